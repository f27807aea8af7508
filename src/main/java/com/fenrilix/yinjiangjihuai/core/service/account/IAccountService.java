/*
 * ARouter provider contract for the logged-in account: caching and reading the current account and
 * login history, plus server calls for password reset, session check and credit score that report
 * through a ServiceObserver instead of returning values.
 */
package com.fenrilix.yinjiangjihuai.core.service.account;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenrilix.yinjiangjihuai.bean.login.AccountInfoBean;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;

import java.util.List;

/**
 * The observer-based methods report their result through callbacks rather than a return value.
 */
public interface IAccountService extends IProvider {

    /**
     * 缓存登录用户信息
     */
    void saveLoginAccount(AccountInfoBean accountInfo);

    /**
     * 缓存加载用户信息
     */
    AccountInfoBean loadLoginAccount();

    /**
     * 清空当前用户信息
     */
    void clearLoginAccount();

    /**
     * 获取当前船舶名称
     */
    String getCurrentShipName();

    /**
     * 获取最近使用过的登录账号
     */
    List<String> getAccountHistory();

    /**
     * 获取最后<b>成功</b>登录账号，无缓存返回<b>null</b>
     */
    String getLastLoginAccount();

    /**
     * 是否已经登录
     */
    boolean isLogin();

    /**
     * 重置登录密码
     */
    void resetLoginPassword(String oldPassword, String newPassword, ServiceObserver<Boolean> serviceObserver);

    /**
     * 验证会话是否有效
     */
    void verifySession(ServiceObserver<Boolean> serviceObserver);

    /**
     * 读取船舶信誉积分
     */
    void getShipCreditScore(ServiceObserver<Integer> serviceObserver);

}
