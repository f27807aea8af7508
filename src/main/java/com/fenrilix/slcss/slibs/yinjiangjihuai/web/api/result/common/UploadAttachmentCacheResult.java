/*
 * Reports the outcome of caching an uploaded temporary attachment. It holds a cache id, a Mongo id
 * and a thumbnail id on top of the base result's success flag and message. Successful results are
 * filled through the setters, while failures come from the static factory.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiResult;

/**
 * 上传；临时文件信息；缓存
 *
 */
public class UploadAttachmentCacheResult extends ApiResult {
	
	/**
	 * 缓存的文件Id
	 */
	private String attachmentCacheId;
	
	/**
	 * 保存在Mongo中的Id
	 */
	private String mongoId;
	
	/**
	 * 缩略图Id
	 */
	private String thumbnailid;

	
	/**
	 * @return 生成一个上传失败的结果
	 */
	public static UploadAttachmentCacheResult failed(String mesage) {
		// Uses the no-argument constructor, so all three ids stay null on a failed result.
		UploadAttachmentCacheResult result = new UploadAttachmentCacheResult();
		result.setSuccess(false);
		result.setMessage(mesage);
		return result;
	}
	

	@Override
	public String toString() {
		// Lists only the three ids, leaving out the success flag and the message.
		return "UploadAttachmentCacheResult [attachmentCacheId=" + attachmentCacheId + ", mongoId=" + mongoId
				+ ", thumbnailid=" + thumbnailid + "]";
	}


	public String getAttachmentCacheId() {
		return attachmentCacheId;
	}


	public String getMongoId() {
		return mongoId;
	}


	public String getThumbnailid() {
		return thumbnailid;
	}


	public void setAttachmentCacheId(String attachmentCacheId) {
		this.attachmentCacheId = attachmentCacheId;
	}


	public void setMongoId(String mongoId) {
		this.mongoId = mongoId;
	}


	public void setThumbnailid(String thumbnailid) {
		this.thumbnailid = thumbnailid;
	}

	

}
