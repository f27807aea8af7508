/*
 * Form screen for entering or editing a taxpayer's invoicing details (name, identity number,
 * address, phone, bank name and bank account) and saving them through the invoice service. The
 * injected updateAction flag picks the mode: when true, initView prefills the fields from the
 * taxPayerVOJson extra and saving calls updateCustomTaxPayer with taxPayerId; otherwise saving
 * calls addCustomTaxPayer. Tapping the header action validates the name and identity fields,
 * copies all six fields into a TaxPayerBean and shows a mask until the service reports completion.
 * A successful save alerts and finishes the screen from the alert's callback; a failure alerts
 * with the message and keeps the form open.
 */
package com.fenrilix.yinjiangjihuai.app.ui.invoice;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.invoice.TaxPayerVO;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.BaseActivity;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;
import com.fenrilix.yinjiangjihuai.core.service.invoice.IInvoiceService;
import com.fenrilix.yinjiangjihuai.core.service.invoice.bean.TaxPayerBean;
import com.fenrilix.yinjiangjihuai.databinding.ActivityInvoiceAddGeneralInvoiceBinding;
import com.fenrilix.yinjiangjihuai.support.edittextvalidator.ETValidator;
import com.fenrilix.yinjiangjihuai.support.edittextvalidator.condition.ETCondition;
import com.fenrilix.yinjiangjihuai.utils.AlertDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.MaskDialogUtils;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

@Route(path = PathCenter.UI.Invoice.NEW_INVOICE)
public class NewInvoiceActivity extends BaseActivity {
    public static final String TAG = NewInvoiceActivity.class.getName();
    private Context mContext;

    // injected by NewInvoiceActivity$$ARouter$$Autowired
    IAccountService accountService;
    IInvoiceService invoiceService;

    /**
     * Initial values hold until injection; updateAction stays false without its extra, but the two
     * strings become null when their extras are missing.
     */
    boolean updateAction = false;
    String taxPayerId = "";
    String taxPayerVOJson = "";

    private ActivityInvoiceAddGeneralInvoiceBinding binding;
    TextView headBackTV;
    TextView headTitleTV;
    TextView headActionTV;

    EditText nameET;
    EditText identityET;
    EditText addressET;
    EditText phoneET;
    EditText bankNameET;
    EditText bankAccountET;

    private AlertDialogUtils alertDialogUtils;
    protected MaskDialogUtils maskDialogUtils;

    /**
     * Accepted lengths for the taxpayer identity number; validate checks only the length, so an
     * 18-character entry passes and a 16-character one fails.
     */
    private static List<Integer> identityLengthList = Arrays.asList(15, 17, 18, 20);

    /**
     * Set only in update mode, from the JSON extra; it stays null when the JSON is blank or cannot
     * be parsed.
     */
    private TaxPayerVO taxPayerVO;

    @Override
    protected View getBindingView() {
        binding = ActivityInvoiceAddGeneralInvoiceBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        headBackTV = binding.toolbar.tvHeadBack;
        headTitleTV = binding.toolbar.tvHeadTitle;
        headActionTV = binding.toolbar.tvHeadAction;

        nameET = binding.etName;
        identityET = binding.etIdentity;
        addressET = binding.etAddress;
        phoneET = binding.etPhone;
        bankNameET = binding.etBankName;
        bankAccountET = binding.etBankAccount;

        headBackTV.setOnClickListener(this);
        headActionTV.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        this.mContext = this;

        // Must come before the title is set below, since updateAction only holds the Intent's
        // value after injection.
        ARouter.getInstance().inject(mContext);

        alertDialogUtils = new AlertDialogUtils.Builder().context(mContext).build();
        maskDialogUtils = MaskDialogUtils.builder().context(mContext).build();

        headTitleTV.setText(getResources().getString(updateAction ? R.string.invoice_add_title_update : R.string.invoice_add_title));
        headActionTV.setText(getResources().getString(R.string.invoice_add_action));
        ((GradientDrawable)headActionTV.getBackground()).setColor(getResources().getColor(R.color.green_light));

        if (updateAction) {
            initTaxPayer();
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();

    }

    @Override
    public void onClick(View view) {
        if (view.equals(headBackTV)) {
            finish();
        }
        else if (view.equals(headActionTV)) {
            doSaveInvoiceInfo();
        }
    }

    private void initTaxPayer() {
        // isNotBlank also covers a null taxPayerVOJson left by a missing extra, so prefill is
        // skipped and the form stays empty.
        if (StringUtils.isNotBlank(taxPayerVOJson)) {
            try {
                // A parse failure is only logged; taxPayerVO then stays null and the fields are
                // left empty.
                taxPayerVO = new Gson().fromJson(taxPayerVOJson, TaxPayerVO.class);
            } catch (Exception e) {
                Logger.t(TAG).d("convert taxPayerVOJson to object failed.");
            }
            if (taxPayerVO != null) {
                nameET.setText(taxPayerVO.getName());
                identityET.setText(taxPayerVO.getIdentity());
                addressET.setText(taxPayerVO.getAddress());
                phoneET.setText(taxPayerVO.getPhone());
                bankNameET.setText(taxPayerVO.getBankName());
                bankAccountET.setText(taxPayerVO.getBankAccount());
            }
        }
    }

    private void doSaveInvoiceInfo() {
        if (validate()) {
            if (updateAction) {
                // The mask is hidden in onCompleted in both branches, not in onSuccess or
                // onFailed.
                maskDialogUtils.showMask();
                TaxPayerBean taxPayerBean = fillTaxPayerBean(new TaxPayerBean());
                // Only the update path sets an id, taken as is from the taxPayerId extra (null if
                // that extra was missing); the add path sends the bean without one.
                taxPayerBean.setId(taxPayerId);
                invoiceService.updateCustomTaxPayer(taxPayerBean, new ServiceObserver<Boolean>() {
                    @Override
                    public void onSuccess(Context context, Boolean response) {
                        // finish runs from the alert's callback, so the screen stays open until
                        // that callback fires.
                        alertDialogUtils.alert("开票信息已保存。", view -> finish());
                    }

                    @Override
                    public void onFailed(Context context, String errorMessage) {
                        // The form is kept open with the user's input, so the save can be retried.
                        alertDialogUtils.alert(String.format("开票信息保存失败：%s", errorMessage));
                    }

                    @Override
                    public void onCompleted(Context context) {
                        maskDialogUtils.hideMask();
                    }
                });
            }
            else {
                maskDialogUtils.showMask();
                invoiceService.addCustomTaxPayer(fillTaxPayerBean(new TaxPayerBean()), new ServiceObserver<Boolean>() {
                    @Override
                    public void onSuccess(Context context, Boolean response) {
                        alertDialogUtils.alert("开票信息已保存。", view -> finish());
                    }

                    @Override
                    public void onFailed(Context context, String errorMessage) {
                        alertDialogUtils.alert(String.format("开票信息保存失败：%s", errorMessage));
                    }

                    @Override
                    public void onCompleted(Context context) {
                        maskDialogUtils.hideMask();
                    }
                });
            }
        }
    }

    /**
     * Returns false at the first failing check; only name and identity are checked, so address,
     * phone and bank fields may be empty.
     */
    private boolean validate() {
        if (ETValidator.invalid(nameET, ETCondition.IS_EMPTY, "单位名称不能为空")) {
            return false;
        }

        if (ETValidator.invalid(identityET, ETCondition.IS_EMPTY, "纳税人识别号不能为空")) {
            return false;
        } else {
            String identity = identityET.getText().toString();
            // The raw text is not trimmed, so spaces count toward the length: 17 digits plus one
            // trailing space makes 18 and passes.
            if (!identityLengthList.contains(identity.length())) {
                // Focus moves to the field and its inline error is set, so the user sees which
                // field failed.
                identityET.requestFocus();
                identityET.setError("纳税人识别号不正确");
                return false;
            }
        }
        return true;
    }

    private TaxPayerBean fillTaxPayerBean(TaxPayerBean taxPayerBean) {
        // Both callers pass a fresh bean; the null guard still lets a caller pass null and get a
        // filled bean back.
        if (taxPayerBean == null) {
            taxPayerBean = new TaxPayerBean();
        }
        // Values are copied as typed, with no trimming, and empty fields are sent as empty
        // strings.
        taxPayerBean.setName(nameET.getText().toString());
        taxPayerBean.setIdentity(identityET.getText().toString());
        taxPayerBean.setAddress(addressET.getText().toString());
        taxPayerBean.setPhone(phoneET.getText().toString());
        taxPayerBean.setBankName(bankNameET.getText().toString());
        taxPayerBean.setBankAccount(bankAccountET.getText().toString());

        return taxPayerBean;
    }
}
