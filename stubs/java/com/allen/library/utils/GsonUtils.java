// Stand-in for RxHttpUtils (com.allen.library): a small working replacement (Gson helper).
package com.allen.library.utils;

import com.google.gson.Gson;

public final class GsonUtils {
    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static <T> T getObject(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
