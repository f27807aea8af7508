/*
 * Robolectric tests of the repayment history screen and the screens it opens. Before each test,
 * openTheListAsBoater1 runs the StandIn "reset" hook, logs in, routes to the list with ARouter,
 * and waits for both seeded amounts to show. The tests then click buttons by their visible text
 * and follow the Intents the screens start. The WeChat test builds the reply WeChat would send and
 * starts WXPayEntryActivity with it. It then marks the transaction paid through a hook before the
 * result screen polls until success appears.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.repayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.invoice.InvoiceViewerActivity;
import com.fenrilix.yinjiangjihuai.host.AppTestSupport;
import com.fenrilix.yinjiangjihuai.host.StandIn;
import com.fenrilix.yinjiangjihuai.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * Repayment list, pay a repayment (ABC TrustPay over WeChat) up to the result screen's success, and one
 * made under HSBANK WFT; detail.
 */
@Config(qualifiers = "h900dp")
public class RepaymentHistoryActivityTest extends AppTestSupport {

    /**
     * Decor view of the list opened before each test. The Hsbank test leaves it unused because it
     * opens its own list under another account.
     */
    private View list;

    @Before
    public void openTheListAsBoater1() throws Exception {
        StandIn.hook("reset");
        logIn("boater1", "Passw0rd!");
        ARouter.getInstance().build("/ui/repayment/history").navigation();
        list = start(nextStarted()).getWindow().getDecorView();
        // Both amounts must be visible before any test clicks a row button, which shows that the
        // two rows have been bound.
        waitUntil(() -> findText(list, "补缴金额：45.00元") != null && findText(list, "补缴金额：15.00元") != null);
    }

    @Test
    public void listOpensTheInvoiceOfAPaidRepayment() {
        click(list, "查看发票");
        // The viewer must receive the id of the paid row as its sourceObjectId extra.
        Intent viewer = nextStarted();
        assertEquals(InvoiceViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("ALT-0002", viewer.getStringExtra("sourceObjectId"));
    }

    @Test
    public void payingHandsTheTransactionToWeChatAndThePaidResultShowsSuccess() throws Exception {
        click(list, "缴费");
        Intent next = awaitStarted();
        // The pay screen receives its source object type as the string extra "2", not as an int.
        assertEquals("2", next.getStringExtra("sourceObjectTypeCode"));
        View pay = start(next).getWindow().getDecorView();
        waitUntil(() -> findText(pay, "45.00 元") != null && findText(pay, "合肥长淮航运有限公司") != null);
        payWithWeChat(pay);
        android.app.Dialog mask = latestDialog();
        // The mask dialog is captured before the wait, so the test watches that same dialog close
        // rather than a later one.
        waitUntil(() -> !mask.isShowing()); // the transaction is created and handed to the WeChat SDK

        // WeChat (not installed here) answers through the app's WXPayEntryActivity, in WeChat's own form.
        PayResp resp = new PayResp();
        // A PayResp left at its defaults is written into the Bundle with the SDK's own keys. Its
        // error code stays 0, and the result screen reports that back as payResult 0.
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp";
        // The Intent carries the keys, command type, sender package and checksum shown here, so
        // that WXPayEntryActivity handles it as a delivered WeChat response. setup runs the
        // activity's creation with that Intent.
        Robolectric.buildActivity(WXPayEntryActivity.class, new Intent().putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_wxapi_command_type", 5)
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, "com.tencent.mm"))).setup();
        Intent result = nextStarted();
        // -9 is only the fallback used when payResult is missing, so a missing extra fails this
        // check instead of passing as 0.
        assertEquals(0, result.getIntExtra("payResult", -9));
        // The transaction must be marked paid before the result screen queries it, or the screen
        // would never reach the success text.
        assertTrue(StandIn.hook("markTransactionPaid", result.getStringExtra("transactionNumber")));
        View screen = start(result).getWindow().getDecorView();
        // Each poll advances the main looper by half a second, because the success text appears
        // only after work posted to the looper has run.
        waitUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            return findText(screen, "支付成功") != null;
        });
    }

    @Test
    public void aRepaymentMadeUnderHsbankWftHandsItsPayInfoToWeChat() throws Exception {
        // Logging in as the second account replaces the session opened before the test. This test
        // therefore opens and reads its own list instead of the shared one.
        logIn("boater2", "Secret#22");
        ARouter.getInstance().build("/ui/repayment/history").navigation();
        View own = start(nextStarted()).getWindow().getDecorView();
        waitUntil(() -> findText(own, "补缴金额：12.50元") != null);
        click(own, "缴费");
        View pay = start(awaitStarted()).getWindow().getDecorView();
        waitUntil(() -> findText(pay, "12.50 元") != null && findText(pay, "船舶名称") != null);
        payWithWeChat(pay);
        // The WeChat SDK gets the request built from pay_info (WeChat is not installed here).
        waitUntil(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(log -> log.msg.startsWith("sendReq")));
    }

    /** 立即缴费, confirm, then the first pay method (WeChat) of the popup. */
    private static void payWithWeChat(View pay) {
        // The confirm dialog must be answered before the pay-method popup exists, so the order of
        // these steps is fixed.
        click(pay, "立即缴费");
        click(latestDialog().getWindow().getDecorView(), "确定");
        // The popup is found as the application's most recent PopupWindow, so no other popup may
        // open between the confirmation and this lookup.
        ListView methods = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pay_methods);
        // performItemClick needs a row view, so the adapter builds row 0 on the spot. Position 0
        // and id 0 then select the first method.
        methods.performItemClick(methods.getAdapter().getView(0, null, methods), 0, 0);
    }

    @Test
    public void detailShowsTheRepaymentFromTheServer() throws Exception {
        click(list, "详情");
        View detail = start(awaitStarted()).getWindow().getDecorView();
        // The amount, the tonnage change and the unpaid status must all appear together, since
        // they come from one detail record.
        waitUntil(() -> findText(detail, "45.00 元") != null && findText(detail, "1500 吨 -> 1650 吨") != null && findText(detail, "待缴费") != null);
    }
}
