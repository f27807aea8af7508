/*
 * Drives ReportPayActivity for two reports: one submitted in the test at a lock whose payment
 * comes back unpaid, and an existing report that the lock must audit by hand first. The first test
 * follows the result screen until it shows the failure, then queries the transaction state until
 * the server reports 2. The second checks only that the server's token reached the payment
 * plugin's log. The nested Observer adapts ServiceObserver to a lambda and turns any service
 * failure into a test failure.
 */
package com.fenrilix.yinjiangjihuai.app.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.report.SubmitReportResult;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.business.payment.PaymentResultActivity;
import com.fenrilix.yinjiangjihuai.app.ui.invoice.ChooseTaxPayerActivity;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.pay.IPayService;
import com.fenrilix.yinjiangjihuai.core.service.report.IReportService;
import com.fenrilix.yinjiangjihuai.core.service.report.bean.NewReportBean;
import com.fenrilix.yinjiangjihuai.host.AppTestSupport;
import com.fenrilix.yinjiangjihuai.host.StandIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Pay a report through the ICBC JFT stand-in (answers not paid), and at a lock that audits by
 * hand through CIB WFT; the result screen polls 15 times, then shows the failure and cancels
 * the transaction.
 */
@Config(qualifiers = "h900dp")
public class ReportPayActivityTest extends AppTestSupport {

    @Test
    public void unpaidIcbcPaymentEndsCancelledOnTheResultScreen() throws Exception {
        // A one-element array lets the callback write the id, since lambdas can only capture
        // effectively final locals.
        String[] reportId = new String[1];
        logIn("boater1", "Passw0rd!");
        // The minimal report for lock SL-PHK; the service hands back its id later through the
        // observer.
        NewReportBean report = new NewReportBean();
        report.setShipLockId("SL-PHK"); // ICBC JFT, audited at once
        report.setDirection((short) 1);
        report.setOriginRegionId("R-340123");
        report.setDestinationRegionId("R-340111");
        report.setShipLoadState((short) 0);
        report.setReservedFreeboard(1.0);
        report.setCargoTypeCode("0000");
        ARouter.getInstance().navigation(IReportService.class).submitReport(report,
                new Observer<SubmitReportResult>(result -> reportId[0] = result.getReportId()));
        waitUntil(() -> reportId[0] != null);

        // The pay screen takes its input as JSON in initParamsJson, here {"reportId":"<id>"}.
        ARouter.getInstance().build("/ui/report/pay").withString("initParamsJson", "{\"reportId\":\"" + reportId[0] + "\"}").navigation();
        View pay = start(nextStarted()).getWindow().getDecorView();
        // Waiting for the amount and the taxpayer name makes sure the fee has loaded before
        // anything is clicked.
        waitUntil(() -> findText(pay, "150.00 元") != null && findText(pay, "合肥长淮航运有限公司") != null);
        pay.findViewById(R.id.iv_report_payment_choose_tax_payer).performClick();
        Intent choose = nextStarted();
        assertEquals(ChooseTaxPayerActivity.class.getName(), choose.getComponent().getClassName());
        // The chooser gets the preselected taxpayer id as defaultTaxPayerId.
        assertEquals("TP-S-0001", choose.getStringExtra("defaultTaxPayerId"));
        payWithWeChat(pay);

        Intent result = awaitStarted();
        assertEquals(PaymentResultActivity.class.getName(), result.getComponent().getClassName());
        // The result screen is started with payResult -1 and the transactionNumber used by the
        // query below.
        assertEquals(-1, result.getIntExtra("payResult", 0));
        View screen = start(result).getWindow().getDecorView();
        // Each check advances the main looper by 800 ms, so the result screen's repeated queries
        // run until it gives up and shows the failure.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
            return findText(screen, "支付失败，本次交易已取消。") != null;
        });
        // The cancel request went out with the outcome; ask the server until it has been handled.
        Short[] state = new Short[1];
        Runnable ask = () -> ARouter.getInstance().navigation(IPayService.class)
                .queryTransactionResult(result.getStringExtra("transactionNumber"), new Observer<Short>(value -> state[0] = value));
        ask.run();
        // A non-2 answer is dropped and the query sent again, so the wait goes on while the server
        // reports any other state.
        waitUntil(() -> {
            if (state[0] != null && state[0] != 2) {
                state[0] = null;
                ask.run();
            }
            return state[0] != null;
        });
    }

    @Test
    public void aReportTheLockAuditsByHandIsPaidThroughCibWftUpToSwiftPass() throws Exception {
        logIn("boater4", "Lock#4444");
        // The hook passes the audit of RPT-0001 so that it can be paid.
        assertTrue(StandIn.hook("auditReport", "RPT-0001,true")); // 东淝河's operator passes the report
        ARouter.getInstance().build("/ui/report/pay").withString("initParamsJson", "{\"reportId\":\"RPT-0001\"}").navigation();
        View pay = start(nextStarted()).getWindow().getDecorView();
        waitUntil(() -> findText(pay, "48.00 元") != null && findText(pay, "船舶名称") != null);
        payWithWeChat(pay);
        // The dialog shown while paying is kept, and the wait ends when it is dismissed.
        Dialog mask = latestDialog();
        waitUntil(() -> !mask.isShowing());
        // The server's token reached the SwiftPass plugin (its stand-in logs it; no answer comes).
        assertTrue(ShadowLog.getLogsForTag("SwiftPassStandIn").get(0).msg.matches(".*token [0-9a-f]{32}\\)"));
    }

    /** 立即缴费, confirm, then the first pay method (WeChat) of the popup. */
    private static void payWithWeChat(View pay) {
        // Pays, confirms in the dialog, then picks the first entry of the method list in the
        // latest popup.
        click(pay, "立即缴费");
        click(latestDialog().getWindow().getDecorView(), "确定");
        ListView methods = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_report_pay_methods);
        methods.performItemClick(methods.getAdapter().getView(0, null, methods), 0, 0);
    }

    /**
     * Runs the given consumer on success, so a test can collect an asynchronous service result in
     * a lambda.
     */
    private static class Observer<T> extends ServiceObserver<T> {
        private final java.util.function.Consumer<T> onSuccess;

        Observer(java.util.function.Consumer<T> onSuccess) {
            this.onSuccess = onSuccess;
        }

        @Override
        public void onSuccess(Context context, T result) {
            onSuccess.accept(result);
        }

        @Override
        public void onFailed(Context context, String message) {
            // Throwing with the message puts the service error in the test result instead of
            // leaving waitUntil waiting.
            throw new AssertionError(message);
        }
    }
}
