/*
 * Carries an account status payload or an error message through the generic data-result base.
 * failed and successed are named shortcuts, and each one calls the one-argument constructor of the
 * same parameter type.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.index;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.index.AccountStatusVO;

public class LoginVerifyResult extends ApiDataResult<AccountStatusVO> {

	
	public LoginVerifyResult(AccountStatusVO data) {
		super(data);
	}
	
	public LoginVerifyResult(String message) {
		super(message);
	}
	
	public static LoginVerifyResult failed(String message) {
		return new LoginVerifyResult(message);
	}
	
	public static LoginVerifyResult successed(AccountStatusVO data) {
		return new LoginVerifyResult(data);
	}
}
