/*
 * Carries the Boolean outcome of checking a display device's id and password. It offers the same
 * three constructor forms as the parent: full, data-only and message-only.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.common;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;

/**
 * 校验显示设备Id密码
 *
 */
public class VerifyDisplayDeviceIdPasswordResult extends ApiDataResult<Boolean> {
	
	public VerifyDisplayDeviceIdPasswordResult(boolean success, Boolean data, String message) {
		super(success, data, message);
	}

	public VerifyDisplayDeviceIdPasswordResult(Boolean data) {
		super(data);
	}

	public VerifyDisplayDeviceIdPasswordResult(String message) {
		super(message);
	}



}
