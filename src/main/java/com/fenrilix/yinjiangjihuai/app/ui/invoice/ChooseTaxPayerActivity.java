/*
 * Screen where the user picks an invoice title (tax payer) for the general or the special invoice
 * type and hands the pick back to the caller as an activity result. The launching Intent supplies
 * a default type code and tax payer id, which seed the selection in initView; initData then loads
 * the list for that type. Tapping a type tab in onClick recolors both tab labels and reloads the
 * shared taxPayer list through refreshTaxPayerList. That method asks IInvoiceService for
 * listShipTaxPayers when the type is special and for listCustomTaxPayers otherwise. Tapping a row
 * sets RESULT_OK with the current type code and the tapped TaxPayerVO, then finishes.
 */
package com.fenrilix.yinjiangjihuai.app.ui.invoice;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.invoice.TaxPayerVO;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.BaseActivity;
import com.fenrilix.yinjiangjihuai.app.ui.invoice.adapter.TaxPayerChooseListItemAdapter;
import com.fenrilix.yinjiangjihuai.app.ui.invoice.listener.OnTaxPayerChooseListItemClickListener;
import com.fenrilix.yinjiangjihuai.app.ui.main.MainActivity;
import com.fenrilix.yinjiangjihuai.core.service.ServiceConstants;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.invoice.IInvoiceService;
import com.fenrilix.yinjiangjihuai.databinding.ActivityInvoiceChooseTaxPayerBinding;
import com.fenrilix.yinjiangjihuai.utils.AlertDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.MaskDialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择发票抬头界面
 *
 */
@Route(path = PathCenter.UI.Invoice.CHOOSE_TAX_PAYER)
public class ChooseTaxPayerActivity extends BaseActivity {

    public static final String TAG = "com.fenrilix.yinjiangjihuai.app.ui.invoice.ChooseTaxPayerActivity";

    // region Variable Definition - 变量定义

    /** 服务 */
    @Autowired
    IInvoiceService invoiceService;

    /**
     * Default type code from the Intent extra of the same name; GENERAL is kept when the caller
     * sends none.
     */
    @Autowired(name = "defaultInvoiceTypeCode")
    Short defaultInvoiceTypeCode = ServiceConstants.InvoiceTypeCode.GENERAL;

    /**
     * Tax payer id the caller wants preselected, null when the extra is missing; it reaches the
     * list adapter only once, when the adapter is constructed.
     */
    @Autowired(name = "defaultTaxPayerId")
    String defaultTaxPayerId;

    // 用户选择的发票数据
    /**
     * 用户选择的发票类型编码，ServiceConstants.InvoiceTypeCode
     */
    private Short selectedInvoiceTypeCode;

    /**
     * 用户选择的纳税单位ID
     */
    private String selectedTaxPayerId;

    // endregion

    // region View Definition - UI界面定义

    /** 绑定的视图 */
    private ActivityInvoiceChooseTaxPayerBinding binding;

    private MainActivity activity;

    /** 上下文 */
    private Context mContext;

    /** 消息对话框 */
    private AlertDialogUtils alertDialogUtils;

    /** 屏蔽对话框 */
    private MaskDialogUtils maskDialogUtils;

    /** 返回上级 */
    TextView headBackTV;

    /** 标题文字 */
    TextView headTitleTV;

    /** 普票开票信息TextView */
    TextView generalInvoiceTypeTV;

    /** 专票开票信息TextView */
    TextView specialInvoiceTypeTV;

    /** 纳税单位RecyclerView */
    RecyclerView taxPayerRLV;

    /** 纳税单位 */
    private TaxPayerChooseListItemAdapter taxPayerItemsAdapter;
    private LinearLayoutManager taxPayerLinearLayoutManager;

    // endregion

    // region Overrides - 重载代码区 - BaseActivity的重载方法

    private List<TaxPayerVO> taxPayer = new ArrayList<>();

    @Override
    protected View getBindingView() {
        // bindView reads every view from this binding, so it has to be inflated first.
        binding = ActivityInvoiceChooseTaxPayerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        // 视图绑定
        headBackTV = binding.toolbar.tvHeadBack;
        headTitleTV = binding.toolbar.tvHeadTitle;
        generalInvoiceTypeTV = binding.tvInvoiceTypeGeneral;
        specialInvoiceTypeTV = binding.tvInvoiceTypeSpecial;
        taxPayerRLV = binding.rlvTaxPayerList;
        // 事件注册
        headBackTV.setOnClickListener(this);
        // This activity is the click listener for the back arrow and both type tabs; onClick tells
        // them apart by identity.
        generalInvoiceTypeTV.setOnClickListener(this);
        specialInvoiceTypeTV.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        // ARouter finds this class's companion injector and fills the @Autowired fields through
        // it.
        ARouter.getInstance().inject(mContext);
        // If injection left the service unset, the same service lookup and the two Intent extras
        // are repeated by hand, with GENERAL as the type fallback.
        if (this.invoiceService == null) {
            this.invoiceService = ARouter.getInstance().navigation(IInvoiceService.class);
            this.defaultInvoiceTypeCode = getIntent().getShortExtra("defaultInvoiceTypeCode",
                    ServiceConstants.InvoiceTypeCode.GENERAL);
            this.defaultTaxPayerId = getIntent().getStringExtra("defaultTaxPayerId");
        }
        // 初始化消息对话框
        alertDialogUtils = new AlertDialogUtils.Builder().context(mContext).build();
        // 初始化屏蔽对话框
        maskDialogUtils = MaskDialogUtils.builder().context(mContext).build();
        // 初始化用户数据和界面显示
        this.selectedInvoiceTypeCode = this.defaultInvoiceTypeCode;
        // The selection starts from the caller's defaults; selectedInvoiceTypeCode is what a row
        // tap later returns.
        this.selectedTaxPayerId = this.defaultTaxPayerId;
        headTitleTV.setText(getResources().getString(R.string.invoice_tax_payer_choose_title));
        // The constant is the receiver of equals, so a null code does not throw; it falls into the
        // else branch, which marks general as active (blue) and special as inactive (gray).
        if (ServiceConstants.InvoiceTypeCode.SPECIAL.equals(this.selectedInvoiceTypeCode)) {
            generalInvoiceTypeTV.setTextColor(getResources().getColor(R.color.gray_light));
            specialInvoiceTypeTV.setTextColor(getResources().getColor(R.color.blue_base));
        } else {
            generalInvoiceTypeTV.setTextColor(getResources().getColor(R.color.blue_base));
            specialInvoiceTypeTV.setTextColor(getResources().getColor(R.color.gray_light));
        }
        // 初始化纳税人设置界面
        initTaxPayerItemsView();
    }

    @Override
    protected void initData() {
        // refreshTaxPayerList uses the adapter and the mask dialog, so initView must have built
        // both before this runs.
        super.initData();
        // 初始化明细数据
        refreshTaxPayerList(selectedInvoiceTypeCode);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void onClick(View view) {
        if (view.equals(headBackTV)) {
            // 返回上级
            finish();
        } else if (view.equals(generalInvoiceTypeTV)) {
            // 选择普票开票信息
            this.selectedInvoiceTypeCode = ServiceConstants.InvoiceTypeCode.GENERAL;
            // The type code is stored before the reload, so a row tapped afterwards is returned
            // with the newly chosen type.
            generalInvoiceTypeTV.setTextColor(getResources().getColor(R.color.blue_base));
            specialInvoiceTypeTV.setTextColor(getResources().getColor(R.color.gray_light));
            // 刷新纳税单位列表
            refreshTaxPayerList(ServiceConstants.InvoiceTypeCode.GENERAL);
        } else if (view.equals(specialInvoiceTypeTV)) {
            // 选择专票开票信息
            this.selectedInvoiceTypeCode = ServiceConstants.InvoiceTypeCode.SPECIAL;
            generalInvoiceTypeTV.setTextColor(getResources().getColor(R.color.gray_light));
            specialInvoiceTypeTV.setTextColor(getResources().getColor(R.color.blue_base));
            // 刷新纳税单位列表
            refreshTaxPayerList(ServiceConstants.InvoiceTypeCode.SPECIAL);
        }
    }

    // endregion

    // region Component For Loading Invoice List - 纳税单位组件

    /**
     * 初始化纳税单位列表界面
     */
    private void initTaxPayerItemsView() {
        taxPayerLinearLayoutManager = new LinearLayoutManager(this);
        taxPayerRLV.setLayoutManager(taxPayerLinearLayoutManager);
        // The adapter is given the same taxPayer list instance that refreshTaxPayerList clears and
        // refills, plus the preselected id.
        taxPayerItemsAdapter = new TaxPayerChooseListItemAdapter(this, this.selectedTaxPayerId, taxPayer);
        taxPayerRLV.setAdapter(taxPayerItemsAdapter);
        taxPayerRLV.setItemAnimator(new DefaultItemAnimator());
        taxPayerItemsAdapter.setOnTaxPayerChooseListItemClickListener(new OnTaxPayerChooseListItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // A null item for the position is ignored: nothing is returned and the screen
                // stays open.
                TaxPayerVO clickTaxPayer = taxPayerItemsAdapter.getItem(position);
                if (clickTaxPayer != null) {
                    // 返回选择的纳税单位
                    Intent intent = new Intent();
                    // The caller reads the result under the keys selectedInvoiceTypeCode and
                    // selectedTaxPayer; the type code is the tab active at tap time, which may
                    // differ from the one used at launch.
                    intent.putExtra("selectedInvoiceTypeCode", selectedInvoiceTypeCode);
                    intent.putExtra("selectedTaxPayer", clickTaxPayer);
                    // setResult is called before finish, so the result is delivered to the caller
                    // as this screen closes.
                    setResult(RESULT_OK, intent);
                    // 关闭当前界面
                    finish();
                }
            }
        });
    }

    /**
     * 刷新纳税人列表界面
     * @param invoiceTypeCode 发票类型编码
     */
    private void refreshTaxPayerList(Short invoiceTypeCode) {
        // The list is emptied and the adapter notified before the request, so the rows of the
        // previous type vanish while the mask is up.
        taxPayer.clear();
        taxPayerItemsAdapter.setItems(taxPayer);
        taxPayerItemsAdapter.notifyDataSetChanged();
        // Any code other than SPECIAL, null included, loads the general list.
        if (ServiceConstants.InvoiceTypeCode.SPECIAL.equals(invoiceTypeCode)) {
            // 专用开票信息
            maskDialogUtils.showMask();
            invoiceService.listShipTaxPayers(new ServiceObserver<List<TaxPayerVO>>() {
                @Override
                public void onSuccess(Context context, List<TaxPayerVO> data) {
                    // Rows from the response are appended to the list emptied at the start of this
                    // method.
                    taxPayer.addAll(data);
                    taxPayerItemsAdapter.setItems(taxPayer);
                    taxPayerItemsAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailed(Context context, String errorMessage) {
                    // On failure the special list stays empty and only a toast carries the
                    // message.
                    ToastUtils.showLong("获取专票开票信息失败：" + errorMessage);
                }

                @Override
                public void onCompleted(Context context) {
                    // The mask shown before the request is hidden here, in the completion
                    // callback, not in onSuccess or onFailed.
                    maskDialogUtils.hideMask();
                }
            });
        } else {
            // 普通开票信息
            maskDialogUtils.showMask();
            invoiceService.listCustomTaxPayers(new ServiceObserver<List<TaxPayerVO>>() {
                @Override
                public void onSuccess(Context context, List<TaxPayerVO> data) {
                    // The default entry goes first, so with two tax payers returned the list has
                    // three rows and position 0 is the default.
                    taxPayer.add(defaultGeneralTaxPayer());
                    taxPayer.addAll(data);
                    taxPayerItemsAdapter.setItems(taxPayer);
                    taxPayerItemsAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailed(Context context, String errorMessage) {
                    // Even when the request fails, the general tab still offers the default entry
                    // as its only row.
                    taxPayer.add(defaultGeneralTaxPayer());
                    taxPayerItemsAdapter.setItems(taxPayer);
                    taxPayerItemsAdapter.notifyDataSetChanged();
                    ToastUtils.showLong("获取普票开票信息失败：" + errorMessage);
                }

                @Override
                public void onCompleted(Context context) {
                    maskDialogUtils.hideMask();
                }
            });
        }
    }

    /**
     * 默认普通发票抬头
     * @return 普通纳税单位数据
     */
    private TaxPayerVO defaultGeneralTaxPayer() {
        // Only the name is set here and no id, so a caller that receives this row gets a
        // TaxPayerVO without an id.
        TaxPayerVO tax = new TaxPayerVO();
        tax.setName("船舶名称");
        return tax;
    }

    // endregion

}
