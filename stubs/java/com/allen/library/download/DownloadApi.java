// Stand-in for RxHttpUtils (com.allen.library): a small working replacement (streamed GET of any URL).
package com.allen.library.download;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {
    /** An absolute fileUrl replaces the base URL. */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);
}
