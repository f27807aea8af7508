/*
 * Receives the intent WeChat sends back after a payment and hands it to the open SDK, which parses
 * it and calls onReq or onResp on this activity. onResp posts pay results on the default EventBus
 * and then closes the activity, so any screen subscribed to PayResponseMessageEvent gets the
 * result without holding a reference here.
 */
package com.fenrilix.yinjiangjihuai.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fenrilix.yinjiangjihuai.bean.PayResponse;
import com.fenrilix.yinjiangjihuai.constant.Constants;
import com.fenrilix.yinjiangjihuai.core.eventbus.message.event.PayResponseMessageEvent;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 微信支付回调，WeChat starts <package>.wxapi.WXPayEntryActivity with the pay result,
 * which is handed on to the pay screens as a PayResponseMessageEvent.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per activity instance; onNewIntent reuses it, which works because onCreate
        // always runs first.
        wxApi = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest result when the running activity is
        // reused.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Logger.t(TAG).d("微信支付结果：type=%d, errCode=%d", resp.getType(), resp.errCode);
        // Responses of other types are only logged, but the activity still finishes below.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new PayResponseMessageEvent(new PayResponse(resp)));
        }
        finish();
    }
}
