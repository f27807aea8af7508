/*
 * Sets up the app's shared OkHttp and RxHttpUtils networking, and offers file download and cookie
 * export. A caller first passes a certificate stream to setCertificate, which buffers it into
 * cerFileBytes, and then calls init. Both init and downloadFile wrap those bytes in a
 * ByteArrayInputStream for the SSL socket factory, so without a loaded certificate that
 * constructor throws NullPointerException. init registers the base URLs and installs the global
 * client that ApiHelper's services use later, while downloadFile builds its own lighter client on
 * each call.
 */
package com.fenrilix.yinjiangjihuai.core.rxhttp;

import android.app.Application;
import android.content.Context;

import com.allen.library.RxHttpUtils;
import com.allen.library.config.OkHttpConfig;
import com.allen.library.cookie.store.SPCookieStore;
import com.allen.library.download.DownloadApi;
import com.allen.library.download.DownloadInterceptor;
import com.allen.library.factory.ApiFactory;
import com.allen.library.interceptor.Transformer;
import com.allen.library.interfaces.BuildHeadersListener;
import com.allen.library.manage.RxUrlManager;
import com.orhanobut.logger.Logger;
import com.fenrilix.yinjiangjihuai.YjjhApplication;
import com.fenrilix.yinjiangjihuai.core.rxhttp.interceptor.TokenInterceptor;

import io.reactivex.Observable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.apache.commons.collections4.CollectionUtils;

public final class RxHttpManager {
    private static final String TAG = RxHttpManager.class.getName();
    private Context context;
    private static RxHttpManager instance = null;
    private byte[] cerFileBytes = null;

    private RxHttpManager() {
    }

    public static RxHttpManager getInstance() {
        if (instance == null) {
            synchronized (RxHttpManager.class) {
                if (instance == null) {
                    instance = new RxHttpManager();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the whole stream in 1024-byte chunks until read returns -1. A null stream leaves
     * cerFileBytes unchanged, and an IOException keeps its previous value, which is null on first
     * use. Returns this so init can be chained.
     */
    public RxHttpManager setCertificate(InputStream inputStream) {
        if (inputStream != null) {
            try {
                ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len = 0;
                while( (len=inputStream.read(buffer))!=-1){
                    outStream.write(buffer, 0, len);
                }
                cerFileBytes = outStream.toByteArray();

                inputStream.close();
                outStream.close();
            } catch (IOException e) {
                Logger.t(TAG).d("load cer failed.");
            }

            if (cerFileBytes != null) {
                Logger.t(TAG).d("load cer success.");
            } else {
                Logger.t(TAG).d("load cer failed=null.");
            }
        }

        return this;
    }

    /**
     * Must follow setCertificate; the application is kept as the context.
     */
    public void init(Application application) {
        context = application;

        RxUrlManager.getInstance().setMultipleUrl(AppUrlConfig.getAllUrl());

        // Adds the header app-version with value "18" to every request made through this client.
        BuildHeadersListener headersListener = () -> {
            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("app-version", String.valueOf(18));
            return headerMap;
        };

        // Responses are cached for 10 s while online and 3600 s (60 * 60) offline. Cookies persist
        // through SPCookieStore, and TokenInterceptor is added to the request chain.
        OkHttpClient client = new OkHttpConfig.Builder(application)
                .setHeaders(headersListener)
                //设置缓存
                .setCache(true)
                //设置请求网络的缓存时间
                .setHasNetCacheTime(10)
                //设置无网络的缓存时间，单位为秒
                .setNoNetCacheTime(60 * 60)
                //自动管理Cookie
                .setCookieType(new SPCookieStore(application))
                //设置拦截器
                .setAddInterceptor(new TokenInterceptor())
                .setSslSocketFactory(new ByteArrayInputStream(cerFileBytes))
                //设置读取超时时间
                .setReadTimeout(10)
                //设置写入超时时间
                .setWriteTimeout(10)
                //设置连接超时时间
                .setConnectTimeout(10)
                //设置全局debug模式
                .setDebug(false)
                .build();

        // Installing this client globally is what gives ApiHelper's services these headers,
        // cookies, interceptor and certificate.
        RxHttpUtils.getInstance().init(application).config().setOkClient(client);
    }

    /**
     * Each call builds a fresh client without cache, cookie store or TokenInterceptor and uses
     * DownloadInterceptor instead. The returned Observable has Transformer's scheduler switching
     * applied.
     */
    public Observable<ResponseBody> downloadFile(String url) {
        BuildHeadersListener headersListener = () -> {
            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("app-version", String.valueOf(18));
            return headerMap;
        };
        OkHttpClient client = new OkHttpConfig.Builder(YjjhApplication.getContext())
                .setHeaders(headersListener)
                .setAddInterceptor(new DownloadInterceptor())
                .setSslSocketFactory(new ByteArrayInputStream(cerFileBytes))
                .setReadTimeout(10)
                .setWriteTimeout(10)
                .setConnectTimeout(10)
                .setDebug(false)
                .build();
        return ApiFactory.getInstance()
                .setOkClient(client)
                .createApi("defaultDownloadUrlKey", "https://api.github.com/", DownloadApi.class)
                .downloadFile(url)
                //线程调度
                .compose(Transformer.switchSchedulers());
    }

    /**
     * Turns each unexpired stored cookie into one string with the path forced to "/". For example,
     * name sid, value 42 and domain host give "sid=42;domain=host;path=/;". A null or empty cookie
     * list yields an empty result.
     */
    public ArrayList<String> getAllCookie() {
        List<Cookie> cookies = RxHttpUtils.getAllCookie();
        ArrayList<String> cookieStrings = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(cookies)) {
            for (Cookie cookie : cookies) {
                if (!isCookieExpired(cookie)) {
                    // 每个未过期的cookie转成一条字符串，path统一为"/"
                    String value = String.format("%s=%s;domain=%s;path=%s;",
                            cookie.name(), cookie.value(), cookie.domain(), "/");
                    cookieStrings.add(value);
                }
            }
        }

        return cookieStrings;
    }

    /**
     * expiresAt is in epoch milliseconds, like currentTimeMillis, so a cookie whose expiry equals
     * the current instant still counts as unexpired.
     */
    private boolean isCookieExpired(Cookie cookie) {
        return cookie.expiresAt() < System.currentTimeMillis();
    }
}
