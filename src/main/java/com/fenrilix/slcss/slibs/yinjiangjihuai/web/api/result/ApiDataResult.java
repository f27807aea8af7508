/*
 * Adds a typed payload to ApiResult's success flag and message; every constructor ends in the
 * three-argument one.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result;

/**
 * 接口返回结果：带数据
 */
public class ApiDataResult<T> extends ApiResult {

	/**
	 * 数据
	 */
	private T data;

	public ApiDataResult(boolean success, T data, String message) {
		super(success, message);
		this.data = data;
	}

	/**
	 * A result built from data alone counts as success and has a null message.
	 */
	public ApiDataResult(T data) {
		this(true, data, null);
	}

	/**
	 * A result built from a message alone counts as failure and has null data.
	 */
	public ApiDataResult(String message) {
		this(false, null, message);
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}

}
