/*
 * Envelope for a device-status payload or a failure message. failed hands the text to the String
 * constructor and successed hands the payload to the DeviceStatusVO constructor, with no other
 * logic.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.index;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.index.DeviceStatusVO;

public class VerifyDeviceResult extends ApiDataResult<DeviceStatusVO> {

	
	public VerifyDeviceResult(DeviceStatusVO data) {
		super(data);
	}
	
	public VerifyDeviceResult(String message) {
		super(message);
	}
	
	public static VerifyDeviceResult failed(String message) {
		return new VerifyDeviceResult(message);
	}
	
	public static VerifyDeviceResult successed(DeviceStatusVO data) {
		return new VerifyDeviceResult(data);
	}

}
