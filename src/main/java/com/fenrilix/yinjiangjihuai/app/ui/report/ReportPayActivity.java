/*
 * Shows the unpaid payment order of one report, lets the user choose an invoice type and taxpayer,
 * then creates a bank-channel transaction and launches WeChat Pay. The routed fields are injected
 * in initView. initData then gets the order in one of two ways: fetched from payService using the
 * report id in initParamsJson, or parsed from unpaidPaymentOrderJson. From the order it sets
 * payChannel and the pay-method popup, and it also requests the default taxpayer. Tapping pay
 * checks the invoice choice, asks for confirmation, opens the popup, and doPay dispatches on the
 * chosen item's channel code to one of four transaction creators. Each creator stores
 * transactionNumber before calling the payment SDK. The EventBus pay-response event then opens the
 * result page using payChannel and that stored number.
 */
package com.fenrilix.yinjiangjihuai.app.ui.report;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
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
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment.PaymentOrderVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment.TrustPayTransactionVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment.WFTTransactionVO;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.BaseActivity;
import com.fenrilix.yinjiangjihuai.app.ui.component.objectproperty.ObjectProperty;
import com.fenrilix.yinjiangjihuai.app.ui.component.objectproperty.ObjectPropertyAdapter;
import com.fenrilix.yinjiangjihuai.app.ui.component.objectproperty.ObjectPropertyStyle;
import com.fenrilix.yinjiangjihuai.app.ui.report.bean.ReportPayInitParamsBean;
import com.fenrilix.yinjiangjihuai.app.ui.report.item.ReportPayMethodItem;
import com.fenrilix.yinjiangjihuai.bean.PayResponse;
import com.fenrilix.yinjiangjihuai.core.eventbus.message.event.PayResponseMessageEvent;
import com.fenrilix.yinjiangjihuai.core.model.PayChannel;
import com.fenrilix.yinjiangjihuai.core.service.ServiceConstants;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.invoice.IInvoiceService;
import com.fenrilix.yinjiangjihuai.core.service.invoice.bean.DefaultTaxPayerBean;
import com.fenrilix.yinjiangjihuai.core.service.pay.IPayService;
import com.fenrilix.yinjiangjihuai.core.service.report.IReportService;
import com.fenrilix.yinjiangjihuai.databinding.ActivityReportPayBinding;
import com.fenrilix.yinjiangjihuai.utils.AlertDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.MaskDialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 【缴费】页面
 */
@Route(path = PathCenter.UI.Report.PAY)
public class ReportPayActivity extends BaseActivity {
    /**
     * Full class name, used as the Logger tag for this page's debug output.
     */
    public static final String TAG = ReportPayActivity.class.getName();

    /**
     * Set to this activity in initView. It is the context given to ARouter injection and to both
     * dialog builders, so it is null before initView runs.
     */
    private Context mContext;

    /**
     * Filled from the "reportId" intent extra by the generated injector. initWithParams takes its
     * report id from initParamsJson instead.
     */
    @Autowired
    String reportId;

    /**
     * JSON of a PaymentOrderVO. It is parsed only when initParamsJson is blank.
     */
    @Autowired
    String unpaidPaymentOrderJson;

    /**
     * When not blank, it takes priority over unpaidPaymentOrderJson and makes initData fetch the
     * order from payService.
     */
    @Autowired
    String initParamsJson;

    @Autowired
    IReportService reportService;

    /**
     * Source of the default taxpayer read in initTaxPayer.
     */
    @Autowired
    IInvoiceService invoiceService;

    /**
     * Loads the unpaid order, creates each channel's transaction and launches the WeChat payment
     * for it.
     */
    @Autowired
    IPayService payService;

    /**
     * Assigned in getBindingView. bindView reads every child view from it, so it must be set
     * first.
     */
    private ActivityReportPayBinding binding;
    TextView headBackTV;
    TextView headTitleTV;
    TextView headActionTV;

    ConstraintLayout reportPaymentInfoContainerCL;
    RecyclerView reportPaymentInfoRLV;
    /**
     * Holds the eight order rows built by refreshReportPaymentInfo.
     */
    private ObjectPropertyAdapter reportPaymentInfoListAdapter;

    ImageView chooseTaxPayerIV;
    RecyclerView taxPayerDetailRLV;
    private ObjectPropertyAdapter taxPayerDetailAdapter;
    /**
     * Null until the default-taxpayer request answers. showPayMethodChooseDialog refuses to
     * continue unless it is GENERAL or SPECIAL, and it is sent with each transaction request.
     */
    private Short invoiceTypeCode = null;
    /**
     * Null means the invoice title falls back to the ship-name placeholder. A null taxpayer blocks
     * payment only when the type is SPECIAL. Its id, or null, is sent with each transaction.
     */
    private TaxPayerVO taxPayer = null;

    Button reportPayBTN;

    // 对话框工具类
    private AlertDialogUtils alertDialogUtils;
    /**
     * Shown before the order fetch and before each transaction request; each overridden callback
     * of those requests hides it first.
     */
    private MaskDialogUtils maskDialogUtils;

    // 待支付订单
    private PaymentOrderVO unpaidPaymentOrder;
    // 支付方式选择窗
    private ReportPayMethodPopupWindow reportPayMethodPopupWindow;
    // 报检支付方式项
    private List<ReportPayMethodItem> reportPayMethodItems;
    // 支付渠道类型
    private PayChannel payChannel;
    // 交易号
    private String transactionNumber;

    /**
     * 获取绑定实例
     *
     * @return android.view.View
     */
    @Override
    protected View getBindingView() {
        // bindView reads the toolbar and content views from this field, so the binding has to be
        // kept here rather than only returned.
        binding = ActivityReportPayBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    /**
     * 绑定控件
     */
    @Override
    protected void bindView() {
        headBackTV = binding.toolbar.tvHeadBack;
        headTitleTV = binding.toolbar.tvHeadTitle;
        headActionTV = binding.toolbar.tvHeadAction;

        reportPaymentInfoContainerCL = binding.clReportPaymentInfo;
        reportPaymentInfoRLV = binding.rlvReportPaymentInfo;

        chooseTaxPayerIV = binding.ivReportPaymentChooseTaxPayer;
        taxPayerDetailRLV = binding.rlvReportPaymentTaxPayerDetail;

        reportPayBTN = binding.btnReportPay;

        // Only the back, choose-taxpayer and pay views get this activity as click listener, and
        // onClick tells them apart.
        headBackTV.setOnClickListener(this);
        chooseTaxPayerIV.setOnClickListener(this);
        reportPayBTN.setOnClickListener(this);
    }

    /**
     * 初始化
     */
    @Override
    protected void initView() {
        super.initView();

        mContext = this;

        // Fills the @Autowired fields through the generated injector. initData and every service
        // call below read those fields, so this has to run before them.
        ARouter.getInstance().inject(mContext);

        // Both dialog helpers and the popup are built once per activity and reused by every pay
        // attempt.
        alertDialogUtils = new AlertDialogUtils.Builder().context(mContext).build();
        maskDialogUtils = MaskDialogUtils.builder().context(mContext).build();
        reportPayMethodPopupWindow = new ReportPayMethodPopupWindow(this);

        headTitleTV.setText(getResources().getString(R.string.report_pay_title));
        // The toolbar action stays hidden; its text is only prepared.
        headActionTV.setVisibility(View.GONE);
        headActionTV.setText(getResources().getString(R.string.report_pay_action));

        // 报检支付信息RecyclerView
        reportPaymentInfoRLV.setLayoutManager(new LinearLayoutManager(this));
        // The order rows and the invoice rows use two separate adapters, each refilled later by
        // replacing its whole list.
        reportPaymentInfoListAdapter = new ObjectPropertyAdapter();
        reportPaymentInfoRLV.setAdapter(reportPaymentInfoListAdapter);
        reportPaymentInfoRLV.setItemAnimator(new DefaultItemAnimator());

        // 纳税人详情
        taxPayerDetailRLV.setLayoutManager(new LinearLayoutManager(this));
        taxPayerDetailAdapter = new ObjectPropertyAdapter();
        taxPayerDetailRLV.setAdapter(taxPayerDetailAdapter);
        taxPayerDetailRLV.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void initData() {
        super.initData();

        // isNotBlank treats null, empty and whitespace-only strings alike, so a missing extra
        // falls through to the unpaidPaymentOrderJson path.
        if (StringUtils.isNotBlank(initParamsJson)) {
            // 如果初始化参数JSON字符串不为空，则根据初始化参数JSON字符串获取【待支付的报检支付订单信息】
            initWithParams(initParamsJson);
        } else {
            // 如果初始化参数JSON字符串为空，则从unpaidPaymentOrderJson获取【待支付的报检支付订单信息】
            unpaidPaymentOrder = null;
            // A malformed string is only logged: unpaidPaymentOrder stays null and the order area
            // and pay methods stay empty. Gson also returns null for null input, which ends up in
            // the same place.
            try {
                unpaidPaymentOrder = new Gson().fromJson(unpaidPaymentOrderJson, PaymentOrderVO.class);
            } catch (Exception e) {
                Logger.t(TAG).d("待支付订单信息JSON转换失败。JSON=[%s]", unpaidPaymentOrderJson);
            }

            // If the code matches none of the four constants, payChannel keeps its previous value,
            // which is null on first load.
            if (unpaidPaymentOrder != null) {
                // 判断【支付渠道】
                if (ServiceConstants.PaymentChannel.CIB_WFT.equals(unpaidPaymentOrder.getPaymentChannelCode())) {
                    // Maps the server channel code to the enum that onPayResponseMessageEvent
                    // later switches on. The same chain is repeated in initWithParams.
                    payChannel = PayChannel.CibWft;
                } else if (ServiceConstants.PaymentChannel.ICBC_JFT.equals(unpaidPaymentOrder.getPaymentChannelCode())) {
                    payChannel = PayChannel.IcbcJft;
                } else if (ServiceConstants.PaymentChannel.ABCHINA_TRUSTPAY.equals(unpaidPaymentOrder.getPaymentChannelCode())) {
                    payChannel = PayChannel.AbchinaTrustPay;
                } else if (ServiceConstants.PaymentChannel.HSBANK_WFT.equals(unpaidPaymentOrder.getPaymentChannelCode())) {
                    payChannel = PayChannel.HsbankWft;
                }

                // 支付方式选择窗初始化（PaymentChannel、PaymentMethod）
                initPayMethodItem(unpaidPaymentOrder);

                // 刷新【报检支付信息】区域
                refreshReportPaymentInfo(unpaidPaymentOrder);
            }
        }

        // 初始化发票类型
        invoiceTypeCode = null;
        // 初始化纳税人信息
        taxPayer = null;

        // The default taxpayer is fetched on both paths and whether or not an order was found. The
        // two invoice fields are reset just above, so an earlier choice is cleared before the
        // request.
        initTaxPayer();
    }

    /**
     * 根据初始化参数JSON字符串，初始化相关数据
     *
     * @param initParamsJson 初始化参数JSON字符串
     */
    private void initWithParams(String initParamsJson) {
        // Parse errors are swallowed, so bad JSON takes the same path as a null bean.
        ReportPayInitParamsBean initParamsBean = null;
        try {
            initParamsBean = new Gson().fromJson(initParamsJson, ReportPayInitParamsBean.class);
        } catch (Exception e) {
        }

        // Without a report id no order can be fetched, so the pay button is hidden and the page
        // stays inert. For example, the string {} parses to a bean whose reportId is null and
        // lands here.
        if (initParamsBean == null || StringUtils.isBlank(initParamsBean.getReportId())) {
            reportPayBTN.setVisibility(View.GONE);

            ToastUtils.showLong("参数无效，初始化数据失败。");

            return;
        }

        // The mask blocks the page until one of the two callbacks hides it.
        maskDialogUtils.showMask();

        payService.getUnpaidPaymentOrder(initParamsBean.getReportId(), new ServiceObserver<PaymentOrderVO>() {
            @Override
            public void onSuccess(Context context, PaymentOrderVO object) {
                maskDialogUtils.hideMask();

                // A null order is handled like a failure: the pay button is hidden, so no payment
                // can start without unpaidPaymentOrder.
                if (object != null) {
                    // Assigned before initPayMethodItem and before any of the do*Pay methods can
                    // run, since those read its ids and amount.
                    unpaidPaymentOrder = object;

                    // 判断【支付渠道】
                    if (ServiceConstants.PaymentChannel.CIB_WFT.equals(unpaidPaymentOrder.getPaymentChannelCode())) {
                        payChannel = PayChannel.CibWft;
                    } else if (ServiceConstants.PaymentChannel.ICBC_JFT.equals(unpaidPaymentOrder.getPaymentChannelCode())) {
                        payChannel = PayChannel.IcbcJft;
                    } else if (ServiceConstants.PaymentChannel.ABCHINA_TRUSTPAY.equals(unpaidPaymentOrder.getPaymentChannelCode())) {
                        payChannel = PayChannel.AbchinaTrustPay;
                    } else if (ServiceConstants.PaymentChannel.HSBANK_WFT.equals(unpaidPaymentOrder.getPaymentChannelCode())) {
                        payChannel = PayChannel.HsbankWft;
                    }

                    // 支付方式选择窗初始化（PaymentChannel、PaymentMethod）
                    initPayMethodItem(unpaidPaymentOrder);

                    // 刷新【报检支付信息】区域
                    refreshReportPaymentInfo(unpaidPaymentOrder);
                } else {
                    reportPayBTN.setVisibility(View.GONE);

                    ToastUtils.showLong("未获取到待支付信息，请稍后再试。");
                }
            }

            @Override
            public void onFailed(Context context, String message) {
                maskDialogUtils.hideMask();

                // Hiding the button is the only guard on this path. The page stays open with an
                // empty order area.
                reportPayBTN.setVisibility(View.GONE);

                ToastUtils.showLong("获取待支付信息失败，请稍后再试。");
            }
        });
    }

    /**
     * 初始化【纳税人信息】
     */
    private void initTaxPayer() {
        // 获取默认纳税人
        invoiceService.getShipDefaultTaxPayer(new ServiceObserver<DefaultTaxPayerBean>() {
            @Override
            public void onSuccess(Context context, DefaultTaxPayerBean object) {
                // onSuccess reads the bean directly, so it needs a non-null object; the taxpayer
                // inside it may be null.
                invoiceTypeCode = object.getInvoiceTypeCode();
                taxPayer = object.getTaxPayer();

                // Rows are the invoice type, then the title, then the identity only if it is not
                // blank. For example, a taxpayer with a blank identity gives two rows.
                List<ObjectProperty> properties = new ArrayList<>();

                properties.add(new ObjectProperty("发票类型",
                        ServiceConstants.InvoiceTypeCode.defaultDescription(invoiceTypeCode)));

                if (taxPayer != null) {
                    properties.add(new ObjectProperty("发票抬头", taxPayer.getName()));
                    if (StringUtils.isNotBlank(taxPayer.getIdentity())) {
                        properties.add(new ObjectProperty("纳税人识别号", taxPayer.getIdentity()));
                    }
                } else {
                    // Without a taxpayer the title shows the ship-name placeholder, matching what
                    // showPayMethodChooseDialog prints.
                    properties.add(new ObjectProperty("发票抬头", "船舶名称"));

                    // This is only a warning; the actual block on paying with SPECIAL and no
                    // taxpayer is in showPayMethodChooseDialog.
                    if (ServiceConstants.InvoiceTypeCode.SPECIAL.equals(invoiceTypeCode)) {
                        ToastUtils.showLong("您的默认开票类型为“专票”，但未获取到相关的开票信息。");
                    }
                }

                // setProperties replaces the list, and the full refresh then redraws every row.
                taxPayerDetailAdapter.setProperties(properties);
                taxPayerDetailAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(Context context, String message) {
                // On failure it falls back to a general invoice titled with the ship name, so
                // payment stays possible.
                invoiceTypeCode = ServiceConstants.InvoiceTypeCode.GENERAL;
                taxPayer = null;

                List<ObjectProperty> properties = new ArrayList<>();

                properties.add(new ObjectProperty("发票类型", "普票"));
                properties.add(new ObjectProperty("发票抬头", "船舶名称"));

                taxPayerDetailAdapter.setProperties(properties);
                taxPayerDetailAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 绑定事件监听器
     */
    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Registered in onStart and removed only in onDestroy, so pay results still arrive while
        // the WeChat app is in front. The isRegistered guard stops a repeated onStart from
        // registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Compares against the three views given this listener in bindView.
        if (v.equals(headBackTV)) {
            finish();
        } else if (v.equals(chooseTaxPayerIV)) {
            doChooseTaxPayer();
        } else if (v.equals(reportPayBTN)) {
            showPayMethodChooseDialog();
        }
    }

    /**
     * 选择【纳税人信息】
     */
    private void doChooseTaxPayer() {
        // Started for result with request code 1, which onActivityResult checks for. A null
        // invoice type is sent as GENERAL and a missing taxpayer as a null id.
        ARouter.getInstance().build("/ui/invoice/choosetaxpayer")
                .withShort("defaultInvoiceTypeCode", invoiceTypeCode == null ? ServiceConstants.InvoiceTypeCode.GENERAL : invoiceTypeCode)
                .withString("defaultTaxPayerId", taxPayer == null ? null : taxPayer.getId())
        .navigation(this, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored, so the previous choice stands.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // 选中开票信息后
                try {
                    // GENERAL is used when the extra is absent. The catch covers, for example, a
                    // null data intent or an extra that is not a TaxPayerVO; in that case the
                    // earlier taxpayer is kept.
                    invoiceTypeCode = data.getShortExtra("selectedInvoiceTypeCode", ServiceConstants.InvoiceTypeCode.GENERAL);

                    taxPayer = (TaxPayerVO) data.getSerializableExtra("selectedTaxPayer");
                } catch (Exception e) {
                    ToastUtils.showLong("获取选择的纳税人信息失败。");
                } finally {
                    // finally redraws from whatever the fields now hold, so the rows match the
                    // state even after a failed read.
                    List<ObjectProperty> properties = new ArrayList<>();

                    properties.add(new ObjectProperty("发票类型",
                            ServiceConstants.InvoiceTypeCode.defaultDescription(invoiceTypeCode)));

                    if (taxPayer != null) {
                        properties.add(new ObjectProperty("发票抬头", taxPayer.getName()));
                        if (StringUtils.isNotBlank(taxPayer.getIdentity())) {
                            properties.add(new ObjectProperty("纳税人识别号", taxPayer.getIdentity()));
                        }
                    } else {
                        properties.add(new ObjectProperty("发票抬头", "船舶名称"));

                        // This is the same warning as in initTaxPayer; payment is still blocked
                        // later in showPayMethodChooseDialog.
                        if (ServiceConstants.InvoiceTypeCode.SPECIAL.equals(invoiceTypeCode)) {
                            ToastUtils.showLong("您的默认开票类型为“专票”，但未获取到相关的开票信息。");
                        }
                    }

                    taxPayerDetailAdapter.setProperties(properties);
                    taxPayerDetailAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 支付方式选择窗初始化
     *
     * @param paymentOrder 待支付的报检支付订单
     */
    private void initPayMethodItem(PaymentOrderVO paymentOrder) {
        // A fresh list is built on each call, and only WXPAY codes become items. For example,
        // method codes [WXPAY, other] give a popup with one item.
        reportPayMethodItems = new ArrayList<>();

        // The order's method-code list is iterated directly, so it must be non-null.
        for (Short paymentMethodCode : paymentOrder.getPaymentMethodCode()) {
            if (ServiceConstants.PaymentMethod.WXPAY.equals(paymentMethodCode)) {
                reportPayMethodItems.add(new ReportPayMethodItem(
                        R.drawable.logo_wechat_pay,
                        ServiceConstants.PaymentMethod.defaultDescription(paymentMethodCode),
                        paymentOrder.getPaymentChannelCode(),
                        paymentMethodCode
                ));
            }
        }

        // The click listener passes the chosen item to doPay, which dispatches on that item's
        // channel code.
        reportPayMethodPopupWindow.initPayMethods(reportPayMethodItems);
        reportPayMethodPopupWindow.setOnReportPayMethodClickListener(this::doPay);
    }

    /**
     * 展示支付方式选择对话框
     */
    private void showPayMethodChooseDialog() {
        // The checks run in order. First the type must be GENERAL or SPECIAL; a null type, as
        // before the taxpayer request answers, fails here. Then SPECIAL requires a taxpayer.
        if (!(ServiceConstants.InvoiceTypeCode.GENERAL.equals(invoiceTypeCode)
                || ServiceConstants.InvoiceTypeCode.SPECIAL.equals(invoiceTypeCode))) {
            ToastUtils.showLong("开票类型错误，当前无法支付。");
            return;
        }

        if (ServiceConstants.InvoiceTypeCode.SPECIAL.equals(invoiceTypeCode) && taxPayer == null) {
            ToastUtils.showLong("选择开具的专票纳税人信息不正确，当前无法支付。");
            return;
        }

        String invoiceTypeStr = ServiceConstants.InvoiceTypeCode.defaultDescription(invoiceTypeCode);
        // Uses the same placeholder title, and an empty identity, that the invoice rows show when
        // there is no taxpayer.
        String taxPayerStr = taxPayer == null ? "船舶名称" : taxPayer.getName();
        String identityStr = taxPayer == null ? "" : StringUtils.defaultString(taxPayer.getIdentity(), "");

        // \r\n separates lines in the dialog. The user confirms the invoice details because an
        // issued invoice cannot be changed.
        String message = String.format(
                "您本次选择的开票信息：\r\n\r\n开票类型：%s\r\n发票抬头：%s\r\n纳税人识别号：%s\r\n\r\n发票开具后无法更改，是否确定继续缴费？",
                invoiceTypeStr,
                taxPayerStr,
                identityStr
        );

        // Only the confirm button proceeds, opening the method popup through choosePayMethod.
        alertDialogUtils
                .defaultConfirm()
                .customConfirmTitleStyle(18F, Color.RED)
                .customConfirmContentStyle(18F, Gravity.START | Gravity.CENTER_VERTICAL)
                .confirm("开票信息核对", message, "确定", view -> choosePayMethod());
    }

    /**
     * 展示支付方式选择窗
     */
    private void choosePayMethod() {
        // The popup is anchored on the window's decor view.
        reportPayMethodPopupWindow.showPopupWindow(getWindow().getDecorView());
    }

    /**
     * 刷新【报检支付信息】区域
     */
    private void refreshReportPaymentInfo(PaymentOrderVO paymentOrder) {
        // Builds eight rows in a fixed order. The style key (7, "value") therefore points at the
        // value cell of the fee row, index 7.
        List<ObjectProperty> properties = new ArrayList<>();

        properties.add(new ObjectProperty("船舶", paymentOrder.getShipName()));
        properties.add(new ObjectProperty("船舶识别号", paymentOrder.getShipIdentificationNumber()));
        properties.add(new ObjectProperty("船闸", paymentOrder.getShipLockName()));
        properties.add(new ObjectProperty("航向", ServiceConstants.Direction.defaultDescription(paymentOrder.getDirection())));
        properties.add(new ObjectProperty("载重状态", ServiceConstants.ShipLoadState.defaultDescription(paymentOrder.getShipLoadState())));
        properties.add(new ObjectProperty("载重吨类型", paymentOrder.getWeighttonClassName()));
        // The unit is appended as text; for example, a tonnage of 12.5 shows as "12.5 吨" and an
        // amount of 300 as "300 元".
        properties.add(new ObjectProperty("吨位", StringUtils.defaultIfEmpty(String.valueOf(paymentOrder.getTonnage()), "") + " 吨"));
        properties.add(new ObjectProperty("过闸费", StringUtils.defaultIfEmpty(String.valueOf(paymentOrder.getAmount()), "") + " 元"));

        // 仅最后一项着色
        reportPaymentInfoListAdapter.setPropertyStyle(new Pair<>(7, "value"), new ObjectPropertyStyle(getResources().getColor(R.color.red_light), 20F));

        reportPaymentInfoListAdapter.setProperties(properties);
        reportPaymentInfoListAdapter.notifyDataSetChanged();
    }

    /**
     * 缴费
     *
     * @param payMethodItem 支付方式
     */
    private void doPay(ReportPayMethodItem payMethodItem) {
        // Cleared first, so an attempt that fails before launching leaves no number from an
        // earlier attempt for the result page.
        transactionNumber = null;

        // The popup closes before any request starts.
        reportPayMethodPopupWindow.hidePopupWindow();

        // Dispatch uses the item's channel code, which initPayMethodItem copied from the order,
        // rather than payChannel. A code matching none of the four does nothing.
        if (ServiceConstants.PaymentChannel.CIB_WFT.equals(payMethodItem.getChannelCode())) {
            // 兴业银行 WFT
            doCibWftPay(payMethodItem.getMethodCode());
        } else if (ServiceConstants.PaymentChannel.ICBC_JFT.equals(payMethodItem.getChannelCode())) {
            // 工商银行 JFT
            doIcbcJftPay(payMethodItem.getMethodCode());
        } else if (ServiceConstants.PaymentChannel.ABCHINA_TRUSTPAY.equals(payMethodItem.getChannelCode())) {
            // 农业银行 TrustPay
            doAbchinaTrustPayPay(payMethodItem.getMethodCode());
        } else if (ServiceConstants.PaymentChannel.HSBANK_WFT.equals(payMethodItem.getChannelCode())) {
            // HSBANK WFT
            doHsbankWftPay(payMethodItem.getMethodCode());
        }
    }

    /**
     * 兴业银行 WFT 支付方式
     *
     * @param methodCode 支付方式
     */
    private void doCibWftPay(Short methodCode) {
        // Only WeChat Pay is wired for this channel; any other method just shows a toast.
        if (ServiceConstants.PaymentMethod.WXPAY.equals(methodCode)) {
            // 微信支付
            maskDialogUtils.showMask();
            // 创建订单并调用微信支付
            payService.createWftTransaction(
                    unpaidPaymentOrder.getShipLockId(),
                    unpaidPaymentOrder.getPaymentChannelCode(),
                    unpaidPaymentOrder.getPaymentOrderId(),
                    unpaidPaymentOrder.getAmount(),
                    invoiceTypeCode,
                    taxPayer == null ? null : taxPayer.getId(),
                    new ServiceObserver<WFTTransactionVO>() {
                        @Override
                        public void onSuccess(Context context, WFTTransactionVO object) {
                            maskDialogUtils.hideMask();

                            if (object != null) {
                                // For CIB WFT, the launch data is the token_id entry of the
                                // pre-order map, cast to String.
                                String tokenId =
                                        object.getPreOrderInfo() != null
                                                ? (String) object.getPreOrderInfo().get("token_id")
                                                : null;

                                if (StringUtils.isNotBlank(tokenId)) {
                                    // Stored only once the launch data is present, so the result
                                    // page receives the number of the transaction actually handed
                                    // to WeChat.
                                    transactionNumber = object.getTransactionNumber();

                                    payService.callCibWftWxPay(ReportPayActivity.this, transactionNumber, tokenId);
                                } else {
                                    ToastUtils.showLong("订单交易信息异常，请稍后再试。");
                                }
                            } else {
                                ToastUtils.showLong("未获取到订单交易信息，请稍后再试。");
                            }
                        }

                        // onFailed shows the server's reason after a prefix, while onError shows
                        // the message as it is; both hide the mask first.
                        @Override
                        public void onFailed(Context context, String message) {
                            maskDialogUtils.hideMask();

                            ToastUtils.showLong("下单失败：\n" + message);
                        }

                        @Override
                        public void onError(Context context, String message) {
                            maskDialogUtils.hideMask();

                            ToastUtils.showLong(message);
                        }
                    }
            );
        } else {
            ToastUtils.showLong("该支付方式暂未开通，请选择其他支付方式。");
        }
    }

    /**
     * 工商银行 JFT 支付方式
     *
     * @param methodCode 支付方式
     */
    private void doIcbcJftPay(Short methodCode) {
        if (ServiceConstants.PaymentMethod.WXPAY.equals(methodCode)) {
            // 微信支付
            maskDialogUtils.showMask();
            // 创建订单并调用微信支付
            payService.createJftTransaction(
                    unpaidPaymentOrder.getShipLockId(),
                    unpaidPaymentOrder.getPaymentOrderId(),
                    unpaidPaymentOrder.getAmount(),
                    invoiceTypeCode,
                    taxPayer == null ? null : taxPayer.getId(),
                    new ServiceObserver<JFTTransactionVO>() {
                        @Override
                        public void onSuccess(Context context, JFTTransactionVO object) {
                            maskDialogUtils.hideMask();

                            if (object != null) {
                                // Both the number and the JSON pre-order info must be non-blank;
                                // for example, null pre-order info leads to the error toast.
                                if (!StringUtils.isAnyBlank(object.getTransactionNumber(), object.getJsonPreOrderInfo())) {
                                    transactionNumber = object.getTransactionNumber();

                                    payService.callIcbcJftWxPay(ReportPayActivity.this, transactionNumber, object.getJsonPreOrderInfo());
                                } else {
                                    ToastUtils.showLong("订单交易信息异常，请稍后再试。");
                                }
                            } else {
                                ToastUtils.showLong("未获取到订单交易信息，请稍后再试。");
                            }
                        }

                        @Override
                        public void onFailed(Context context, String message) {
                            maskDialogUtils.hideMask();

                            ToastUtils.showLong("下单失败：\n" + message);
                        }

                        @Override
                        public void onError(Context context, String message) {
                            maskDialogUtils.hideMask();

                            ToastUtils.showLong(message);
                        }
                    }
            );
        } else {
            ToastUtils.showLong("该支付方式暂未开通，请选择其他支付方式。");
        }
    }

    /**
     * 农业银行 TrustPay 支付方式
     *
     * @param methodCode 支付方式
     */
    private void doAbchinaTrustPayPay(Short methodCode) {
        if (ServiceConstants.PaymentMethod.WXPAY.equals(methodCode)) {
            // 微信支付
            maskDialogUtils.showMask();

            // 创建订单并调用微信支付
            payService.createTrustPayTransaction(
                    unpaidPaymentOrder.getShipLockId(),
                    unpaidPaymentOrder.getPaymentChannelCode(),
                    unpaidPaymentOrder.getPaymentOrderId(),
                    unpaidPaymentOrder.getAmount(),
                    invoiceTypeCode,
                    taxPayer == null ? null : taxPayer.getId(),
                    new ServiceObserver<TrustPayTransactionVO>() {
                        @Override
                        public void onSuccess(Context context, TrustPayTransactionVO object) {
                            maskDialogUtils.hideMask();

                            if (object != null) {
                                // TrustPay needs both the transaction number and the WeChat
                                // request string before launching.
                                if (!StringUtils.isAnyBlank(object.getTransactionNumber(), object.getWxPayReq())) {
                                    transactionNumber = object.getTransactionNumber();

                                    payService.callAbchinaTrustPayWxPay(ReportPayActivity.this, transactionNumber, object.getWxPayReq());
                                } else {
                                    ToastUtils.showLong("订单交易信息异常，请稍后再试。");
                                }
                            } else {
                                ToastUtils.showLong("未获取到订单交易信息，请稍后再试。");
                            }
                        }

                        @Override
                        public void onFailed(Context context, String message) {
                            maskDialogUtils.hideMask();

                            ToastUtils.showLong("下单失败：\n" + message);
                        }

                        @Override
                        public void onError(Context context, String message) {
                            maskDialogUtils.hideMask();

                            ToastUtils.showLong(message);
                        }
                    }
            );
        } else {
            ToastUtils.showLong("该支付方式暂未开通，请选择其他支付方式。");
        }
    }

    /**
     * HSBANK WFT 支付方式
     *
     * @param methodCode 支付方式
     */
    private void doHsbankWftPay(Short methodCode) {
        if (ServiceConstants.PaymentMethod.WXPAY.equals(methodCode)) {
            // 微信支付
            maskDialogUtils.showMask();
            // 创建订单并调用微信支付
            payService.createWftTransaction(
                    unpaidPaymentOrder.getShipLockId(),
                    unpaidPaymentOrder.getPaymentChannelCode(),
                    unpaidPaymentOrder.getPaymentOrderId(),
                    unpaidPaymentOrder.getAmount(),
                    invoiceTypeCode,
                    taxPayer == null ? null : taxPayer.getId(),
                    new ServiceObserver<WFTTransactionVO>() {
                        @Override
                        public void onSuccess(Context context, WFTTransactionVO object) {
                            maskDialogUtils.hideMask();

                            if (object != null) {
                                String payInfo =
                                        object.getPreOrderInfo() != null
                                                ? (String) object.getPreOrderInfo().get("pay_info")
                                                : null;

                                // A missing map or a blank pay_info leaves transactionNumber null
                                // and shows the error toast.
                                if (StringUtils.isNotBlank(payInfo)) {
                                    transactionNumber = object.getTransactionNumber();

                                    payService.callHsbankWftWxPay(ReportPayActivity.this, transactionNumber, payInfo);
                                } else {
                                    ToastUtils.showLong("订单交易信息异常，请稍后再试。");
                                }
                            } else {
                                ToastUtils.showLong("未获取到订单交易信息，请稍后再试。");
                            }
                        }

                        @Override
                        public void onFailed(Context context, String message) {
                            maskDialogUtils.hideMask();

                            ToastUtils.showLong("下单失败：\n" + message);
                        }

                        @Override
                        public void onError(Context context, String message) {
                            maskDialogUtils.hideMask();

                            ToastUtils.showLong(message);
                        }
                    }
            );
        } else {
            ToastUtils.showLong("该支付方式暂未开通，请选择其他支付方式。");
        }
    }

    /**
     * 接收第三方支付返回结果消息事件
     *
     * @param payResponseMessageEvent 第三方支付回调消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResponseMessageEvent(PayResponseMessageEvent payResponseMessageEvent) {
        // The event carries no transaction number, so the number sent to the result page comes
        // from this activity's field.
        PayResponse payResponse = payResponseMessageEvent.getPayResponse();

        // All four known channels share one WeChat branch; the channel only decides whether a
        // result page opens at all.
        switch (payChannel) {
            case CibWft:
            case IcbcJft:
            case AbchinaTrustPay:
            case HsbankWft:
                // Only WxPay responses open the result page; any other pay method is just logged.
                switch (payResponse.getPayMethod()) {
                    case WxPay:
                        BaseResp resp = payResponse.getWxPayResponse();

                        // The result page gets the number saved by the latest launched transaction
                        // and WeChat's errCode as payResult; ICBC JFT answers without a WeChat
                        // response, its failure counts as ERR_COMM.
                        ARouter.getInstance().build("/ui/payment/result")
                                .withString("transactionNumber", transactionNumber)
                                .withInt("payResult", resp != null ? resp.errCode : payResponse.getHasError() ? BaseResp.ErrCode.ERR_COMM : BaseResp.ErrCode.ERR_OK)
                                .navigation();
                        break;
                    default:
                        Logger.t(TAG).d("未知支付方式");
                        break;
                }
                break;
            default:
                // A channel left unset by initData, or any other value, ends here and opens no
                // result page.
                Logger.t(TAG).d("未知支付渠道");
                break;
        }
    }
}
