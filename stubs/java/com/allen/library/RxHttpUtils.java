// Stand-in for RxHttpUtils (com.allen.library): a small working replacement on Retrofit 2.9 + OkHttp 3.14.9 + RxJava 2.
package com.allen.library;

import android.app.Application;
import android.content.Context;

import com.allen.library.cookie.store.SPCookieStore;
import com.allen.library.factory.ApiFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.OkHttpClient;

/**
 * Entry point: init keeps the application context (used by ToastUtils), config() is the factory
 * whose client every createApi call uses, getAllCookie lists the cookies of that client's store.
 */
public final class RxHttpUtils {
    private static final RxHttpUtils INSTANCE = new RxHttpUtils();
    private static volatile Context context;

    /** Own factory, so that clients set on ApiFactory.getInstance() (downloads) do not replace it. */
    private final ApiFactory factory = new ApiFactory();

    private RxHttpUtils() {
    }

    public static RxHttpUtils getInstance() {
        return INSTANCE;
    }

    public RxHttpUtils init(Application application) {
        context = application;
        return this;
    }

    public static Context getContext() {
        return context;
    }

    public ApiFactory config() {
        return factory;
    }

    public static <K> K createApi(String key, String baseUrl, Class<K> apiClass) {
        return INSTANCE.factory.createApi(key, baseUrl, apiClass);
    }

    /**
     * Every cookie in the SPCookieStore of the configured client, expired ones included; empty
     * when the client has no such store.
     */
    public static List<Cookie> getAllCookie() {
        OkHttpClient client = INSTANCE.factory.getOkClient();
        if (client != null && client.cookieJar() instanceof SPCookieStore) {
            return ((SPCookieStore) client.cookieJar()).getAllCookie();
        }
        return new ArrayList<>();
    }
}
