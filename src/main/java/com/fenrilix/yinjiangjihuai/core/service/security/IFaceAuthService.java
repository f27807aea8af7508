package com.fenrilix.yinjiangjihuai.core.service.security;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.security.FaceAuthVerifyCertifyIdVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.security.FaceAuthVerifyResultVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.security.FaceAuthVerifyTokenVO;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;

/**
 * Face-verification calls offered as an ARouter provider. The certify id and token requests also
 * send the device id, brand, model and latest WGS84 position, which the implementation collects
 * itself.
 */
public interface IFaceAuthService extends IProvider {


	/**
	 * 获取实人认证参数
	 *
	 * @param accountId          账号ID
	 * @param sceneId            认证场景ID
	 * @param metaInfo           客户端 SDK 参数
	 * @param serviceObserver    服务观察者
	 */
	void getVerifyCertifyId(String accountId, Short sceneId,String metaInfo, ServiceObserver<FaceAuthVerifyCertifyIdVO> serviceObserver);

	/**
	 * 获取实人认证token
	 *
	 * @param accountId          账号ID
	 * @param sceneId            认证场景ID
	 * @param serviceObserver    服务观察者
	 */
	void getVerifyToken(String accountId, Short sceneId, ServiceObserver<FaceAuthVerifyTokenVO> serviceObserver);

	/**
	 * 查询认证结果
	 *
	 * @param sceneId            认证场景ID
	 * @param certifyId          认证token
	 * @param serviceObserver    服务观察者
	 */
	void getVerifyResult(Short sceneId,String certifyId,ServiceObserver<FaceAuthVerifyResultVO> serviceObserver);
}
