/*
 * Shows one ship lock report as up to four labelled lists: basic report info, audit result,
 * successful payment transactions and the pass schedule number. Data comes from one of two places.
 * A non-blank initParamsJson extra names a report id and triggers a service fetch; otherwise the
 * reportDetailJson extra is parsed directly with Gson. The lifecycle hooks depend on each other's
 * order: bindView reads the binding that getBindingView creates, and initView's injection must
 * come before initData, which reads the injected fields. refreshReportDetail hides the optional
 * sections, then reopens each one according to report, payment and schedule status, and fills it
 * through its own adapter.
 */
package com.fenrilix.yinjiangjihuai.app.ui.report;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment.OrderTransactionVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.report.ReportDetailVO;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.BaseActivity;
import com.fenrilix.yinjiangjihuai.app.ui.component.objectproperty.ObjectProperty;
import com.fenrilix.yinjiangjihuai.app.ui.component.objectproperty.ObjectPropertyAdapter;
import com.fenrilix.yinjiangjihuai.app.ui.report.bean.ReportDetailInitParamsBean;
import com.fenrilix.yinjiangjihuai.core.service.ServiceConstants;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.report.IReportService;
import com.fenrilix.yinjiangjihuai.databinding.ActivityReportDetailBinding;
import com.fenrilix.yinjiangjihuai.utils.AlertDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.MaskDialogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * 申报详情
 */
@Route(path = PathCenter.UI.Report.DETAIL)
public class ReportDetailActivity extends BaseActivity {

    public static final String TAG = ReportDetailActivity.class.getName();

    private ActivityReportDetailBinding binding;

    /**
     * Inflates the view binding and keeps it in binding. bindView reads every view from it, so
     * this must run first.
     */
    @Override
    protected View getBindingView() {
        binding = ActivityReportDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    TextView headBackTV;
    TextView headTitleTV;
    TextView headActionTV;
    ConstraintLayout reportInfoContainerCL;
    RecyclerView reportInfoRLV;
    ConstraintLayout reportAuditInfoContainerCL;
    RecyclerView reportAuditInfoRLV;
    ConstraintLayout reportPaymentInfoContainerCL;
    RecyclerView reportPaymentInfoRLV;
    ConstraintLayout reportScheduleInfoContainerCL;
    RecyclerView reportScheduleInfoRLV;

    /**
     * Copies the toolbar and section views out of the binding into fields used by the refresh
     * methods. Only the back button gets a click listener, which routes its clicks to onClick.
     */
    @Override
    protected void bindView() {
        headBackTV = binding.toolbar.tvHeadBack;
        headTitleTV = binding.toolbar.tvHeadTitle;
        headActionTV = binding.toolbar.tvHeadAction;
        reportInfoContainerCL = binding.clReportInfo;
        reportInfoRLV = binding.rlvReportInfo;
        reportAuditInfoContainerCL = binding.clReportAuditInfo;
        reportAuditInfoRLV = binding.rlvReportAuditInfo;
        reportPaymentInfoContainerCL = binding.clReportPaymentInfo;
        reportPaymentInfoRLV = binding.rlvReportPaymentInfo;
        reportScheduleInfoContainerCL = binding.clReportScheduleInfo;
        reportScheduleInfoRLV = binding.rlvReportScheduleInfo;

        headBackTV.setOnClickListener(this);
    }

    private Context mContext;

    private AlertDialogUtils alertDialogUtils;
    protected MaskDialogUtils maskDialogUtils;

    /**
     * Injects the intent extras and the report service, creates the dialogs, and wires each of the
     * four lists to its own ObjectPropertyAdapter. The adapters are created here and filled later
     * by the refresh methods, so none of those methods may run before this one.
     */
    @Override
    protected void initView() {
        super.initView();
        // Inject AutoWired
        mContext = this;
        // ARouter locates the generated Autowired class for this activity and calls its inject
        // method. initData reads the injected fields, so this has to happen before it.
        ARouter.getInstance().inject(mContext);
        alertDialogUtils = new AlertDialogUtils.Builder().context(mContext).build();
        maskDialogUtils = MaskDialogUtils.builder().context(mContext).build();

        headTitleTV.setText(getResources().getString(R.string.report_detail_title));
        // The action button is hidden, so its text is set but not shown anywhere on this screen.
        headActionTV.setVisibility(View.GONE);
        headActionTV.setText(getResources().getString(R.string.report_detail_action));

        reportInfoRLV.setLayoutManager(new LinearLayoutManager(this));
        reportInfoListAdapter = new ObjectPropertyAdapter();
        reportInfoRLV.setAdapter(reportInfoListAdapter);
        reportInfoRLV.setItemAnimator(new DefaultItemAnimator());

        reportAuditInfoRLV.setLayoutManager(new LinearLayoutManager(this));
        reportAuditInfoListAdapter = new ObjectPropertyAdapter();
        reportAuditInfoRLV.setAdapter(reportAuditInfoListAdapter);
        reportAuditInfoRLV.setItemAnimator(new DefaultItemAnimator());

        reportPaymentInfoRLV.setLayoutManager(new LinearLayoutManager(this));
        reportPaymentInfoListAdapter = new ObjectPropertyAdapter();
        reportPaymentInfoRLV.setAdapter(reportPaymentInfoListAdapter);
        reportPaymentInfoRLV.setItemAnimator(new DefaultItemAnimator());

        reportScheduleInfoRLV.setLayoutManager(new LinearLayoutManager(this));
        reportScheduleInfoListAdapter = new ObjectPropertyAdapter();
        reportScheduleInfoRLV.setAdapter(reportScheduleInfoListAdapter);
        reportScheduleInfoRLV.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Picks the data source. A non-blank initParamsJson takes priority and leads to a service
     * fetch; otherwise reportDetailJson is parsed locally.
     */
    @Override
    protected void initData() {
        super.initData();
        // 如果传递了initParams，自己调用service 获取数据
        if (StringUtils.isNotBlank(initParamsJson)) {
            initWithParams(initParamsJson);
        }else {
            // reportDetail is reset, so the value injected from the serializable extra is replaced
            // and only the JSON extra decides what is shown in this branch. A null extra makes
            // Gson return null, and malformed JSON throws and is ignored. In both cases no section
            // gets filled.
            reportDetail = null;
            try {
                reportDetail = new Gson().fromJson(reportDetailJson, ReportDetailVO.class);
            }catch (Exception e) {
            }

            if (reportDetail != null) {
                refreshReportDetail(reportDetail);
            }
        }
    }

    /**
     * The detail currently on screen. Injection sets it first; initData or a successful fetch then
     * replaces it.
     */
    ReportDetailVO reportDetail;

    @Override
    protected void initListener() {
        super.initListener();
    }

    /**
     * Only the back button registers this listener, so any other view reaching here is ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.equals(headBackTV)) {
            finish();
        }
    }

    /**
     * One adapter per section. Each refresh method replaces its adapter's whole list and redraws
     * it, so rows never pile up across calls.
     */
    private ObjectPropertyAdapter reportInfoListAdapter;
    private ObjectPropertyAdapter reportAuditInfoListAdapter;
    private ObjectPropertyAdapter reportPaymentInfoListAdapter;
    private ObjectPropertyAdapter reportScheduleInfoListAdapter;

    /*
     * ========================================================================================
     *  Report Information
     * ========================================================================================
     * */

    private String parseDirection(Short direction) {
        // Maps the direction code to an up or down label. Any other value, including null, yields
        // an empty string, so the row shows blank.
        if (ServiceConstants.Direction.UP.equals(direction)) {
            return "上行";
        }
        if (ServiceConstants.Direction.DOWN.equals(direction)) {
            return "下行";
        }
        return "";
    }

    private String parseShipLoadState(Short shipLoadState) {
        // Maps the load state to empty or loaded. Unknown or null codes give an empty string.
        if (ServiceConstants.ShipLoadState.EMPTY.equals(shipLoadState)) {
            return "空船";
        }
        if (ServiceConstants.ShipLoadState.FULL.equals(shipLoadState)) {
            return "重船";
        }
        return "";
    }

    private String parseReportStatus(Short reportStatus, Short closed) {
        // Closed takes priority over status: unless closed equals NO, the result is 已取消 whatever
        // the status, including when closed is null. For example, AUDIT_SUCCESS with closed NO
        // gives 已审核, but the same status with any other closed value gives 已取消.
        if (ServiceConstants.PasslockOrderClosed.NO.equals(closed)) {
            if (ServiceConstants.ReportStatus.AUDIT_FAILED.equals(reportStatus)) {
                return "审核未通过";
            }
            if (ServiceConstants.ReportStatus.NOT_SUBMITTED.equals(reportStatus)) {
                return "未提交";
            }
            if (ServiceConstants.ReportStatus.AUDIT_WAITING.equals(reportStatus)) {
                return "审核中";
            }
            if (ServiceConstants.ReportStatus.AUDIT_SUCCESS.equals(reportStatus)) {
                return "已审核";
            }
            return "";
        }
        return "已取消";
    }

    private void refreshReportInfo(ReportDetailVO reportDetail) {
        List<ObjectProperty> objectPropertyList = new ArrayList<>();
        objectPropertyList.add(new ObjectProperty("船舶", reportDetail.getShipName()));
        objectPropertyList.add(new ObjectProperty("船闸", reportDetail.getShipLockName()));
        objectPropertyList.add(new ObjectProperty("航向", parseDirection(Short.valueOf(reportDetail.getDirection()))));
        objectPropertyList.add(new ObjectProperty("始发地", reportDetail.getOrigin()));
        objectPropertyList.add(new ObjectProperty("目的地", reportDetail.getDestination()));
        objectPropertyList.add(new ObjectProperty("载重状态", parseShipLoadState(Short.valueOf(reportDetail.getShipLoadState()))));
        objectPropertyList.add(new ObjectProperty("货物类型", reportDetail.getCargoTypeName()));
        // Freeboard is shown with three decimals, so 1.5 becomes "1.500 m". Locale.CHINA keeps the
        // decimal separator a point.
        objectPropertyList.add(new ObjectProperty("预留干舷", String.format(Locale.CHINA, "%.3f m", reportDetail.getReservedFreeboard())));
        objectPropertyList.add(new ObjectProperty("状态", parseReportStatus(Short.valueOf(reportDetail.getReportStatus()),
                reportDetail.getClosed())));
        // 提交时间
        if (ServiceConstants.ReportStatus.NOT_SUBMITTED.shortValue() !=
                reportDetail.getReportStatus()) {
            // The submit time row is added only once the report has left NOT_SUBMITTED, so an
            // unsubmitted report has no 提交时间 row.
            objectPropertyList.add(new ObjectProperty("提交时间", TimeUtils.date2String(reportDetail.getSubmitTime())));
        }

        reportInfoListAdapter.setProperties(objectPropertyList);
        reportInfoListAdapter.notifyDataSetChanged();
    }

    /*
     * ========================================================================================
     *  Report Audit
     * ========================================================================================
     * */

    /**
     * 显示审核信息
     *
     * @param reportDetail
     */
    private void refreshReportAuditInfo(ReportDetailVO reportDetail) {
        // The row set depends on the audit result. A failed audit shows only its note and the
        // audit time. Any other status first shows weight class, tonnage and fee, each with its
        // unit appended after String.valueOf, and adds the note only when it is non-empty.
        List<ObjectProperty> objectPropertyList = new ArrayList<>();
        // keep 审核未通过不展示
        if (ServiceConstants.ReportStatus.AUDIT_FAILED.shortValue() !=
                reportDetail.getReportStatus()) {
            objectPropertyList.add(
                    new ObjectProperty("载重吨类型",
                            reportDetail.getWeighttonClassName()));
            objectPropertyList.add(
                    new ObjectProperty("吨位",
                            StringUtils.defaultIfEmpty(String.valueOf(reportDetail.getTonnage()), "") + " 吨"));
            objectPropertyList.add(
                    new ObjectProperty("过闸费",
                            StringUtils.defaultIfEmpty(String.valueOf(reportDetail.getAmount()), "") + " 元"));
        }
        // keep 审核未通过必须展示
        if (ServiceConstants.ReportStatus.AUDIT_FAILED.shortValue() ==
                reportDetail.getReportStatus() ||
                StringUtils.isNoneEmpty(reportDetail.getAuditNote())) {
            objectPropertyList.add(
                    new ObjectProperty("审核说明",
                            reportDetail.getAuditNote()));
        }
        // The audit time row is always added. refreshReportDetail calls this method only when the
        // status is neither NOT_SUBMITTED nor AUDIT_WAITING.
        objectPropertyList.add(
                new ObjectProperty("审核时间",
                        TimeUtils.date2String(reportDetail.getAuditTime())));
        reportAuditInfoListAdapter.setProperties(objectPropertyList);
        reportAuditInfoListAdapter.notifyDataSetChanged();
    }

    /*
     * ========================================================================================
     *  Report Payment
     * ========================================================================================
     * */

    private String parsePaymentStatus(Short paymentStatus) {
        // NO_NEED and FULL_PAID both map to 已缴费. Unknown or null codes give an empty string.
        if (ServiceConstants.PaymentStatus.NO_NEED.equals(paymentStatus)) {
            return "已缴费";
        }
        if (ServiceConstants.PaymentStatus.REFUND.equals(paymentStatus)) {
            return "已退款";
        }
        if (ServiceConstants.PaymentStatus.NOT_PAID.equals(paymentStatus)) {
            return "待缴费";
        }
        if (ServiceConstants.PaymentStatus.PARTLY_PAID.equals(paymentStatus)) {
            return "部分已缴费";
        }
        if (ServiceConstants.PaymentStatus.FULL_PAID.equals(paymentStatus)) {
            return "已缴费";
        }
        return "";
    }

    /**
     * 显示 成功的支付交易
     *
     * @param reportDetail
     */
    private void refreshReportPaymentInfo(ReportDetailVO reportDetail) {
        // Adds four rows per successful transaction, in list order. A null list leaves the section
        // with no rows, even though the caller has already made it visible.
        List<ObjectProperty> objectPropertyList = new ArrayList<>();
        if (reportDetail.getLastSuccededTransactions() != null) {
            for (OrderTransactionVO orderTransactionVO : reportDetail.getLastSuccededTransactions()) {
                objectPropertyList.add(
                        new ObjectProperty("支付订单号",
                                orderTransactionVO.getTransactionNumber()));
                objectPropertyList.add(
                        new ObjectProperty("支付时间",
                                TimeUtils.date2String(orderTransactionVO.getTransactionTime())));
                objectPropertyList.add(
                        new ObjectProperty("支付金额",
                                StringUtils.defaultIfEmpty(String.valueOf(orderTransactionVO.getAmount()), "")
                                        + " 元"));
                // The status text comes from defaultDescription in the constants class, applied to
                // the transaction result.
                objectPropertyList.add(
                        new ObjectProperty("支付状态",
                                ServiceConstants.OrderTransactionResult.defaultDescription(orderTransactionVO.getResult())));
            }
        }
        reportPaymentInfoListAdapter.setProperties(objectPropertyList);
        reportPaymentInfoListAdapter.notifyDataSetChanged();
    }

    /*
     * ========================================================================================
     *  Report Schedule
     * ========================================================================================
     * */

    /**
     * 显示排序信息
     *
     * @param reportDetail
     */
    private void refreshReportScheduleInfo(ReportDetailVO reportDetail) {
        // The section has a single row: the pass schedule number converted to text with
        // String.valueOf.
        List<ObjectProperty> objectPropertyList = new ArrayList<>();
        objectPropertyList.add(new ObjectProperty("过闸排序号",
                StringUtils.defaultIfEmpty(String.valueOf(reportDetail.getScheduleNumber()), "")));
        reportScheduleInfoListAdapter.setProperties(objectPropertyList);
        reportScheduleInfoListAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新视图
     *
     * @param reportDetail
     */
    private void refreshReportDetail(ReportDetailVO reportDetail) {
        // All optional sections are hidden first, so each one's visibility depends only on the
        // detail passed in. Each is then reopened only when its condition holds.
        reportAuditInfoContainerCL.setVisibility(View.GONE);
        reportPaymentInfoContainerCL.setVisibility(View.GONE);
        reportScheduleInfoContainerCL.setVisibility(View.GONE);

        refreshReportInfo(reportDetail);
        // 未提交和审核中不显示审核信息
        if (!Arrays.asList(ServiceConstants.ReportStatus.NOT_SUBMITTED,
                ServiceConstants.ReportStatus.AUDIT_WAITING).contains(reportDetail.getReportStatus())) {
            // The audit section appears for every status other than NOT_SUBMITTED and
            // AUDIT_WAITING, including AUDIT_FAILED.
            reportAuditInfoContainerCL.setVisibility(View.VISIBLE);
            refreshReportAuditInfo(reportDetail);
        }
        // 仅审核通过时显示支付和排序信息
        if (ServiceConstants.ReportStatus.AUDIT_SUCCESS.shortValue() == reportDetail.getReportStatus()) {
            // 已退款、部分已缴费、已缴费时显示支付信息
            if (Arrays.asList(ServiceConstants.PaymentStatus.REFUND,
                    ServiceConstants.PaymentStatus.PARTLY_PAID,
                    ServiceConstants.PaymentStatus.FULL_PAID).contains((short) reportDetail.getPaymentStatus())) {
                // Payment rows appear only for REFUND, PARTLY_PAID or FULL_PAID. The (short) cast
                // boxes the payment status as a Short before the list's equals lookup.
                reportPaymentInfoContainerCL.setVisibility(View.VISIBLE);
                refreshReportPaymentInfo(reportDetail);
            }
            // 无需缴费或已缴费，且需要排序时显示排序信息
            if (Arrays.asList(ServiceConstants.PaymentStatus.NO_NEED,
                    ServiceConstants.PaymentStatus.FULL_PAID).contains((short )reportDetail.getPaymentStatus()) &&
                    ServiceConstants.ScheduleStatus.NO_NEED.shortValue() != reportDetail.getScheduleStatus()
            ) {
                // Schedule rows need payment NO_NEED or FULL_PAID and a schedule status other than
                // NO_NEED. For example, AUDIT_SUCCESS with FULL_PAID and a schedule that is needed
                // shows audit, payment and schedule. The same case with NO_NEED payment shows
                // audit and schedule, but no payment section.
                reportScheduleInfoContainerCL.setVisibility(View.VISIBLE);
                refreshReportScheduleInfo(reportDetail);
            }
        }
    }

    /**
     * NO_NEED and FINISHED both read 已完成. Other codes, including null, give an empty string.
     */
    private String parseScheduleStatus(Short scheduleStatus) {
        if (ServiceConstants.ScheduleStatus.NO_NEED.equals(scheduleStatus)) {
            return "已完成";
        }
        if (ServiceConstants.ScheduleStatus.NOT_ARRANGED.equals(scheduleStatus)) {
            return "未排档";
        }
        if (ServiceConstants.ScheduleStatus.ARRANGED.equals(scheduleStatus)) {
            return "已排档";
        }
        if (ServiceConstants.ScheduleStatus.SCHEDULED.equals(scheduleStatus)) {
            return "已调度";
        }
        if (ServiceConstants.ScheduleStatus.FINISHED.equals(scheduleStatus)) {
            return "已完成";
        }
        return "";
    }


    // ========================================================================================
    //  自动注入 Autowired
    // ========================================================================================

    String reportId;

    /**
     * Holds the JSON of a ReportDetailVO. It is parsed only when initParamsJson is blank.
     */
    String reportDetailJson;

    /**
     * Holds the JSON of a ReportDetailInitParamsBean, of which only the report id is read.
     */
    String initParamsJson;

    /**
     * Set by the ARouter service lookup during injection. initWithParams uses it to fetch the
     * detail.
     */
    IReportService reportService;

    /**
     * Parses the params, checks for a report id, then fetches the detail while a mask covers the
     * screen. Malformed JSON is swallowed and leaves the bean null, so it takes the same
     * toast-and-return path as a blank id, and no request is sent.
     */
    private void initWithParams(String initParamsJson) {
        ReportDetailInitParamsBean initParamsBean = null;
        try {
            initParamsBean = new Gson().fromJson(initParamsJson, ReportDetailInitParamsBean.class);
        }catch (Exception e) {
        }
        if (initParamsBean == null || StringUtils.isBlank(initParamsBean.getReportId())) {
            ToastUtils.showLong("参数无效，初始化数据失败。");
            return;
        }
        // Both callbacks hide the mask first, so it clears on success, on an empty result and on
        // failure alike.
        maskDialogUtils.showMask();
        reportService.getReportDetail(initParamsBean.getReportId(), new ServiceObserver<ReportDetailVO>() {
            @Override
            public void onSuccess(Context currentContext, ReportDetailVO reportDetailVO) {
                maskDialogUtils.hideMask();
                if (reportDetailVO != null) {
                    // The fetched detail replaces the field before rendering, so later reads of
                    // reportDetail see the server copy. A null result keeps the previous value and
                    // only shows a toast.
                    reportDetail = reportDetailVO;
                    refreshReportDetail(reportDetail);
                }else {
                    ToastUtils.showLong("未获取到申报详情信息，请稍后再试。");
                }
            }

            @Override
            public void onFailed(Context currentContext, String errorMessage) {
                maskDialogUtils.hideMask();
                ToastUtils.showLong("获取申报详情信息失败：" + errorMessage);
            }
        });
    }
}
