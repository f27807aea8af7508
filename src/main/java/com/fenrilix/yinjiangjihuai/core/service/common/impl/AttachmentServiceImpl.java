/*
 * Uploads one attachment file to the server's attachment cache as a multipart part and shows a
 * loading mask while the request runs. Callers first call withContext, which stores the function
 * context and prepares the mask from BaseService; the scheduler transformer then drives showMask
 * and hideMask through an ILoadingView. Results go to the ServiceObserver along with the Context
 * saved by init, not the one passed to withContext.
 */
package com.fenrilix.yinjiangjihuai.core.service.common.impl;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;

import com.allen.library.interceptor.Transformer;
import com.allen.library.interfaces.ILoadingView;
import com.orhanobut.logger.Logger;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common.UploadAttachmentCacheResult;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.ApiHelper;
import com.fenrilix.yinjiangjihuai.core.rxhttp.observer.ApiResultObserver;
import com.fenrilix.yinjiangjihuai.core.service.BaseService;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.common.IAttachmentService;
import com.fenrilix.yinjiangjihuai.core.service.common.bean.AttachmentCacheBean;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @see IAttachmentService
 */
@Route(path = PathCenter.Service.Common.ATTACHMENT)
public class AttachmentServiceImpl extends BaseService implements IAttachmentService {

    public static final String TAG = AttachmentServiceImpl.class.getName();
    /**
     * Set by init when ARouter creates the provider; every observer callback receives this
     * Context.
     */
    private Context mContext;

    @Override
    public IAttachmentService withContext(Context context) {
        // Returns this same instance, so the context and mask set here stay on it until the next
        // withContext call.
        setFunctionContext(context);
        initMask(context);
        return this;
    }

    @Override
    public void uploadAttachmentCache(AttachmentCacheBean attachmentCacheBean,
                               final ServiceObserver<UploadAttachmentCacheResult> serviceObserver) {

        // Stays null when the bean has no file, and the request then goes out without a file part.
        MultipartBody.Part file = null;
        // The bean itself must be non-null, since it is read before any request is built.
        if (attachmentCacheBean.getAttachmentFile() != null) {
            // The form field is named attachmentFile and the part keeps the file's own name, for
            // example photo.jpg, sent as octet-stream whatever its extension.
            file = MultipartBody.Part.createFormData("attachmentFile",
                    attachmentCacheBean.getAttachmentFile().getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"),
                            attachmentCacheBean.getAttachmentFile()));
        }

        ApiHelper.getCommonApi().uploadAttachmentCache(attachmentCacheBean.getAttachmentEntityCode(), file)
                .compose(Transformer.<UploadAttachmentCacheResult>switchSchedulers(new ILoadingView() {
                    @Override
                    public void showLoadingView() {
                        // The transformer calls this when the request starts and hideLoadingView
                        // when it ends.
                        showMask();
                    }

                    @Override
                    public void hideLoadingView() {
                        hideMask();
                    }
                }))
                .subscribe(new ApiResultObserver<UploadAttachmentCacheResult>() {
                    @Override
                    protected void onError(String errorMessage) {
                        Logger.t(TAG).e(errorMessage);
                        serviceObserver.onError(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiFailed(String errorMessage) {
                        serviceObserver.onFailed(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiSuccess(UploadAttachmentCacheResult uploadAttachmentCacheResult) {
                        Logger.t(TAG).i("UploadAttachmentCacheResult: %s", uploadAttachmentCacheResult);
                        // The whole result object is passed on, not only its data.
                        serviceObserver.onSuccess(mContext, uploadAttachmentCacheResult);
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    @Override
    public void init(Context context) {
        mContext = context;
    }
}
