/*
 * Shows one repayment order as up to three lists of label/value rows: the basic payment data, the
 * tonnage-review record it came from, and the successful payment transactions. initView injects
 * the launch extras into the Autowired fields and sets up the three lists. initData then parses
 * repaymentDetailJson with Gson and passes the result to refreshRepaymentDetail. That method shows
 * or hides the source and payment sections based on the source type and order status. Each section
 * builds a fresh ObjectProperty list and hands it to its own adapter. initView relies on the views
 * that bindView assigns.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.repayment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.payment.OrderTransactionVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.repayment.PasslockOrderAlterVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.repayment.RepaymentDetailVO;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.BaseActivity;
import com.fenrilix.yinjiangjihuai.app.ui.component.objectproperty.ObjectProperty;
import com.fenrilix.yinjiangjihuai.app.ui.component.objectproperty.ObjectPropertyAdapter;
import com.fenrilix.yinjiangjihuai.core.service.ServiceConstants;
import com.fenrilix.yinjiangjihuai.databinding.ActivityRepaymentDetailBinding;
import com.fenrilix.yinjiangjihuai.utils.AlertDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.MaskDialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * Registers the activity under the DETAIL path, so an ARouter navigation to that path opens this
 * screen with its extras.
 */
@Route(path = PathCenter.UI.Repayment.DETAIL)
public class RepaymentDetailActivity extends BaseActivity {

    public static final String TAG = "com.fenrilix.yinjiangjihuai.app.ui.business.repayment.RepaymentDetailActivity";

    /**
     * Created in getBindingView, and must exist before bindView reads its child views from it.
     */
    private ActivityRepaymentDetailBinding binding;

    TextView headBackTV;
    TextView headTitleTV;
    TextView headActionTV;

    /**
     * Filled from the intent extra of the same name when initView calls ARouter inject, so it is
     * null before that call.
     */
    @Autowired(name = "sourceObjectId")
    String sourceObjectId;

    // 缴费信息展示区域
    ConstraintLayout repaymentInfoContainerCL;
    RecyclerView repaymentInfoRLV;
    private ObjectPropertyAdapter repaymentInfoListAdapter;

    // 来源信息展示区域
    ConstraintLayout repaymentSourceInfoContainerCL;
    RecyclerView repaymentSourceInfoRLV;
    private ObjectPropertyAdapter repaymentSourceInfoListAdapter;

    // 支付信息展示区域
    ConstraintLayout repaymentPaymentInfoContainerCL;
    RecyclerView repaymentPaymentInfoRLV;
    private ObjectPropertyAdapter repaymentPaymentInfoListAdapter;

    /**
     * May arrive as a Serializable extra, but whenever initParamsJson is blank, initData
     * overwrites it with the value parsed from repaymentDetailJson.
     */
    @Autowired(name = "repaymentDetail")
    RepaymentDetailVO repaymentDetail;

    @Autowired(name = "paymentOrderId")
    String paymentOrderId;

    @Autowired(name = "sourceObjectTypeCode")
    String sourceObjectTypeCode;

    /**
     * A non-blank value makes initData take the initWithParams branch instead of parsing
     * repaymentDetailJson.
     */
    @Autowired(name = "initParamsJson")
    String initParamsJson;


    /**
     * JSON form of RepaymentDetailVO; this parsed value is what initData renders.
     */
    @Autowired(name = "repaymentDetailJson")
    String repaymentDetailJson;

    /**
     * Holds this activity itself, and is passed to the injector and the dialog builders.
     */
    private Context mContext;
    private AlertDialogUtils alertDialogUtils;
    protected MaskDialogUtils maskDialogUtils;

    @Override
    protected View getBindingView() {
        // The binding is kept in a field so bindView can pull the toolbar and section views from
        // it.
        binding = ActivityRepaymentDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        headBackTV = binding.toolbar.tvHeadBack;
        headTitleTV = binding.toolbar.tvHeadTitle;
        headActionTV = binding.toolbar.tvHeadAction;

        repaymentInfoContainerCL = binding.clRepaymentInfo;
        repaymentInfoRLV = binding.rlvRepaymentInfo;

        repaymentSourceInfoContainerCL = binding.clRepaymentSourceInfo;
        repaymentSourceInfoRLV = binding.rlvRepaymentSourceInfo;

        repaymentPaymentInfoContainerCL = binding.clRepaymentPaymentInfo;
        repaymentPaymentInfoRLV = binding.rlvRepaymentPaymentInfo;

        // Only the back label gets a click listener here, and onClick turns that click into
        // finish.
        headBackTV.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        // Any code that reads the Autowired fields must run after this call, since injection fills
        // them here.
        ARouter.getInstance().inject(mContext);

        alertDialogUtils = new AlertDialogUtils.Builder()
                .context(mContext)
                .build();

        maskDialogUtils = MaskDialogUtils.builder().context(mContext).build();

        headTitleTV.setText(getResources().getString(R.string.repayment_detail_title));
        // The refresh action is hidden when the screen opens, even though its label text is set.
        headActionTV.setVisibility(View.GONE);
        headActionTV.setText(getResources().getString(R.string.repayment_detail_action_refresh));

        // 缴费信息展示区域
        repaymentInfoRLV.setLayoutManager(new LinearLayoutManager(this));
        repaymentInfoListAdapter = new ObjectPropertyAdapter();
        repaymentInfoRLV.setAdapter(repaymentInfoListAdapter);
        repaymentInfoRLV.setItemAnimator(new DefaultItemAnimator());

        // 订单来源信息展示区域
        repaymentSourceInfoRLV.setLayoutManager(new LinearLayoutManager(this));
        repaymentSourceInfoListAdapter = new ObjectPropertyAdapter();
        repaymentSourceInfoRLV.setAdapter(repaymentSourceInfoListAdapter);
        repaymentSourceInfoRLV.setItemAnimator(new DefaultItemAnimator());

        // 支付信息展示区域
        repaymentPaymentInfoRLV.setLayoutManager(new LinearLayoutManager(this));
        repaymentPaymentInfoListAdapter = new ObjectPropertyAdapter();
        repaymentPaymentInfoRLV.setAdapter(repaymentPaymentInfoListAdapter);
        repaymentPaymentInfoRLV.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void initData() {
        super.initData();
        // Null, empty or whitespace-only values all count as blank and fall through to the JSON
        // branch.
        if (StringUtils.isNotBlank(initParamsJson)) {
            initWithParams(initParamsJson);
        } else {
            // Clearing first means a failed parse leaves null, not the injected Serializable, so
            // only the toast appears and nothing is rendered.
            repaymentDetail = null;
            try {
                // Gson returns null for a null input string, so a missing JSON extra renders
                // nothing and shows no toast.
                repaymentDetail = new Gson().fromJson(repaymentDetailJson, RepaymentDetailVO.class);
            } catch (Exception ex) {
                ToastUtils.showShort("补缴费信息解析失败");
            }

            if (repaymentDetail != null) {
                refreshRepaymentDetail(repaymentDetail);
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void onClick(View v) {
        // Only the back label is handled; clicks on other views do nothing.
        if (v.equals(headBackTV)) {
            this.finish();
        }
    }

    private void initWithParams(String initParamsJson) {

    }

    // 刷新缴费详情
    private void refreshRepaymentDetail(RepaymentDetailVO repaymentDetail) {
        // Both optional sections are hidden first, so calling this again with different data
        // cannot leave a stale section showing.
        this.repaymentSourceInfoContainerCL.setVisibility(View.GONE);
        this.repaymentPaymentInfoContainerCL.setVisibility(View.GONE);

        refreshRepaymentInfo(repaymentDetail);

        // For example, an order with source type PASSLOCK_ORDER_ALTER and status FINISHED shows
        // all three sections. A plain unfinished order shows only the basic info.
        if(Objects.equals(ServiceConstants.PaymentOrderSourceObjectType.PASSLOCK_ORDER_ALTER, repaymentDetail.getSourceObjectTypeCode())){
            this.repaymentSourceInfoContainerCL.setVisibility(View.VISIBLE);
            refreshRepaymentSourceInfoOfOrderAlter(repaymentDetail);
        }

        if(Objects.equals(ServiceConstants.PaymentOrderStatus.FINISHED, repaymentDetail.getPaymentOrderStatus())){
            this.repaymentPaymentInfoContainerCL.setVisibility(View.VISIBLE);
            refreshRepaymentPaymentInfo(repaymentDetail);
        }
    }

    // 刷新缴费基本信息
    private void refreshRepaymentInfo(RepaymentDetailVO repaymentDetail) {
        // Rows appear in the order they are added, so the order of these calls sets the on-screen
        // order.
        List<ObjectProperty> properties = new ArrayList<>();

        properties.add(new ObjectProperty("船舶", repaymentDetail.getShipName()));
        properties.add(new ObjectProperty("船舶识别号", repaymentDetail.getShipIdentificationNumber()));
        properties.add(new ObjectProperty("船闸", repaymentDetail.getShipLockName()));
        properties.add(new ObjectProperty("来源", "吨位复核"));
        // The direction, load-state and cargo rows appear only for order-alteration sources that
        // have a non-null alter record. Load state and cargo show the values after review.
        if(Objects.equals(ServiceConstants.PaymentOrderSourceObjectType.PASSLOCK_ORDER_ALTER, repaymentDetail.getSourceObjectTypeCode())){
            if(repaymentDetail.getPasslockOrderAlter()!=null){
                properties.add(new ObjectProperty("航向", ServiceConstants.Direction.defaultDescription(repaymentDetail.getPasslockOrderAlter().getDirection())));
                properties.add(new ObjectProperty("载重状态", ServiceConstants.ShipLoadState.defaultDescription(repaymentDetail.getPasslockOrderAlter().getNewShipLoadState())));
                properties.add(new ObjectProperty("货物类型", repaymentDetail.getPasslockOrderAlter().getNewCargoTypeName()));
            }
        }

        // The amount is followed by the yuan unit, so an amount of 12.5 renders as "12.5 元".
        properties.add(new ObjectProperty("补缴金额", StringUtils.defaultIfEmpty(String.valueOf(repaymentDetail.getPaymentOrderAmount()), "") + " 元"));

        // The status label comes from parseRepaymentStatus, which maps several status codes onto
        // the same text.
        properties.add(new ObjectProperty("缴费状态", parseRepaymentStatus(repaymentDetail)));

        // A null createTime gives an empty value rather than a formatted date. A present one is
        // formatted by TimeUtils with its default pattern.
        properties.add(new ObjectProperty("创建时间", (repaymentDetail.getCreateTime() != null ? TimeUtils.date2String(repaymentDetail.getCreateTime()) : "")));

        repaymentInfoListAdapter.setProperties(properties);
        repaymentInfoListAdapter.notifyDataSetChanged();
    }

    // 刷新来源信息
    private void refreshRepaymentSourceInfoOfOrderAlter(RepaymentDetailVO repaymentDetail) {
        List<ObjectProperty> properties = new ArrayList<>();

        // Without an alter record the list stays empty, so the section is visible but has no rows.
        if(repaymentDetail.getPasslockOrderAlter() != null){
            PasslockOrderAlterVO passlockOrderAlter = repaymentDetail.getPasslockOrderAlter();

            properties.add(new ObjectProperty("来源类型", "吨位复核"));
            // Each review row joins the old and new values with an arrow. For example, tonnage 100
            // and new tonnage 120 render as "100 吨 -> 120 吨".
            properties.add(new ObjectProperty("载重状态复核", StringUtils.join(new String[]{ServiceConstants.ShipLoadState.defaultDescription(repaymentDetail.getPasslockOrderAlter().getShipLoadState()), " -> ", ServiceConstants.ShipLoadState.defaultDescription(repaymentDetail.getPasslockOrderAlter().getNewShipLoadState())})));
            properties.add(new ObjectProperty("载重吨类型复核", StringUtils.join(new String[]{passlockOrderAlter.getWeighttonClassName(), " -> ", passlockOrderAlter.getNewWeighttonClassName()})));
            properties.add(new ObjectProperty("吨位复核", StringUtils.join(new String[]{StringUtils.defaultIfEmpty(String.valueOf(passlockOrderAlter.getTonnage()), ""), " 吨", " -> ", StringUtils.defaultIfEmpty(String.valueOf(passlockOrderAlter.getNewTonnage()), "") + " 吨"})));
            properties.add(new ObjectProperty("过闸费复核", StringUtils.join(new String[]{StringUtils.defaultIfEmpty(String.valueOf(passlockOrderAlter.getAmount()), ""), " 元", " -> ", StringUtils.defaultIfEmpty(String.valueOf(passlockOrderAlter.getNewAmount()), "") + " 元"})));
            properties.add(new ObjectProperty("货物类型复核", StringUtils.join(new String[]{passlockOrderAlter.getCargoTypeName(), " -> ", passlockOrderAlter.getNewCargoTypeName()})));
            properties.add(new ObjectProperty("复核说明", passlockOrderAlter.getNote()));
            properties.add(new ObjectProperty("复核时间", passlockOrderAlter.getCreateTime()!=null? TimeUtils.date2String(passlockOrderAlter.getCreateTime()):""));
        }

        repaymentSourceInfoListAdapter.setProperties(properties);
        repaymentSourceInfoListAdapter.notifyDataSetChanged();
    }


    // 刷新支付信息
    private void refreshRepaymentPaymentInfo(RepaymentDetailVO repaymentDetail) {
        List<ObjectProperty> properties = new ArrayList<>();

        // Status is checked again here, so calling this for an unfinished order produces an empty
        // list.
        if(Objects.equals(ServiceConstants.PaymentOrderStatus.FINISHED, repaymentDetail.getPaymentOrderStatus())){
            List<OrderTransactionVO> orderTransactions = repaymentDetail.getLastSuccededTransactions();

            // Adds four rows per transaction, in list order; two successful transactions therefore
            // produce eight rows in one list.
            for(OrderTransactionVO orderTransaction : orderTransactions){
                properties.add(new ObjectProperty("支付订单号", orderTransaction.getTransactionNumber()));
                // Unlike the create-time row, this formats the transaction time without a null
                // check.
                properties.add(new ObjectProperty("支付时间", TimeUtils.date2String(orderTransaction.getTransactionTime())));
                properties.add(new ObjectProperty("支付金额", StringUtils.defaultIfEmpty(String.valueOf(orderTransaction.getAmount()), "") + " 元"));
                properties.add(new ObjectProperty("支付状态", ServiceConstants.OrderTransactionResult.defaultDescription(orderTransaction.getResult())));
            }
        }

        // The adapter receives the new list and is told the whole data set changed, so every row
        // is redrawn.
        repaymentPaymentInfoListAdapter.setProperties(properties);
        repaymentPaymentInfoListAdapter.notifyDataSetChanged();
    }

    /**
     * Maps the order status code to a display label. NOT_PAY and PAYING both show as awaiting
     * payment, and a null or unrecognised status yields an empty string.
     */
    private String parseRepaymentStatus(RepaymentDetailVO repaymentDetail) {
        Short status = repaymentDetail.getPaymentOrderStatus();

        if(ServiceConstants.PaymentOrderStatus.CLOSED.equals(status)){
            return "已关闭";
        }else if(ServiceConstants.PaymentOrderStatus.NOT_PAY.equals(status) || ServiceConstants.PaymentOrderStatus.PAYING.equals(status)){
            return "待缴费";
        }else if(ServiceConstants.PaymentOrderStatus.FINISHED.equals(status)){
            return "已支付";
        }

        return "";
    }


}
