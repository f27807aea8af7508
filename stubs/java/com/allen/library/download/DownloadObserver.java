// Stand-in for RxHttpUtils (com.allen.library): a small working replacement (writes a downloaded body to a file).
package com.allen.library.download;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Writes the body to destFileDir/fileName on the io scheduler and reports progress on the main
 * thread: onSuccess(bytes written, total bytes or -1, percent 0..100, done, file path), the last
 * call with done true and 100. Failures of the request or of the write reach onError(message).
 */
public abstract class DownloadObserver implements Observer<ResponseBody> {
    private final String fileName;
    private final String destFileDir;

    public DownloadObserver(String fileName, String destFileDir) {
        this.fileName = fileName;
        this.destFileDir = destFileDir;
    }

    protected abstract void onError(String errorMessage);

    protected abstract void onSuccess(long bytesRead, long contentLength, float progress, boolean done, String filePath);

    /** Tag used in this observer's log lines. */
    protected String setTag() {
        return "DownloadObserver";
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(final ResponseBody body) {
        final File file = new File(destFileDir, fileName);
        Observable.<long[]>create(emitter -> {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            long total = body.contentLength();
            long read = 0;
            long lastPercent = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int len;
                while ((len = in.read(buffer)) != -1 && !emitter.isDisposed()) {
                    out.write(buffer, 0, len);
                    read += len;
                    long percent = total > 0 ? read * 100 / total : -1;
                    if (percent != lastPercent && percent < 100) {
                        lastPercent = percent;
                        emitter.onNext(new long[]{read, total, 0});
                    }
                }
                out.flush();
            } finally {
                body.close();
            }
            emitter.onNext(new long[]{read, total, 1});
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    boolean done = state[2] == 1;
                    float progress = done ? 100f : state[1] > 0 ? state[0] * 100f / state[1] : 0f;
                    onSuccess(state[0], state[1], progress, done, file.getAbsolutePath());
                }, this::onError);
    }

    @Override
    public void onError(Throwable e) {
        Log.e(setTag(), "download failed", e);
        String msg = e.getMessage();
        onError(msg != null ? msg : e.getClass().getName());
    }

    @Override
    public void onComplete() {
    }
}
