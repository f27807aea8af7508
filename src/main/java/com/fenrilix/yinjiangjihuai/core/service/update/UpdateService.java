/*
 * Checks the server for a newer app version, offers it in an update dialog, then downloads the APK
 * with a progress dialog and launches the system installer. It is a lazily created singleton whose
 * dialogs are built by initDialog, so initDialog must run before checkUpdate or a confirmed
 * download. UpdateDialog calls back into downloadOk through the IDownload interface. downloadOk
 * picks a storage directory and passes control to handleUpdate, whose download observer drives the
 * progress dialog and, once the download is done, starts installation.
 */
package com.fenrilix.yinjiangjihuai.core.service.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.allen.library.download.DownloadObserver;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.app.CheckUpdateResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.app.AppLatestVersionVO;
import com.fenrilix.yinjiangjihuai.YjjhApplication;
import com.fenrilix.yinjiangjihuai.app.ui.dialog.ProgressDialog;
import com.fenrilix.yinjiangjihuai.app.ui.dialog.UpdateDialog;
import com.fenrilix.yinjiangjihuai.constant.Constants;
import com.fenrilix.yinjiangjihuai.core.rxhttp.RxHttpManager;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.ApiHelper;
import com.fenrilix.yinjiangjihuai.core.rxhttp.observer.ApiResultObserver;
import com.fenrilix.yinjiangjihuai.utils.app.AppVersionUtils;

import java.io.File;

/**
 * 更新下载执行者
 */

public class UpdateService implements UpdateDialog.IDownload {
    private static final String TAG = UpdateService.class.getName();

    /**
     * volatile so that the double-checked locking in getInstance never hands another thread a
     * partly constructed instance.
     */
    private static volatile UpdateService instance;

    /**
     * Both dialogs are null until initDialog runs, and each later call replaces them with dialogs
     * tied to the new context.
     */
    private UpdateDialog updateDialog;
    private ProgressDialog progressDialog;

    public static UpdateService getInstance() {
        if (instance == null) {
            synchronized (UpdateService.class) {
                if (instance == null) {
                    instance = new UpdateService();
                }
            }
        }

        return instance;
    }

    public UpdateService initDialog(Context context) {
        updateDialog = new UpdateDialog(context);
        // Registers this singleton as the dialog's download listener, which is how a confirmed
        // update reaches downloadOk.
        updateDialog.setiDownload(this);

        progressDialog = new ProgressDialog(context);

        return this;
    }


    /**
     * 确认下载事件
     */
    @Override
    public void downloadOk() {
        // Each dialog is only dismissed or shown when needed, so a repeated confirmation does not
        // show the progress dialog twice.
        if (updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        // Resets the bar to zero percent and zero bytes before any download event arrives,
        // clearing values left from an earlier attempt.
        progressDialog.setProgress(0, 0L, 0L);

        // The download endpoint is the project base URL plus the fixed path app/download/, with no
        // version number in it.
        String url = Constants.YJJH_PROJECT_URL + "app/download/";
        File file;
        // From Android 7.0 (API 24) the APK goes under the internal cache directory, which is
        // later shared with the installer through FileProvider. Older releases use the app's
        // external Downloads directory, which can be null when external storage is unavailable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            file = new File(YjjhApplication.getContext().getCacheDir().getPath(), "update");
        } else {
            //noinspection ConstantConditions
            file = new File(YjjhApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update");
        }
        // getInstance() returns this same singleton, so the download reports to the progress
        // dialog just shown.
        getInstance().handleUpdate(url, file.getPath(), progressDialog);
    }

    /**
     * 检查APP是否需要更新
     */
    public void checkUpdate(boolean toastFailed, boolean toastTheLatest) {
        // toastFailed controls the failure toasts and, through isHideToast, the observer's own
        // error display; toastTheLatest controls only the already-latest toast.
        ApiHelper.getUpdateApi().getLatestVersion()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<CheckUpdateResult>() {
                    @Override
                    protected void onError(String errorMessage) {
                        Logger.t(TAG).e(errorMessage);
                    }

                    @Override
                    protected void onApiFailed(String message) {
                        if (toastFailed) {
                            ToastUtils.showLong("检查新版本失败：" + message);
                        }
                    }

                    @Override
                    protected void onApiSuccess(CheckUpdateResult result) {
                        Logger.t(TAG).i("CheckUpdateResult: %s", result);

                        // isSuccess is still checked inside onApiSuccess; a false value is
                        // reported like a failed check, using the result's own message.
                        if (result.isSuccess()) {
                            AppLatestVersionVO appLatestVersionVO = result.getData();
                            String versionName = AppVersionUtils.getVersionName(YjjhApplication.getContext());
                            if (appLatestVersionVO != null) {
                                int checkVersion = appLatestVersionVO.getVersionCode();
                                long currentVersion = AppVersionUtils.getVersionCode(YjjhApplication.getContext());
                                // A current version code of 0 is never treated as outdated.
                                // Example: installed 12 with server 13 shows the dialog, while
                                // installed 13 with server 13, or installed 0, falls to the
                                // already-latest branch.
                                if (currentVersion != 0 && currentVersion < checkVersion) {
                                    //当前版本不是最新的，提示更新
                                    updateDialog.setVersion("当前版本：v" + versionName + "    " + "最新版本：v" + appLatestVersionVO.getVersionName());
                                    updateDialog.show();
                                    // The log is set after show(), and the second argument is true
                                    // when the server marks the version as not optional.
                                    updateDialog.setUpdateLog(appLatestVersionVO.getNote(), !appLatestVersionVO.isOptional());
                                } else {
                                    if (toastTheLatest) {
                                        ToastUtils.showLong("当前版本V" + versionName + "，已经是最新版本");
                                    }
                                }
                            } else {
                                // A success response carrying no data is treated the same as
                                // already being on the latest version.
                                if (toastTheLatest) {
                                    ToastUtils.showLong("当前版本V" + versionName + "，已经是最新版本");
                                }
                            }
                        } else {
                            if (toastFailed) {
                                ToastUtils.showLong("检查新版本失败：" + result.getMessage());
                            }
                        }
                    }

                    /**
                     * 执行完毕，正常结束
                     */
                    @Override
                    protected void onCompleted() {
                    }

                    /**
                     * @return 是否隐藏错误信息
                     */
                    @Override
                    protected boolean isHideToast() {
                        // Hides the observer's error messages whenever the caller asked for no
                        // failure toasts.
                        return !toastFailed;
                    }
                });
    }

    /**
     * APP更新
     *
     * @param url            APK下载地址
     * @param filePath       APK存放目录
     * @param progressDialog 下载进度对话框
     */
    public void handleUpdate(String url, String filePath, ProgressDialog progressDialog) {
        Log.d(TAG, "download url: " + url);
        Log.d(TAG, "apk file store path: " + filePath);

        // The downloaded file is saved as yinjiangjihuai.apk inside filePath, the update directory
        // chosen by downloadOk.
        RxHttpManager.getInstance().downloadFile(url).subscribe(new DownloadObserver("yinjiangjihuai.apk", filePath) {
            @Override
            protected void onError(String errorMessage) {
                Logger.t(TAG).e("下载新版APK失败：%s", errorMessage);

                ToastUtils.showLong("畅行江淮APK下载失败！");

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            protected String setTag() {
                return "download";
            }

            @Override
            protected void onSuccess(long currentSize, long totalSize, float progress, boolean done, String path) {
                Log.d(TAG, "下 载中：" + progress + "%");
                // The float percentage is truncated to an int for the bar, so 57.8 becomes 57.
                progressDialog.setProgress(Double.valueOf(progress).intValue(), currentSize, totalSize);

                // 及时关闭进度对话框
                if (progress == 100 && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                if (done) {
                    Log.d(TAG, "下载完成：下载文件路径：" + path);

                    // 安装APK，注意版本适配
                    File file = new File(path);

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // NEW_TASK is required because the installer is started from the application
                    // context rather than from an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    Uri uri;
                    // 代表处于Android 7.0及以上版本
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The authority must match the FileProvider declared for the app, and the
                        // file must lie in a path that provider exposes, otherwise getUriForFile
                        // throws.
                        uri = FileProvider.getUriForFile(YjjhApplication.getContext(), "com.fenrilix.yinjiangjihuai.fileprovider", file);
                        // 授予安装器读写该Uri的权限
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    } else {
                        // Before Android 7.0 a plain file URI to the external Downloads copy is
                        // handed to the installer.
                        uri = Uri.fromFile(file);
                    }
                    // The APK MIME type lets the system route this intent to the package
                    // installer.
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    YjjhApplication.getContext().startActivity(intent);
                }
            }
        });
    }

}
