/*
 * Polls the pay service for the outcome of one transaction and shows it on a countdown ring. After
 * ARouter injection fills the transaction number, payment result and service, initData posts a
 * runnable that queries once per tick. A definite success, failure or cancellation stops the loop
 * and fills the ring; failure and cancellation also ask the service to cancel the transaction. An
 * unknown answer reschedules the runnable until the last tick, where the result passed in by the
 * caller decides the final message.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.payment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.king.view.circleprogressview.CircleProgressView;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.BaseActivity;
import com.fenrilix.yinjiangjihuai.core.service.ServiceConstants;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.pay.IPayService;
import com.fenrilix.yinjiangjihuai.databinding.ActivityPaymentResultBinding;
import com.fenrilix.yinjiangjihuai.utils.AlertDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.MaskDialogUtils;

import org.apache.commons.lang3.StringUtils;

@Route(path = PathCenter.UI.Payment.RESULT)
public class PaymentResultActivity extends BaseActivity {

    public static final String TAG = "com.fenrilix.yinjiangjihuai.app.ui.business.payment.PaymentResultActivity";

    String transactionNumber;

    /**
     * Outcome handed over by the launching screen; on timeout, 0 means unknown, -1 failed and -2
     * cancelled, and -1 or -2 also trigger cancellation.
     */
    int payResult;

    IPayService payService;

    private ActivityPaymentResultBinding binding;

    private Context mContext;

    private AlertDialogUtils alertDialogUtils;

    private MaskDialogUtils maskDialogUtils;

    TextView headBackTV, headTitleTV, headActionTV;

    CircleProgressView timerCPV;

    TextView paymentResultTV;

    /**
     * Number of ticks and the ring's maximum; with ticks 0 to 14 the service is queried at most 15
     * times.
     */
    private static final int MAX_TIMER_INTERVAL = 15;
    /**
     * Tick counter shared by the runnable and its result callbacks; only the unknown path advances
     * it.
     */
    private int currentTime = 0;

    Handler handler = new Handler();
    /**
     * Each run sends one query, and the loop only continues through onTransactionUnknown reposting
     * this runnable, so no next tick is queued until the current answer arrives.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (currentTime < MAX_TIMER_INTERVAL) {

                timerCPV.showAnimation(currentTime, currentTime + 1, 100);
                timerCPV.setProgress(currentTime);
                // Countdown label: at tick 0 it shows 14, at tick 14 it shows 0, following the
                // initial 15 set in initView.
                timerCPV.setLabelText(String.valueOf(MAX_TIMER_INTERVAL - 1 - currentTime));

                checkTransaction(new TransactionResultHandler() {
                    @Override
                    public void onTransactionSuccess() {
                        // A definite result ends polling by not reposting, and animates the ring
                        // from the current tick to full.
                        timerCPV.showAnimation(currentTime, MAX_TIMER_INTERVAL, 500);
                        timerCPV.setProgress(MAX_TIMER_INTERVAL);
                        timerCPV.setLabelText("0");
                        paymentResultTV.setText("支付成功");
                    }

                    @Override
                    public void onTransactionFailed() {
                        // Cancellation is requested in the background; its outcome does not change
                        // what this screen shows.
                        cancelTransaction();
                        timerCPV.showAnimation(currentTime, MAX_TIMER_INTERVAL, 500);
                        timerCPV.setProgress(MAX_TIMER_INTERVAL);
                        timerCPV.setLabelText("0");
                        paymentResultTV.setText("支付失败");
                        paymentResultTV.setTextColor(ColorUtils.getColor(R.color.red_light));
                    }

                    @Override
                    public void onTransactionCancelled() {
                        cancelTransaction();
                        timerCPV.showAnimation(currentTime, MAX_TIMER_INTERVAL, 500);
                        timerCPV.setProgress(MAX_TIMER_INTERVAL);
                        timerCPV.setLabelText("0");
                        paymentResultTV.setText("支付已取消");
                        paymentResultTV.setTextColor(ColorUtils.getColor(R.color.red_light));
                    }

                    @Override
                    public void onTransactionUnknown() {

                        // Tick 14 is the last one, so an unknown answer here ends polling and
                        // falls back to payResult instead of querying again.
                        if (currentTime == MAX_TIMER_INTERVAL - 1) {
                            // 结束轮询循环
                            timerCPV.setLabelText("0");
                            switch (payResult) {
                                case 0:
                                    paymentResultTV.setText("支付结果未知");
                                    paymentResultTV.setTextColor(ColorUtils.getColor(R.color.orange));
                                    break;
                                case -1:
                                    cancelTransaction();
                                    paymentResultTV.setText("支付失败，本次交易已取消。");
                                    paymentResultTV.setTextColor(ColorUtils.getColor(R.color.orange));
                                    break;
                                case -2:
                                    cancelTransaction();
                                    paymentResultTV.setText("支付已取消，本次交易已取消。");
                                    paymentResultTV.setTextColor(ColorUtils.getColor(R.color.orange));
                                    break;
                                default:
                                    paymentResultTV.setText("支付结果未知");
                                    paymentResultTV.setTextColor(ColorUtils.getColor(R.color.orange));
                                    break;

                            }

                        } else {
                            // Advance before reposting so the next run animates and labels the
                            // following tick, 800 ms later.
                            currentTime++;
                            handler.postDelayed(runnable, 800);
                        }
                    }
                });

            }
        }
    };

    @Override
    protected View getBindingView() {
        binding = ActivityPaymentResultBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        headBackTV = binding.toolbar.tvHeadBack;
        headTitleTV = binding.toolbar.tvHeadTitle;
        headActionTV = binding.toolbar.tvHeadAction;
        timerCPV = binding.cpvTimer;
        paymentResultTV = binding.tvPaymentResult;
        // Only the back view gets a listener, so onClick handles that view alone.
        headBackTV.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();

        mContext = this;
        // Fills transactionNumber, payResult and payService; initData's check and every query
        // depend on this having run.
        ARouter.getInstance().inject(mContext);
        alertDialogUtils = AlertDialogUtils.builder().context(mContext).build();
        maskDialogUtils = MaskDialogUtils.builder().context(mContext).build();

        headTitleTV.setText(getResources().getString(R.string.payment_result_title));

        // The refresh action is given text but stays hidden.
        headActionTV.setVisibility(View.GONE);
        headActionTV.setText(getResources().getString(R.string.payment_result_action_refresh));

        // The ring spans one unit per tick, so setProgress(currentTime) maps ticks directly onto
        // it.
        timerCPV.setMax(MAX_TIMER_INTERVAL);
        timerCPV.setLabelText(String.valueOf(MAX_TIMER_INTERVAL));
    }

    @Override
    protected void initData() {
        super.initData();

        // Without a transaction number no polling starts and the ring stays at 15; the first query
        // is sent after 1 second.
        if (StringUtils.isNotBlank(transactionNumber)) {
            handler.postDelayed(runnable, 1000);
        } else {
            ToastUtils.showLong("支付交易号未知！");
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void onClick(View v) {
        if (v.equals(headBackTV)) {
            this.finish();
        }
    }

    /**
     * Four outcomes of one query, dispatched by checkTransaction and implemented per tick by the
     * runnable.
     */
    private interface TransactionResultHandler {
        void onTransactionSuccess();

        void onTransactionFailed();

        void onTransactionCancelled();

        void onTransactionUnknown();
    }

    /**
     * The parameter named handler hides the Handler field, so inside this method it means the
     * result callback.
     */
    private void checkTransaction(TransactionResultHandler handler) {
        payService.queryTransactionResult(transactionNumber,
                new ServiceObserver<Short>() {
                    @Override
                    public void onSuccess(Context context, Short result) {
                        // Any result code other than succeeded, failed or cancelled counts as
                        // unknown and lets polling continue.
                        if (ServiceConstants.TransactionResult.SUCCEEDED.equals(result)) {
                            handler.onTransactionSuccess();
                        } else if (ServiceConstants.TransactionResult.FAILED.equals(result)) {
                            handler.onTransactionFailed();
                        } else if (ServiceConstants.TransactionResult.CANCELLED.equals(result)) {
                            handler.onTransactionCancelled();
                        } else {
                            handler.onTransactionUnknown();
                        }
                    }

                    // Service failures and errors are treated as an unknown result, so a transient
                    // error only costs one tick rather than ending the poll.
                    @Override
                    public void onFailed(Context context, String message) {
                        handler.onTransactionUnknown();
                    }

                    @Override
                    public void onError(Context context, String message) {
                        handler.onTransactionUnknown();
                    }
                });
    }

    /**
     * 异步取消交易
     */
    private void cancelTransaction() {
        // Fire-and-forget: both callbacks ignore the outcome, so the screen never reports whether
        // cancellation worked.
        payService.cancelTransaction(transactionNumber,
                new ServiceObserver<Boolean>() {
                    @Override
                    public void onSuccess(Context context, Boolean result) {
                    }

                    @Override
                    public void onFailed(Context context, String message) {
                    }
                });
    }
}
