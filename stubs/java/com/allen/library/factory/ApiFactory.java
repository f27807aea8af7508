// Stand-in for RxHttpUtils (com.allen.library): a small working replacement (Retrofit services per key and base URL).
package com.allen.library.factory;

import android.text.TextUtils;

import com.allen.library.manage.RxUrlManager;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services (plain Gson converter, RxJava 2 call adapter) on the client set last.
 * One Retrofit is kept per key and rebuilt when its base URL or the client changes.
 */
public class ApiFactory {
    private static final ApiFactory INSTANCE = new ApiFactory();

    private final Map<String, Retrofit> retrofits = new HashMap<>();
    private OkHttpClient okClient;

    public ApiFactory() {
    }

    public static ApiFactory getInstance() {
        return INSTANCE;
    }

    public synchronized ApiFactory setOkClient(OkHttpClient client) {
        okClient = client;
        return this;
    }

    public synchronized OkHttpClient getOkClient() {
        return okClient;
    }

    /**
     * A null or empty baseUrl is looked up in RxUrlManager by key.
     */
    public synchronized <K> K createApi(String key, String baseUrl, Class<K> apiClass) {
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = RxUrlManager.getInstance().getUrl(key);
        }
        if (okClient == null) {
            okClient = new OkHttpClient();
        }
        Retrofit retrofit = retrofits.get(key);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)
                || retrofit.callFactory() != okClient) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okClient)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(key, retrofit);
        }
        return retrofit.create(apiClass);
    }
}
