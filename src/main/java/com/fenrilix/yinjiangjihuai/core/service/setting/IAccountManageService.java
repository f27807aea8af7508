/*
 * Defines an ARouter-provided service that asks the server for the user's real-name authentication
 * status and reports the outcome through a ServiceObserver callback.
 */
package com.fenrilix.yinjiangjihuai.core.service.setting;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.setting.IdAuthStatusVO;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;

public interface IAccountManageService extends IProvider {
    /**
     * 用户实名认证状态检查
     */
    void checkIdAuthStatus(ServiceObserver<IdAuthStatusVO> serviceObserver);
}
