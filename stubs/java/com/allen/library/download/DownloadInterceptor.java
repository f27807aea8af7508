// Stand-in for RxHttpUtils (com.allen.library): a small working replacement (download requests).
package com.allen.library.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks for the file unencoded, so that the body keeps the server's Content-Length and
 * DownloadObserver can report true progress.
 */
public class DownloadInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header("Accept-Encoding") == null) {
            request = request.newBuilder().header("Accept-Encoding", "identity").build();
        }
        return chain.proceed(request);
    }
}
