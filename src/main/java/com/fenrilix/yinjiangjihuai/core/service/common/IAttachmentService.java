package com.fenrilix.yinjiangjihuai.core.service.common;

import android.content.Context;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common.UploadAttachmentCacheResult;
import com.fenrilix.yinjiangjihuai.core.service.IBaseService;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.common.bean.AttachmentCacheBean;

/**
 * 附件服务
 */
public interface IAttachmentService extends IBaseService {

    /**
     * 上传附件缓存
     *
     * @param attachmentCacheBean 附件缓存信息
     * @param serviceObserver 服务观察者
     */
    void uploadAttachmentCache(AttachmentCacheBean attachmentCacheBean,
                               ServiceObserver<UploadAttachmentCacheResult> serviceObserver);

    /**
     * 传入上下文
     *
     * @param context 上下文
     * @return IAttachmentService
     */
    IAttachmentService withContext(Context context);
}
