/*
 * Carries the two inputs of an attachment-cache upload: the entity code sent with the request and
 * the file sent as its multipart part.
 */
package com.fenrilix.yinjiangjihuai.core.service.common.bean;

import java.io.File;

import lombok.ToString;

/**
 * 附件缓存服务提供者所使用的附件缓存实体。
 */
@ToString
public class AttachmentCacheBean {

    /** 附件实体代码 */
    private String attachmentEntityCode;
    /** 附件文件 */
    private File attachmentFile;

    public String getAttachmentEntityCode() {
        return attachmentEntityCode;
    }

    public File getAttachmentFile() {
        return attachmentFile;
    }

    public void setAttachmentEntityCode(String attachmentEntityCode) {
        this.attachmentEntityCode = attachmentEntityCode;
    }

    /**
     * A null file is allowed; the upload then sends no file part.
     */
    public void setAttachmentFile(File attachmentFile) {
        this.attachmentFile = attachmentFile;
    }
}
