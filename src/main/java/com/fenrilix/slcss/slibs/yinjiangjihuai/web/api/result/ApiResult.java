/*
 * Holds the success flag and message that every interface result shares. The no-argument
 * constructor leaves success false and message null, so an instance can be built empty and filled
 * through the setters.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result;

/**
 * 接口返回结果：成功标志与提示信息
 */
public class ApiResult {

	/**
	 * 是否成功
	 */
	private boolean success;

	/**
	 * 提示信息
	 */
	private String message;

	public ApiResult() {
	}

	public ApiResult(boolean success, String message) {
		this.success = success;
		this.message = message;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
