// Stand-in for RxHttpUtils (com.allen.library): a small working replacement (base URLs by key).
package com.allen.library.manage;

import java.util.HashMap;
import java.util.Map;

public final class RxUrlManager {
    private static final RxUrlManager INSTANCE = new RxUrlManager();

    private final Map<String, String> urls = new HashMap<>();

    private RxUrlManager() {
    }

    public static RxUrlManager getInstance() {
        return INSTANCE;
    }

    public synchronized RxUrlManager setMultipleUrl(Map<String, String> urlMap) {
        if (urlMap != null) {
            urls.putAll(urlMap);
        }
        return this;
    }

    public synchronized String getUrl(String key) {
        return urls.get(key);
    }
}
