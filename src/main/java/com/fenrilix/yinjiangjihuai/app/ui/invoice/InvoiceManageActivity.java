/*
 * Screen that lists the user's custom invoice titles (tax payers) and lets the user view, edit,
 * delete or add them. initView builds the list adapter over the shared customTaxPayer list and a
 * single reusable detail popup. initData, also called from onResume, reloads that list through
 * IInvoiceService, so changes made on the edit screen show up when the user returns. The row
 * callbacks do three things: open the detail popup, open the /ui/invoice/newinvoice route with the
 * row's id and its Gson JSON for editing, or confirm and then delete. The add button opens the
 * same route with updateAction false, and each delete ends with a list reload.
 */
package com.fenrilix.yinjiangjihuai.app.ui.invoice;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.invoice.TaxPayerVO;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.BaseActivity;
import com.fenrilix.yinjiangjihuai.app.ui.component.objectproperty.ObjectProperty;
import com.fenrilix.yinjiangjihuai.app.ui.component.objectproperty.ObjectPropertyAdapter;
import com.fenrilix.yinjiangjihuai.app.ui.invoice.adapter.TaxPayerListItemAdapter;
import com.fenrilix.yinjiangjihuai.app.ui.invoice.listener.OnTaxPayerListItemClickListener;
import com.fenrilix.yinjiangjihuai.app.ui.main.MainActivity;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;
import com.fenrilix.yinjiangjihuai.core.service.invoice.IInvoiceService;
import com.fenrilix.yinjiangjihuai.databinding.ActivityInvoiceManageBinding;
import com.fenrilix.yinjiangjihuai.utils.AlertDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.MaskDialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票管理界面
 */
@Route(path = PathCenter.UI.Invoice.MANAGE_INVOICE)
public class InvoiceManageActivity extends BaseActivity {

    public static final String TAG = "com.fenrilix.yinjiangjihuai.app.ui.invoice.InvoiceManageActivity";

    // region Variable Definition - 变量定义

    /** 账户服务 */
    @Autowired
    IAccountService accountService;

    /** 服务 */
    @Autowired
    IInvoiceService invoiceService;

    // endregion

    // region View Definition - UI界面定义

    /** 绑定的视图 */
    private ActivityInvoiceManageBinding binding;

    private MainActivity activity;

    /** 上下文 */
    private Context mContext;

    /** 消息对话框 */
    private AlertDialogUtils alertDialogUtils;

    /** 屏蔽对话框 */
    private MaskDialogUtils maskDialogUtils;

    /** 发票返回上级 */
    TextView headBackTV;

    /** 标题文字 */
    TextView headTitleTV;

    /** 纳税单位RecyclerView */
    RecyclerView invoiceListRLV;

    /** 纳税单位：列表、事件 */
    private TaxPayerListItemAdapter customTaxPayerItemsAdapter;
    private LinearLayoutManager customTaxPayerLinearLayoutManager;

    /** 新增按钮 */
    Button addGeneralInvoiceInfoBTN;

    /** 纳税单位详情弹出窗口 */
    private PopupWindow taxPayerDetailPopupWindow;
    private ObjectPropertyAdapter taxPayerDetailAdapter;

    // endregion

    // region Overrides - 重载代码区 - BaseActivity的重载方法

    private List<TaxPayerVO> customTaxPayer = new ArrayList<>();

    @Override
    protected View getBindingView() {
        // bindView reads its views from this binding, so the binding has to exist before bindView
        // runs.
        binding = ActivityInvoiceManageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        // 视图绑定
        headBackTV = binding.toolbar.tvHeadBack;
        headTitleTV = binding.toolbar.tvHeadTitle;
        invoiceListRLV = binding.rlvInvoiceList;
        addGeneralInvoiceInfoBTN = binding.btnAddGeneralInvoiceInfo;
        // 事件注册
        headBackTV.setOnClickListener(InvoiceManageActivity.this);
        // The back arrow and the add button both go through this activity's onClick, which tells
        // them apart by identity.
        addGeneralInvoiceInfoBTN.setOnClickListener(InvoiceManageActivity.this);
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        // ARouter fills the two @Autowired service fields here; refreshCustomTaxPayerList later
        // needs invoiceService to be set.
        ARouter.getInstance().inject(mContext);
        // 初始化消息对话框
        alertDialogUtils = new AlertDialogUtils.Builder().context(mContext).build();
        // 初始化屏蔽对话框
        maskDialogUtils = MaskDialogUtils.builder().context(mContext).build();
        // 初始化用户数据和界面显示
        headTitleTV.setText(getResources().getString(R.string.invoice_manage_title));
        // 初始化纳税人设置界面
        initCustomTaxPayerItemsView();
        // The popup is built once here and only its contents change for each row, so
        // showTaxPayerDetail depends on this having run.
        initTaxPayerDetailPopupWindow();
    }

    @Override
    protected void initData() {
        super.initData();
        // 初始化明细数据
        refreshCustomTaxPayerList();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void onResume() {
        // The edit screen is opened without waiting for a result, so reloading on every resume is
        // what brings its changes into the list.
        super.onResume();
        // 刷新纳税人明细列表
        initData();
    }

    @Override
    public void onClick(View view) {
        if (view.equals(headBackTV)) {
            // 关闭当前界面
            finish();
        } else if (view.equals(addGeneralInvoiceInfoBTN)) {
            // 新增抬头信息
            doAddGeneralInvoiceInfo();
        }
    }

    // endregion

    // region Component For Loading Invoice List - 纳税单位组件

    /**
     * 初始化纳税单位列表界面
     */
    private void initCustomTaxPayerItemsView() {
        customTaxPayerLinearLayoutManager = new LinearLayoutManager(this);
        invoiceListRLV.setLayoutManager(customTaxPayerLinearLayoutManager);
        // The adapter is given the same customTaxPayer list instance that
        // refreshCustomTaxPayerList clears and refills.
        customTaxPayerItemsAdapter = new TaxPayerListItemAdapter(this, customTaxPayer);
        invoiceListRLV.setAdapter(customTaxPayerItemsAdapter);
        invoiceListRLV.setItemAnimator(new DefaultItemAnimator());
        customTaxPayerItemsAdapter.setOnTaxPayerListItemClickListener(new OnTaxPayerListItemClickListener() {
            @Override
            public void onUpdate(View view, int position) {
                // A null item for the position is ignored and nothing is opened.
                TaxPayerVO clickTaxPayer = customTaxPayerItemsAdapter.getItem(position);
                if (clickTaxPayer != null) {
                    // 打开到抬头维护界面
                    ARouter.getInstance()
                            .build("/ui/invoice/newinvoice")
                            .withBoolean("updateAction", true)
                            .withString("taxPayerId", clickTaxPayer.getId())
                            .withString("taxPayerVOJson", new Gson().toJson(clickTaxPayer))
                            .navigation();
                }
            }

            @Override
            public void onDelete(View view, int position) {
                TaxPayerVO clickTaxPayer = customTaxPayerItemsAdapter.getItem(position);
                if (clickTaxPayer != null) {
                    // The delete happens only from the confirm button's lambda; the dialog has an
                    // empty title and names the title in its message, e.g. a name ABC gives
                    // 确定删除抬头为“ABC”的开票信息吗？
                    alertDialogUtils.dangerConfirm().confirm("",
                            String.format("确定删除抬头为“%s”的开票信息吗？", clickTaxPayer.getName()),
                            "确定", v -> {
                                // The id is captured from the tapped row, so a list reload before
                                // confirmation does not change which record is deleted.
                                doDelete(clickTaxPayer.getId());
                            });
                }
            }

            @Override
            public void onDetail(View view, int position) {
                TaxPayerVO clickTaxPayer = customTaxPayerItemsAdapter.getItem(position);
                if (clickTaxPayer != null) {
                    showTaxPayerDetail(clickTaxPayer);
                }
            }

            @Override
            public void onClick(View view, int position) {
                // 点击一行不需要什么动作
            }
        });
    }

    /**
     * 初始化发票详情面板
     */
    private void initTaxPayerDetailPopupWindow() {
        // 初始化数据
        List<ObjectProperty> properties = new ArrayList<>();
        // 初始化发票视图，并为其添加配置正确的Adapter、LayoutManager、Animate
        RecyclerView taxPayerDetailRV = new RecyclerView(mContext);
        // The RecyclerView is created in code rather than from a layout and becomes the popup's
        // whole content.
        taxPayerDetailRV.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with an empty property list; showTaxPayerDetail replaces it for each
        // row shown.
        taxPayerDetailAdapter = new ObjectPropertyAdapter(properties);
        taxPayerDetailRV.setAdapter(taxPayerDetailAdapter);
        taxPayerDetailRV.setItemAnimator(new DefaultItemAnimator());
        // 初始化发票详情弹出窗口
        taxPayerDetailPopupWindow = new PopupWindow(mContext);
        // Width is the screen width in pixels less 40, e.g. 1080 gives 1040; the height follows
        // the content.
        taxPayerDetailPopupWindow.setWidth(ScreenUtils.getScreenWidth() - 40);
        taxPayerDetailPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        taxPayerDetailPopupWindow.setContentView(taxPayerDetailRV);
        taxPayerDetailPopupWindow
                .setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_popup_blue));
        taxPayerDetailPopupWindow.setOutsideTouchable(false);
        // setFocusable(true) lets the popup take focus and key input, including the back key.
        taxPayerDetailPopupWindow.setFocusable(true);
    }

    /**
     * 展示纳税单位详情
     * @param clickTaxPayer 纳税单位
     */
    private void showTaxPayerDetail(TaxPayerVO clickTaxPayer) {
        if (clickTaxPayer != null) {
            // 显示纳税单位详情数据
            List<ObjectProperty> properties = new ArrayList<>();
            // Six rows are built in this fixed order from the tax payer's fields, each passed to
            // ObjectProperty as returned by its getter.
            properties.add(new ObjectProperty("单位名称", clickTaxPayer.getName()));
            properties.add(new ObjectProperty("纳税人识别号", clickTaxPayer.getIdentity()));
            properties.add(new ObjectProperty("注册地址", clickTaxPayer.getAddress()));
            properties.add(new ObjectProperty("注册电话", clickTaxPayer.getPhone()));
            properties.add(new ObjectProperty("开户银行", clickTaxPayer.getBankName()));
            properties.add(new ObjectProperty("银行账户", clickTaxPayer.getBankAccount()));
            taxPayerDetailAdapter.setProperties(properties);
            // Contents are swapped before showing, then the popup is centered on screen with no
            // offset; the list view serves only as the anchor that supplies the window.
            taxPayerDetailAdapter.notifyDataSetChanged();
            // 显示弹出窗口
            taxPayerDetailPopupWindow.showAtLocation(invoiceListRLV, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 删除纳税单位
     * @param taxPayerId 纳税单位ID
     */
    private void doDelete(String taxPayerId) {
        // The mask covers the screen during the delete; once it is hidden,
        // refreshCustomTaxPayerList shows it again for the reload.
        maskDialogUtils.showMask();
        invoiceService.deleteCustomTaxPayer(taxPayerId, new ServiceObserver<Boolean>() {
            @Override
            public void onSuccess(Context context, Boolean flag) {
                // The flag picks the message: true reports the deletion, false reports a failure
                // even though the call itself returned.
                alertDialogUtils.alert(flag ? "开票信息已删除。" : "开票信息删除失败。");
            }

            @Override
            public void onFailed(Context context, String errorMessage) {
                alertDialogUtils.alert(String.format("开票信息删除失败：%s", errorMessage));
            }

            @Override
            public void onCompleted(Context context) {
                maskDialogUtils.hideMask();
                // The reload is placed in onCompleted rather than onSuccess, so it follows the end
                // of the request instead of depending on its success.
                refreshCustomTaxPayerList();
            }
        });
    }

    /**
     * 联网刷新纳税单位列表
     */
    private void refreshCustomTaxPayerList() {
        maskDialogUtils.showMask();
        invoiceService.listCustomTaxPayers(new ServiceObserver<List<TaxPayerVO>>() {
            @Override
            public void onSuccess(Context context, List<TaxPayerVO> data) {
                // The list is cleared only once a response arrives, so the old rows stay visible
                // while loading and remain when the request fails.
                customTaxPayer.clear();
                // A null response leaves the list empty instead of throwing.
                if (data != null) {
                    customTaxPayer.addAll(data);
                }
                customTaxPayerItemsAdapter.setItems(customTaxPayer);
                customTaxPayerItemsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(Context context, String errorMessage) {
            }

            @Override
            public void onCompleted(Context context) {
                maskDialogUtils.hideMask();
            }
        });
    }

    /**
     * 添加普票抬头信息
     */
    private void doAddGeneralInvoiceInfo() {
        // updateAction false, the flag the edit path sets to true, and no id or JSON are sent; the
        // new record appears through the onResume reload.
        ARouter.getInstance().build("/ui/invoice/newinvoice")
                .withBoolean("updateAction", false).navigation();
    }

    // endregion

}
