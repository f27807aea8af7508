/*
 * Shows one unpaid repayment order and lets the user confirm the invoice details and pay by WeChat
 * through one of four bank channels. The order comes either from a JSON extra or from a server
 * lookup driven by JSON init params. Both paths set unpaidRepaymentOrder and payChannel, fill the
 * pay-method popup and render the order rows. The invoice type and tax payer start from the server
 * default and can be replaced by the chooser screen's result (request code 1). The pay path runs
 * from the button through the invoice check, a confirm dialog and the popup, then doPay, which
 * creates a channel transaction and calls the payment SDK. The outcome returns as a
 * PayResponseMessageEvent on EventBus, which opens the result page with the stored transaction
 * number.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.repayment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.invoice.TaxPayerVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment.JFTTransactionVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment.TrustPayTransactionVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment.WFTTransactionVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.repayment.PasslockOrderAlterVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.repayment.RepaymentOrderVO;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.BaseActivity;
import com.fenrilix.yinjiangjihuai.app.ui.business.repayment.bean.RepaymentPayInitParamsBean;
import com.fenrilix.yinjiangjihuai.app.ui.component.objectproperty.ObjectProperty;
import com.fenrilix.yinjiangjihuai.app.ui.component.objectproperty.ObjectPropertyAdapter;
import com.fenrilix.yinjiangjihuai.app.ui.component.objectproperty.ObjectPropertyStyle;
import com.fenrilix.yinjiangjihuai.app.ui.component.paymethod.PayMethodItem;
import com.fenrilix.yinjiangjihuai.app.ui.component.paymethod.PayMethodPopupWindow;
import com.fenrilix.yinjiangjihuai.bean.PayResponse;
import com.fenrilix.yinjiangjihuai.core.eventbus.message.event.PayResponseMessageEvent;
import com.fenrilix.yinjiangjihuai.core.model.PayChannel;
import com.fenrilix.yinjiangjihuai.core.service.ServiceConstants;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.invoice.IInvoiceService;
import com.fenrilix.yinjiangjihuai.core.service.invoice.bean.DefaultTaxPayerBean;
import com.fenrilix.yinjiangjihuai.core.service.pay.IPayService;
import com.fenrilix.yinjiangjihuai.core.service.pay.IRepaymentService;
import com.fenrilix.yinjiangjihuai.databinding.ActivityRepaymentPayBinding;
import com.fenrilix.yinjiangjihuai.utils.AlertDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.MaskDialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 补缴费支付 Activity
 */
@Route(path = PathCenter.UI.Repayment.PAY)
public class RepaymentPayActivity extends BaseActivity {
    public static final String TAG = RepaymentPayActivity.class.getName();

    @Autowired
    String paymentOrderId;
    @Autowired
    String sourceObjectId;
    @Autowired
    String sourceObjectTypeCode;
    /**
     * Parsed with Gson in initData, but only when initParamsJson is blank.
     */
    @Autowired
    String unpaidRepaymentOrderJson;
    /**
     * When non-blank, this takes precedence and the order is fetched from the server instead of
     * parsed from unpaidRepaymentOrderJson.
     */
    @Autowired
    String initParamsJson;

    /**
     * Looked up by ARouter during inject in initView; null before that call.
     */
    @Autowired
    IRepaymentService repaymentService;
    @Autowired
    IInvoiceService invoiceService;
    @Autowired
    IPayService payService;

    /* binding */
    private ActivityRepaymentPayBinding binding;

    /* 头部标签 */
    TextView headBackTV;
    TextView headTitleTV;
    TextView headActionTV;
    /* 待支付补缴费信息 */
    ConstraintLayout repaymentPaymentInfoContainerCL;
    RecyclerView repaymentPaymentInfoRLV;
    /**
     * Holds the order rows; the amount row is given a highlight style by its position in
     * refreshRepaymentInfo.
     */
    private ObjectPropertyAdapter repaymentPaymentInfoListAdapter;
    /* 开票信息选择 */
    ImageView chooseTaxPayerIV;
    /* 开票信息详情 */
    RecyclerView taxPayerDetailRLV;
    private ObjectPropertyAdapter taxPayerDetailAdapter;
    /* 订单支付按钮 */
    Button repaymentPayBTN;

    /* others */
    private Context mContext;
    private AlertDialogUtils alertDialogUtils;
    private MaskDialogUtils maskDialogUtils;
    private PayMethodPopupWindow payMethodPopupWindow; //支付方式弹窗
    /**
     * Null until the default tax payer request answers or the chooser returns;
     * showPayMethodChooseDialog refuses to pay unless it is GENERAL or SPECIAL.
     */
    private Short invoiceTypeCode = null; //发票类型
    /**
     * Null means the ship name placeholder is used as the invoice title; a SPECIAL invoice type
     * requires it to be non-null before paying.
     */
    private TaxPayerVO taxPayer = null; //纳税主体
    private List<PayMethodItem> payMethodItems; //支付方式集合
    /**
     * Mapped from the order's channel code; onPayResponseMessageEvent switches on it to decide
     * whether to open the result page.
     */
    private PayChannel payChannel; //支付渠道
    /**
     * Supplies the ship lock id, order id, channel code and amount for every transaction request.
     */
    private RepaymentOrderVO unpaidRepaymentOrder; //待支付补缴费单
    /**
     * Cleared at the start of each doPay and set only when a channel returns usable pay data, just
     * before the SDK call; it is forwarded to the result page.
     */
    private String transactionNumber; //交易号

    @Override
    protected View getBindingView() {
        // bindView reads its views from this binding, so the field must be assigned here first.
        binding = ActivityRepaymentPayBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        headBackTV = binding.toolbar.tvHeadBack;
        headTitleTV = binding.toolbar.tvHeadTitle;
        headActionTV = binding.toolbar.tvHeadAction;
        repaymentPaymentInfoContainerCL = binding.clRepaymentPaymentInfo;
        repaymentPaymentInfoRLV = binding.rlvRepaymentPaymentInfo;
        chooseTaxPayerIV = binding.ivRepaymentChooseTaxPayer;
        taxPayerDetailRLV = binding.rlvRepaymentTaxPayerDetail;
        repaymentPayBTN = binding.btnRepaymentPay;

        // All three clickable views share this activity as listener and are told apart in onClick.
        headBackTV.setOnClickListener(this);
        chooseTaxPayerIV.setOnClickListener(this);
        repaymentPayBTN.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();

        mContext = this;
        // Fills the @Autowired extras and services; initData and the pay methods read them, so
        // they are null before this call.
        ARouter.getInstance().inject(mContext);

        alertDialogUtils = AlertDialogUtils.builder().context(mContext).build();
        maskDialogUtils = MaskDialogUtils.builder().context(mContext).build();
        // Built once and reused; initPayMethodItem fills its items once an order is known.
        payMethodPopupWindow = new PayMethodPopupWindow(RepaymentPayActivity.this);

        headTitleTV.setText(getResources().getString(R.string.repayment_pay_title));
        // The action text is set but the view stays hidden.
        headActionTV.setVisibility(View.GONE);
        headActionTV.setText(getResources().getString(R.string.report_pay_action));

        // 待支付订单信息
        repaymentPaymentInfoRLV.setLayoutManager(new LinearLayoutManager(this));
        repaymentPaymentInfoListAdapter = new ObjectPropertyAdapter();
        repaymentPaymentInfoRLV.setAdapter(repaymentPaymentInfoListAdapter);
        repaymentPaymentInfoRLV.setItemAnimator(new DefaultItemAnimator());

        // 待支付订单 - 开票抬头
        taxPayerDetailRLV.setLayoutManager(new LinearLayoutManager(this));
        taxPayerDetailAdapter = new ObjectPropertyAdapter();
        taxPayerDetailRLV.setAdapter(taxPayerDetailAdapter);
        taxPayerDetailRLV.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void initData() {
        super.initData();

        /* 分支处理：
         *   1. 初始化参数有效时，向服务端查询符合条件的待支付补缴费单；
         *   2. 否则解析传入的待支付补缴费单数据。
         */
        if (StringUtils.isNotBlank(initParamsJson)) { //初始化参数
            initWithParams(initParamsJson);
        } else { //传入的待支付补缴费单数据
            // Gson returns null for a null string, so an absent extra leaves the order null and
            // neither the channel nor the order rows get set.
            unpaidRepaymentOrder = null;
            try {
                unpaidRepaymentOrder = new Gson().fromJson(unpaidRepaymentOrderJson, RepaymentOrderVO.class);
            } catch (Exception e) {
                // A parse failure is only logged; the order stays null and the page shows no order
                // rows.
                Logger.t(TAG).d("待支付订单信息JSON转换失败。JSON=[%s]", unpaidRepaymentOrderJson);
            }

            if (unpaidRepaymentOrder != null) {
                // The same channel-code mapping appears in initWithParams; keep both in step. For
                // example, a code equal to ICBC_JFT sets IcbcJft, and a code matching none of the
                // four leaves payChannel unchanged.
                if (ServiceConstants.PaymentChannel.CIB_WFT.equals(unpaidRepaymentOrder.getPaymentChannelCode())) {
                    payChannel = PayChannel.CibWft;
                } else if (ServiceConstants.PaymentChannel.ICBC_JFT.equals(unpaidRepaymentOrder.getPaymentChannelCode())) {
                    payChannel = PayChannel.IcbcJft;
                } else if (ServiceConstants.PaymentChannel.ABCHINA_TRUSTPAY.equals(unpaidRepaymentOrder.getPaymentChannelCode())) {
                    payChannel = PayChannel.AbchinaTrustPay;
                } else if (ServiceConstants.PaymentChannel.HSBANK_WFT.equals(unpaidRepaymentOrder.getPaymentChannelCode())) {
                    payChannel = PayChannel.HsbankWft;
                }

                initPayMethodItem(unpaidRepaymentOrder);
                refreshRepaymentInfo(unpaidRepaymentOrder);
            }
        }

        // 获取默认开票信息选项
        invoiceTypeCode = null;
        taxPayer = null;
        initTaxPayer();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible, and EventBus throws if the same
        // subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here rather than in onStop keeps the subscriber registered while another
        // app, such as WeChat, is in front, so the pay response still arrives.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.equals(headBackTV)) { // 返回按钮
            finish();
        } else if (v.equals(chooseTaxPayerIV)) { // 选择开票信息按钮
            doChooseTaxPayer();
        } else if (v.equals(repaymentPayBTN)) { // 支付按钮
            showPayMethodChooseDialog(); // 展示支付方式选择框
        }
    }

    /**
     * 处理初始化参数
     *
     * @param paramsJson 参数JSON
     */
    private void initWithParams(String paramsJson) {
        //处理初始化参数
        RepaymentPayInitParamsBean paramsBean = null;
        try {
            // Any Gson error is swallowed; a null bean then fails the check below.
            paramsBean = new Gson().fromJson(paramsJson, RepaymentPayInitParamsBean.class);
        } catch (Exception e) {
            //转换过程中出现异常
        }

        // Both ids must be non-blank and the type code non-null. Otherwise the pay button is
        // hidden and no request is sent.
        if (paramsBean == null
                || StringUtils.isAnyBlank(paramsBean.getPaymentOrderId(), paramsBean.getSourceObjectId())
                || paramsBean.getSourceObjectTypeCode() == null) {
            repaymentPayBTN.setVisibility(View.GONE);
            ToastUtils.showLong("参数无效，初始化数据失败。");
            return;
        }

        // The mask is hidden again in onFailed and in onCompleted.
        maskDialogUtils.showMask();
        // 向服务端获取符合条件的待支付补缴费订单
        repaymentService.getUnpaidRepaymentOrder(paramsBean.getPaymentOrderId(), paramsBean.getSourceObjectId(), paramsBean.getSourceObjectTypeCode(), new ServiceObserver<RepaymentOrderVO>() {
            @Override
            public void onSuccess(Context context, RepaymentOrderVO response) {
                // A null response hides the pay button so a payment cannot start without an order.
                if (response != null) {
                    unpaidRepaymentOrder = response;

                    if (ServiceConstants.PaymentChannel.CIB_WFT.equals(unpaidRepaymentOrder.getPaymentChannelCode())) {
                        payChannel = PayChannel.CibWft;
                    } else if (ServiceConstants.PaymentChannel.ICBC_JFT.equals(unpaidRepaymentOrder.getPaymentChannelCode())) {
                        payChannel = PayChannel.IcbcJft;
                    } else if (ServiceConstants.PaymentChannel.ABCHINA_TRUSTPAY.equals(unpaidRepaymentOrder.getPaymentChannelCode())) {
                        payChannel = PayChannel.AbchinaTrustPay;
                    } else if (ServiceConstants.PaymentChannel.HSBANK_WFT.equals(unpaidRepaymentOrder.getPaymentChannelCode())) {
                        payChannel = PayChannel.HsbankWft;
                    }

                    initPayMethodItem(unpaidRepaymentOrder);
                    refreshRepaymentInfo(unpaidRepaymentOrder);
                } else {
                    repaymentPayBTN.setVisibility(View.GONE);
                    ToastUtils.showLong("未获取到待支付补缴费信息，请稍后再试。");
                }
            }

            @Override
            public void onFailed(Context context, String msg) {
                maskDialogUtils.hideMask();
                repaymentPayBTN.setVisibility(View.GONE);
                ToastUtils.showLong("获取待支付补缴费信息失败，请稍后再试。");
            }

            @Override
            public void onCompleted(Context context) {
                maskDialogUtils.hideMask();
            }
        });
    }

    /**
     * 初始化支付方式子项列表
     */
    private void initPayMethodItem(RepaymentOrderVO response) {
        // Only WXPAY codes produce items and any other code is skipped, so an order listing only
        // other methods gives an empty popup. Each item carries the order's channel code, which
        // doPay uses to route. For example, codes [WXPAY] on a CIB_WFT order give one WeChat item
        // with channel CIB_WFT.
        payMethodItems = new ArrayList<>();
        for (Short paymentMethod : response.getPaymentMethodCodes()) {
            if (ServiceConstants.PaymentMethod.WXPAY.equals(paymentMethod)) {
                payMethodItems.add(new PayMethodItem(R.drawable.logo_wechat_pay, ServiceConstants.PaymentMethod.defaultDescription(paymentMethod), response.getPaymentChannelCode(), paymentMethod));
            }
        }
        payMethodPopupWindow.initPayMethods(payMethodItems);
        // Selecting an item in the popup goes straight to doPay.
        payMethodPopupWindow.setOnPayMethodClickListener((item) -> doPay(item));
    }

    /**
     * 开票信息初始化
     */
    private void initTaxPayer() {
        invoiceService.getShipDefaultTaxPayer(new ServiceObserver<DefaultTaxPayerBean>() {
            @Override
            public void onSuccess(Context context, DefaultTaxPayerBean response) {
                // The rows are built with the invoice type first, then the title, then the tax id.
                invoiceTypeCode = response.getInvoiceTypeCode();
                taxPayer = response.getTaxPayer();

                List<ObjectProperty> taxPayerDetailList = new ArrayList<>();
                taxPayerDetailList.add(new ObjectProperty("发票类型", ServiceConstants.InvoiceTypeCode.defaultDescription(invoiceTypeCode)));
                if (taxPayer != null) {
                    taxPayerDetailList.add(new ObjectProperty("发票抬头", taxPayer.getName()));
                    // The tax id row is added only when non-blank, so the list has two or three
                    // rows.
                    if (StringUtils.isNotBlank(taxPayer.getIdentity()))
                        taxPayerDetailList.add(new ObjectProperty("纳税人识别号", taxPayer.getIdentity()));
                } else {
                    // With no tax payer, the ship name placeholder becomes the title, and a
                    // SPECIAL default is flagged because payment will be refused.
                    taxPayerDetailList.add(new ObjectProperty("发票抬头", "船舶名称"));
                    if (ServiceConstants.InvoiceTypeCode.SPECIAL.equals(invoiceTypeCode))
                        ToastUtils.showLong("您的默认开票类型为“专票”，但未获取到相关的开票信息。");
                }

                taxPayerDetailAdapter.setProperties(taxPayerDetailList);
                taxPayerDetailAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(Context context, String msg) {
                // On failure it falls back to a general invoice with no tax payer, the same state
                // the pay guard accepts without a tax payer.
                invoiceTypeCode = ServiceConstants.InvoiceTypeCode.GENERAL;
                taxPayer = null;

                List<ObjectProperty> taxPayerDetailList = new ArrayList<>();
                taxPayerDetailList.add(new ObjectProperty("发票类型", "普票"));
                taxPayerDetailList.add(new ObjectProperty("发票抬头", "船舶名称"));

                taxPayerDetailAdapter.setProperties(taxPayerDetailList);
                taxPayerDetailAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 启动选择纳税人信息界面
     */
    private void doChooseTaxPayer() {
        // Request code 1 must match the check in onActivityResult. An unknown type is sent as
        // GENERAL and a missing tax payer as a null id.
        ARouter.getInstance()
                .build("/ui/invoice/choosetaxpayer")
                .withShort("defaultInvoiceTypeCode", invoiceTypeCode == null ? ServiceConstants.InvoiceTypeCode.GENERAL : invoiceTypeCode)
                .withString("defaultTaxPayerId", taxPayer == null ? null : taxPayer.getId())
                .navigation(RepaymentPayActivity.this, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /* 纳税人选择回调 */
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            try {
                // A missing type extra falls back to GENERAL. A null data Intent or a failed cast
                // throws, and the exception is caught with a toast.
                invoiceTypeCode = data.getShortExtra("selectedInvoiceTypeCode", ServiceConstants.InvoiceTypeCode.GENERAL);
                taxPayer = (TaxPayerVO) data.getSerializableExtra("selectedTaxPayer");
            } catch (Exception e) {
                ToastUtils.showLong("获取选择的纳税人信息失败。");
            } finally {
                // The finally block re-renders from whatever the fields hold, which after an
                // exception may be partly or wholly the previous values.
                List<ObjectProperty> taxPayerDetailList = new ArrayList<>();
                taxPayerDetailList.add(new ObjectProperty("发票类型", ServiceConstants.InvoiceTypeCode.defaultDescription(invoiceTypeCode)));
                if (taxPayer != null) {
                    taxPayerDetailList.add(new ObjectProperty("发票抬头", taxPayer.getName()));
                    if (StringUtils.isNotBlank(taxPayer.getIdentity()))
                        taxPayerDetailList.add(new ObjectProperty("纳税人识别号", taxPayer.getIdentity()));
                } else {
                    taxPayerDetailList.add(new ObjectProperty("发票抬头", "船舶名称")); // 默认使用船舶作为发票抬头
                    if (ServiceConstants.InvoiceTypeCode.SPECIAL.equals(invoiceTypeCode))
                        ToastUtils.showLong("您的默认开票类型为“专票”，但未获取到相关的开票信息。");
                }

                taxPayerDetailAdapter.setProperties(taxPayerDetailList);
                taxPayerDetailAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 展示支付方式说明对话框
     */
    private void showPayMethodChooseDialog() {
        // A null invoice type, for example before the default fetch answers, also stops here.
        if (!ServiceConstants.InvoiceTypeCode.GENERAL.equals(invoiceTypeCode)
                && !ServiceConstants.InvoiceTypeCode.SPECIAL.equals(invoiceTypeCode)) {
            ToastUtils.showLong("开票类型错误，当前无法支付。");
            return;
        }

        // A special invoice needs a tax payer; a general one can use the ship name placeholder.
        if (ServiceConstants.InvoiceTypeCode.SPECIAL.equals(invoiceTypeCode) && taxPayer == null) {
            ToastUtils.showLong("选择开具的专票纳税人信息不正确，当前无法支付。");
            return;
        }

        // Example: a GENERAL type with no tax payer shows the general type description, the title
        // 船舶名称 and an empty tax id line.
        String content = String.format(
                "您本次选择的开票信息：\r\n\r\n" +
                        "开票类型：%s\r\n" +
                        "发票抬头：%s\r\n" +
                        "纳税人识别号：%s\r\n\r\n" +
                        "发票开具后无法更改，是否确定继续缴费？",
                ServiceConstants.InvoiceTypeCode.defaultDescription(invoiceTypeCode),
                taxPayer == null ? "船舶名称" : taxPayer.getName(),
                taxPayer == null ? "" : StringUtils.defaultString(taxPayer.getIdentity(), "")
        );

        // Only the 确定 button continues, by opening the pay-method popup.
        alertDialogUtils
                .defaultConfirm()
                .customConfirmTitleStyle(18f, Color.RED)
                .customConfirmContentStyle(18f, Gravity.START | Gravity.CENTER_VERTICAL)
                .confirm("开票信息核对", content, "确定", (v) -> {
                    choosePayMethod();
                });
    }

    /**
     * 选择支付方式
     */
    private void choosePayMethod() {
        // Anchored to the window's decor view so the popup sits over the whole screen.
        payMethodPopupWindow.showPopupWindow(getWindow().getDecorView());
    }

    /**
     * 刷新补缴费信息
     */
    private void refreshRepaymentInfo(RepaymentOrderVO paymentOrder) {
        final List<ObjectProperty> orderPropertyList = new ArrayList<>();
        orderPropertyList.add(new ObjectProperty("船舶", paymentOrder.getShipName()));
        orderPropertyList.add(new ObjectProperty("船舶识别号", paymentOrder.getShipIdentificationNumber()));
        orderPropertyList.add(new ObjectProperty("船闸", paymentOrder.getShipLockName()));
        // The source row is a fixed label, whatever sourceObjectTypeCode holds.
        orderPropertyList.add(new ObjectProperty("来源", "吨位复核"));

        // Objects.equals tolerates a null type code. The direction, load, cargo and amount rows
        // appear only for a pass-lock alteration with its details present.
        if (Objects.equals(ServiceConstants.PaymentOrderSourceObjectType.PASSLOCK_ORDER_ALTER, paymentOrder.getSourceObjectTypeCode())) {
            if (paymentOrder.getPasslockOrderAlter() != null) {
                PasslockOrderAlterVO alter = paymentOrder.getPasslockOrderAlter();
                orderPropertyList.add(new ObjectProperty("航向", ServiceConstants.Direction.defaultDescription(alter.getDirection()))); //航向
                orderPropertyList.add(new ObjectProperty("载重状态", ServiceConstants.ShipLoadState.defaultDescription(alter.getNewShipLoadState()))); //载重状态
                orderPropertyList.add(new ObjectProperty("货物类型", alter.getNewCargoTypeName())); //货物类型
                // Example: an amount whose string form is 35.5 shows as "35.5 元".
                orderPropertyList.add(new ObjectProperty("补缴金额", StringUtils.defaultIfEmpty(String.valueOf(paymentOrder.getPaymentOrderAmount()), "") + " 元")); //补缴金额
                // The amount is the eighth row added (ship, ship id, lock, source, direction, load
                // state, cargo, amount), so inserting a row before it shifts this position.
                repaymentPaymentInfoListAdapter.setPropertyStyle(new Pair<>(7, "value"), new ObjectPropertyStyle(getResources().getColor(R.color.red_light), 20f)); //重点标记补缴金额
            }
        }

        repaymentPaymentInfoListAdapter.setProperties(orderPropertyList);
        repaymentPaymentInfoListAdapter.notifyDataSetChanged();
    }


    /**
     * 支付操作
     *
     * @param payMethodItem 支付方式选项
     */
    private void doPay(PayMethodItem payMethodItem) {
        // Cleared so the field holds only a number from the attempt now in progress.
        transactionNumber = null; //清空已有的交易号
        payMethodPopupWindow.hidePopupWindow(); //关闭支付方式选择弹窗
        // Routing uses the channel code stored on the chosen item, which came from the order, not
        // the payChannel field.
        if (ServiceConstants.PaymentChannel.CIB_WFT.equals(payMethodItem.getChannelCode())) { // 兴业+威富通
            doCibWftPay(payMethodItem.getMethodCode());
        } else if (ServiceConstants.PaymentChannel.ICBC_JFT.equals(payMethodItem.getChannelCode())) { // 工商+聚富通
            doIcbcJftPay(payMethodItem.getMethodCode());
        } else if (ServiceConstants.PaymentChannel.ABCHINA_TRUSTPAY.equals(payMethodItem.getChannelCode())) { // 农行 TrustPay
            doAbchinaTrustPayPay(payMethodItem.getMethodCode());
        } else if (ServiceConstants.PaymentChannel.HSBANK_WFT.equals(payMethodItem.getChannelCode())) { // 徽商+威富通
            doHsbankWftPay(payMethodItem.getMethodCode());
        } else { // 未知
            ToastUtils.showLong("支付渠道参数不正确");
        }
    }

    /**
     * 执行兴业+威富通支付
     *
     * @param paymentMethodCode 支付方式编码
     */
    private void doCibWftPay(Short paymentMethodCode) {
        // Only WeChat Pay is handled; any other method code just shows a toast.
        if (ServiceConstants.PaymentMethod.WXPAY.equals(paymentMethodCode)) {
            maskDialogUtils.showMask();
            // The WFT request includes the channel code, which doHsbankWftPay also relies on when
            // it reuses the same call.
            payService.createWftTransaction(
                    unpaidRepaymentOrder.getShipLockId(),
                    unpaidRepaymentOrder.getPaymentChannelCode(),
                    unpaidRepaymentOrder.getPaymentOrderId(),
                    unpaidRepaymentOrder.getPaymentOrderAmount(),
                    invoiceTypeCode,
                    taxPayer == null ? null : taxPayer.getId(),
                    new ServiceObserver<WFTTransactionVO>() {
                        @Override
                        public void onSuccess(Context context, WFTTransactionVO response) {
                            maskDialogUtils.hideMask();
                            if (response != null) {
                                String tokenId = null;
                                // The token is read from the pre-order map under "token_id"; a
                                // missing map or key leaves it null and the toast below is shown.
                                if (response.getPreOrderInfo() != null)
                                    tokenId = (String) response.getPreOrderInfo().get("token_id");

                                if (StringUtils.isNotBlank(tokenId)) {
                                    // Stored only once a token exists, right before the WeChat SDK
                                    // call, so the result page gets this attempt's number.
                                    transactionNumber = response.getTransactionNumber();
                                    payService.callCibWftWxPay(RepaymentPayActivity.this, transactionNumber, tokenId);
                                } else ToastUtils.showLong("订单交易信息异常，请稍后再试。");
                            } else ToastUtils.showLong("未获取到订单交易信息，请稍后再试。");
                        }

                        @Override
                        public void onFailed(Context context, String msg) {
                            maskDialogUtils.hideMask();
                            // onFailed prefixes the server message with a failure label, while
                            // onError shows the message as it is.
                            ToastUtils.showLong("下单失败：\n" + msg);
                        }

                        @Override
                        public void onError(Context context, String msg) {
                            maskDialogUtils.hideMask();
                            ToastUtils.showLong(msg);
                        }
                    }
            );
        } else ToastUtils.showLong("该支付方式暂未开通，请选择其他支付方式。");
    }

    /**
     * 执行工行+聚富通微信支付
     *
     * @param paymentMethodCode 支付方式编码
     */
    private void doIcbcJftPay(Short paymentMethodCode) {
        if (ServiceConstants.PaymentMethod.WXPAY.equals(paymentMethodCode)) {
            maskDialogUtils.showMask();
            // Unlike the WFT and TrustPay requests, this one sends no channel code.
            payService.createJftTransaction(
                    unpaidRepaymentOrder.getShipLockId(),
                    unpaidRepaymentOrder.getPaymentOrderId(),
                    unpaidRepaymentOrder.getPaymentOrderAmount(),
                    invoiceTypeCode,
                    taxPayer == null ? null : taxPayer.getId(),
                    new ServiceObserver<JFTTransactionVO>() {
                        @Override
                        public void onSuccess(Context context, JFTTransactionVO response) {
                            maskDialogUtils.hideMask();
                            if (response != null) {
                                // Both the transaction number and the JSON pre-order info must be
                                // non-blank before the SDK is called.
                                if (!StringUtils.isAnyBlank(response.getTransactionNumber(), response.getJsonPreOrderInfo())) {
                                    transactionNumber = response.getTransactionNumber();
                                    payService.callIcbcJftWxPay(RepaymentPayActivity.this, transactionNumber, response.getJsonPreOrderInfo());
                                } else ToastUtils.showLong("订单交易信息异常，请稍后再试。");
                            } else ToastUtils.showLong("未获取到订单交易信息，请稍后再试。");
                        }

                        @Override
                        public void onFailed(Context context, String msg) {
                            maskDialogUtils.hideMask();
                            ToastUtils.showLong("下单失败：\n" + msg);
                        }

                        @Override
                        public void onError(Context context, String msg) {
                            maskDialogUtils.hideMask();
                            ToastUtils.showLong(msg);
                        }
                    }
            );
        } else ToastUtils.showLong("该支付方式暂未开通，请选择其他支付方式。");
    }

    /**
     * 执行农行 TrustPay 微信支付
     */
    private void doAbchinaTrustPayPay(Short paymentMethodCode) {
        if (ServiceConstants.PaymentMethod.WXPAY.equals(paymentMethodCode)) {
            maskDialogUtils.showMask();
            payService.createTrustPayTransaction(
                    unpaidRepaymentOrder.getShipLockId(),
                    unpaidRepaymentOrder.getPaymentChannelCode(),
                    unpaidRepaymentOrder.getPaymentOrderId(),
                    unpaidRepaymentOrder.getPaymentOrderAmount(),
                    invoiceTypeCode,
                    taxPayer == null ? null : taxPayer.getId(),
                    new ServiceObserver<TrustPayTransactionVO>() {
                        @Override
                        public void onSuccess(Context context, TrustPayTransactionVO response) {
                            maskDialogUtils.hideMask();
                            if (response != null) {
                                // TrustPay needs a non-blank transaction number and WeChat request
                                // string.
                                if (!StringUtils.isAnyBlank(response.getTransactionNumber(), response.getWxPayReq())) {
                                    transactionNumber = response.getTransactionNumber();
                                    payService.callAbchinaTrustPayWxPay(RepaymentPayActivity.this, transactionNumber, response.getWxPayReq());
                                } else ToastUtils.showLong("订单交易信息异常，请稍后再试。");
                            } else ToastUtils.showLong("未获取到订单交易信息，请稍后再试。");
                        }

                        @Override
                        public void onFailed(Context context, String msg) {
                            maskDialogUtils.hideMask();
                            ToastUtils.showLong("下单失败：\n" + msg);
                        }

                        @Override
                        public void onError(Context context, String msg) {
                            maskDialogUtils.hideMask();
                            ToastUtils.showLong(msg);
                        }
                    }
            );
        } else ToastUtils.showLong("该支付方式暂未开通，请选择其他支付方式。");
    }

    /**
     * 执行徽商+威富通支付
     */
    private void doHsbankWftPay(Short paymentMethodCode) {
        if (ServiceConstants.PaymentMethod.WXPAY.equals(paymentMethodCode)) {
            maskDialogUtils.showMask();
            // Same transaction call as the CIB channel, told apart by the order's channel code;
            // the pay data is read from "pay_info" instead of "token_id".
            payService.createWftTransaction(
                    unpaidRepaymentOrder.getShipLockId(),
                    unpaidRepaymentOrder.getPaymentChannelCode(),
                    unpaidRepaymentOrder.getPaymentOrderId(),
                    unpaidRepaymentOrder.getPaymentOrderAmount(),
                    invoiceTypeCode,
                    taxPayer == null ? null : taxPayer.getId(),
                    new ServiceObserver<WFTTransactionVO>() {
                        @Override
                        public void onSuccess(Context context, WFTTransactionVO response) {
                            maskDialogUtils.hideMask();
                            if (response != null) {
                                String payInfo = null;
                                if (response.getPreOrderInfo() != null)
                                    payInfo = (String) response.getPreOrderInfo().get("pay_info");

                                if (StringUtils.isNotBlank(payInfo)) {
                                    transactionNumber = response.getTransactionNumber();
                                    payService.callHsbankWftWxPay(RepaymentPayActivity.this, transactionNumber, payInfo);
                                } else ToastUtils.showLong("订单交易信息异常，请稍后再试。");
                            } else ToastUtils.showLong("未获取到订单交易信息，请稍后再试。");
                        }

                        @Override
                        public void onFailed(Context context, String msg) {
                            maskDialogUtils.hideMask();
                            ToastUtils.showLong("下单失败：\n" + msg);
                        }

                        @Override
                        public void onError(Context context, String msg) {
                            maskDialogUtils.hideMask();
                            ToastUtils.showLong(msg);
                        }
                    }
            );
        } else ToastUtils.showLong("该支付方式暂未开通，请选择其他支付方式。");
    }

    /* 支付响应回调 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResponseMessageEvent(PayResponseMessageEvent event) {
        // Runs on the main thread, so it can navigate directly.
        PayResponse payResponse = event.getPayResponse();

        // All four channels share one handling; payChannel comes from the order, not from the
        // event.
        switch (payChannel) {
            case CibWft: // 兴业+威富通
            case IcbcJft: // 工商+聚富通
            case AbchinaTrustPay: // 农行 TrustPay
            case HsbankWft:
                switch (payResponse.getPayMethod()) {
                    case WxPay: // 微信支付
                        BaseResp wxPayResponse = payResponse.getWxPayResponse();
                        // The result page receives the number stored by the last successful
                        // transaction request; this activity is not finished here.
                        ARouter.getInstance()
                                .build("/ui/payment/result")
                                .withString("transactionNumber", transactionNumber)
                                .withInt("payResult", wxPayResponse != null ? wxPayResponse.errCode : payResponse.getHasError() ? BaseResp.ErrCode.ERR_COMM : BaseResp.ErrCode.ERR_OK)
                                .navigation();
                        break;
                    default: // 未知支付方式
                        Logger.t(TAG).d("未知支付方式");
                        break;
                }
                break;
            default: // 未知渠道
                Logger.t(TAG).d("未知支付渠道");
                break;
        }
    }
}
