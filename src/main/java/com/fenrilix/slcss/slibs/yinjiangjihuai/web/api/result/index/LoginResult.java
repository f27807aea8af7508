/*
 * Wraps the login response's account data, or a failure message, in the shared data-result
 * envelope. The static failed and successed factories just forward to the constructor that takes
 * the same argument type.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.index;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.index.AccountInfoVO;

public class LoginResult extends ApiDataResult<AccountInfoVO> {

	
	public LoginResult(AccountInfoVO data) {
		super(data);
	}
	
	public LoginResult(String message) {
		super(message);
	}
	
	public static LoginResult failed(String message) {
		return new LoginResult(message);
	}
	
	public static LoginResult successed(AccountInfoVO data) {
		return new LoginResult(data);
	}
	
}
