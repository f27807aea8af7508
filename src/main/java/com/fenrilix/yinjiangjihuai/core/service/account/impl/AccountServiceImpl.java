/*
 * ARouter-provided account service: it keeps the logged-in account and a login history in a disk
 * cache named ACCOUNT, derives login state, ship name and recent accounts from that cache, and
 * wraps three server calls so their outcome reaches a ServiceObserver. init stores the context
 * that every observer callback receives, so it must run before those calls report.
 */
package com.fenrilix.yinjiangjihuai.core.service.account.impl;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.annotation.SuppressLint;
import android.content.Context;

import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.orhanobut.logger.Logger;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.my.GetShipCreditScoreResult;
import com.fenrilix.yinjiangjihuai.bean.login.AccountInfoBean;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.ApiHelper;
import com.fenrilix.yinjiangjihuai.core.rxhttp.observer.ApiResultObserver;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;
import com.fenrilix.yinjiangjihuai.core.service.account.bean.AccountHistoryBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Registered under the account service path, so ARouter builds this provider and calls init with a
 * context before handing it out.
 */
@Route(path = PathCenter.Service.Account.ACCOUNT)
public class AccountServiceImpl implements IAccountService {

    public static final String TAG = AccountServiceImpl.class.getName();

    private Context mContext;
    /**
     * One disk cache instance shared by all methods; entries live under the keys ACCOUNT and
     * ACCOUNT_LOGIN_NAME_HISTORY.
     */
    private CacheDiskUtils accountCache = CacheDiskUtils.getInstance("ACCOUNT");

    @Override
    public void init(Context context) {
        this.mContext = context;
    }

    @Override
    public void saveLoginAccount(AccountInfoBean accountInfo) {
        if (accountInfo != null) {
            // The third argument is the save time in seconds: 5 × 24 × 60 × 60 = 432000, i.e. five
            // days, after which loadLoginAccount finds nothing and isLogin turns false.
            accountCache.put("ACCOUNT", accountInfo, 5 * 24 * 60 * 60);

            // 登录用户历史信息
            AccountHistoryBean historyBean = (AccountHistoryBean) accountCache.getSerializable("ACCOUNT_LOGIN_NAME_HISTORY", new AccountHistoryBean());
            historyBean.put(accountInfo);
            // Written back because put changes only the in-memory copy read from disk.
            accountCache.put("ACCOUNT_LOGIN_NAME_HISTORY", historyBean);
        } else {
            // A null account acts as a logout: the current account goes but the history stays.
            accountCache.remove("ACCOUNT");
        }
    }

    @Override
    public void clearLoginAccount() {
        // Only the current account is removed; getAccountHistory and getLastLoginAccount still see
        // past logins.
        accountCache.remove("ACCOUNT");
    }

    @Override
    public AccountInfoBean loadLoginAccount() {
        AccountInfoBean accountInfoBean = null;
        try {
            // Any read or cast failure is logged and yields null, which callers treat as not
            // logged in.
            accountInfoBean = (AccountInfoBean) CacheDiskUtils
                    .getInstance("ACCOUNT")
                    .getSerializable("ACCOUNT");
        } catch (Exception e) {
            Logger.t(TAG).e("加载登录用户信息异常。");
        }
        return accountInfoBean;
    }

    @Override
    public String getCurrentShipName() {
        AccountInfoBean loginAccount = this.loadLoginAccount();
        // An empty string, not null, when no account is cached.
        return loginAccount == null ? "" : loginAccount.getShipName();
    }

    @Override
    public List<String> getAccountHistory() {
        // A set drops repeated mobiles; the returned list follows the set's iteration order rather
        // than login recency.
        Set<String> mobiles = new HashSet<>();

        AccountHistoryBean historyBean = (AccountHistoryBean) accountCache.getSerializable("ACCOUNT_LOGIN_NAME_HISTORY", new AccountHistoryBean());
        if (historyBean != null && historyBean.getAccountHistories() != null) {
            for (AccountHistoryBean.AccountHistory accountHistory : historyBean.getAccountHistories()) {
                if (accountHistory.getAccountInfo() != null) {
                    mobiles.add(accountHistory.getAccountInfo().getMobile());
                }
            }
        }

        // Empty list, never null, when nothing is cached.
        return new ArrayList<>(mobiles);
    }

    @Override
    public String getLastLoginAccount() {
        AccountHistoryBean historyBean = (AccountHistoryBean) accountCache.getSerializable("ACCOUNT_LOGIN_NAME_HISTORY", new AccountHistoryBean());

        String lastLoginAccount = null;

        if (historyBean != null && !CollectionUtils.isEmpty(historyBean.getAccountHistories())) {
            // Index 0 is the newest entry because AccountHistoryBean.put inserts at the front.
            lastLoginAccount = historyBean.getAccountHistories().get(0).getAccountInfo().getMobile();
        }

        return lastLoginAccount;
    }

    @Override
    public boolean isLogin() {
        // Depends only on the local cache, not on the server; verifySession is the call that asks
        // the server whether the session is still valid.
        return this.loadLoginAccount() != null;
    }

    @SuppressLint("CheckResult")
    @Override
    public void verifySession(ServiceObserver<Boolean> serviceObserver) {

        // Each anonymous observer forwards its four callbacks to serviceObserver with mContext;
        // transport errors are also logged before the default toast, if not overridden.
        ApiHelper.getCommonApi().verifySession()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<ApiResult>() {
                    @Override
                    protected void onError(String message) {
                        Logger.t(TAG).e(message);
                        serviceObserver.onError(mContext, message);
                    }

                    @Override
                    protected void onApiFailed(String message) {
                        serviceObserver.onFailed(mContext, message);
                    }

                    @Override
                    protected void onApiSuccess(ApiResult result) {
                        Logger.t(TAG).i("ApiResult: %s", result);
                        // The Boolean passed on is the API result's own success flag.
                        serviceObserver.onSuccess(mContext, result.isSuccess());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });

    }

    @SuppressLint("CheckResult")
    @Override
    public void resetLoginPassword(String oldPassword, String newPassword, ServiceObserver<Boolean> serviceObserver) {
        // The two passwords go to the server as given; no local check is made here.
        ApiHelper.getMyApi().resetPassword(oldPassword, newPassword)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<ApiResult>() {
                    @Override
                    protected void onError(String message) {
                        Logger.t(TAG).e(message);
                        serviceObserver.onError(mContext, message);
                    }

                    @Override
                    protected void onApiFailed(String message) {
                        serviceObserver.onFailed(mContext, message);
                    }

                    @Override
                    protected void onApiSuccess(ApiResult result) {
                        Logger.t(TAG).i("ApiResult: %s", result);
                        serviceObserver.onSuccess(mContext, result.isSuccess());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });

    }

    @SuppressLint("CheckResult")
    @Override
    public void getShipCreditScore(ServiceObserver<Integer> serviceObserver) {
        // Same forwarding as verifySession, but success passes result.getData(), the score, as the
        // Integer.
        ApiHelper.getMyApi().getShipCreditScore()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetShipCreditScoreResult>() {
                    @Override
                    protected void onError(String message) {
                        Logger.t(TAG).e(message);
                        serviceObserver.onError(mContext, message);
                    }

                    @Override
                    protected void onApiFailed(String message) {
                        serviceObserver.onFailed(mContext, message);
                    }

                    @Override
                    protected void onApiSuccess(GetShipCreditScoreResult result) {
                        Logger.t(TAG).i("GetShipCreditScoreResult: %s", result);
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }
}
