/*
 * Implements the invoice service by forwarding each call to the invoice API from ApiHelper and
 * relaying the outcome to the caller's ServiceObserver. Every method builds one request, composes
 * it with Transformer.switchSchedulers() and subscribes an anonymous ApiResultObserver. That
 * observer's four callbacks map one-to-one onto the ServiceObserver's onError, onFailed, onSuccess
 * and onCompleted. The only shared state is the Context stored by init, which every callback
 * passes along, so if init has not run when a result arrives, observers receive null. Methods
 * return at once and results come later through the observer, never as return values.
 */
package com.fenrilix.yinjiangjihuai.core.service.invoice.impl;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;

import com.allen.library.interceptor.Transformer;
import com.orhanobut.logger.Logger;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.invoice.GetDefaultTaxPayerResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.invoice.GetInvoicesResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.invoice.GetTaxPayerResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.invoice.InvoiceVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.invoice.TaxPayerVO;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.ApiHelper;
import com.fenrilix.yinjiangjihuai.core.rxhttp.observer.ApiResultObserver;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.invoice.IInvoiceService;
import com.fenrilix.yinjiangjihuai.core.service.invoice.bean.DefaultTaxPayerBean;
import com.fenrilix.yinjiangjihuai.core.service.invoice.bean.TaxPayerBean;

import java.util.List;

@Route(path = PathCenter.Service.Invoice.INVOICE)
public class InvoiceServiceImpl implements IInvoiceService {

    /**
     * Used as the Logger tag for every log line here, so all invoice messages can be filtered
     * under the fully qualified class name.
     */
    public static final String TAG = InvoiceServiceImpl.class.getName();
    /**
     * Read inside each callback rather than captured when a method is called, so observers get
     * whatever init last stored; it stays null until init runs.
     */
    private Context mContext;

    @Override
    public void init(Context context) {
        this.mContext = context;
    }

    /**
     * 查询用户自定义的发票抬头信息
     *
     * @param serviceObserver 服务管理员
     */
    @Override
    public void listCustomTaxPayers(final ServiceObserver<List<TaxPayerVO>> serviceObserver) {
        // Fetches the user's custom tax payers; on success, the list from result.getData() goes
        // straight to onSuccess with no filtering or null check here.
        ApiHelper.getInvoiceApi().getCustomTaxPayers()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetTaxPayerResult>() {
                    // Logs at error level before forwarding; API failures in onApiFailed are
                    // forwarded without being logged.
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    // Logs the whole result through its toString before the data is handed on.
                    @Override
                    protected void onApiSuccess(GetTaxPayerResult result) {
                        Logger.t(TAG).i("GetTaxPayerResult: %s", result);
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }

                });
    }

    /**
     * 用户添加一个自定义的发票抬头
     *
     * @param taxPayerBean    发票抬头信息
     * @param serviceObserver 服务管理员
     */
    @Override
    public void addCustomTaxPayer(TaxPayerBean taxPayerBean, final ServiceObserver<Boolean> serviceObserver) {
        // The bean is converted by filling a fresh TaxPayerVO through toVO before the request is
        // built, so a null taxPayerBean throws here, synchronously, before any observer callback.
        ApiHelper.getInvoiceApi().addCustomTaxPayer(taxPayerBean.toVO(new TaxPayerVO()))
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<ApiResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(ApiResult result) {
                        Logger.t(TAG).i("ApiResult: %s", result);
                        // Reports the API's own success flag rather than a fixed true, so the
                        // Boolean the observer receives mirrors result.isSuccess().
                        serviceObserver.onSuccess(mContext, result.isSuccess());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }

                });
    }

    /**
     * 更新一个自定义的发票抬头
     *
     * @param taxPayerBean    发票抬头信息
     * @param serviceObserver 服务管理员
     */
    @Override
    public void updateCustomTaxPayer(TaxPayerBean taxPayerBean, final ServiceObserver<Boolean> serviceObserver) {
        // Same flow as addCustomTaxPayer; only the endpoint differs, and the Boolean reported is
        // again result.isSuccess().
        ApiHelper.getInvoiceApi().updateCustomTaxPayer(taxPayerBean.toVO(new TaxPayerVO()))
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<ApiResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(ApiResult result) {
                        Logger.t(TAG).i("ApiResult: %s", result);
                        serviceObserver.onSuccess(mContext, result.isSuccess());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }

                });
    }

    /**
     * 删除自定义发票抬头
     *
     * @param taxPayerId  发票抬头Id
     * @param serviceObserver 服务管理员
     */
    @Override
    public void deleteCustomTaxPayer(String taxPayerId, final ServiceObserver<Boolean> serviceObserver) {
        // Sends only the id string, with no null or empty check here, so the request goes out with
        // whatever value is given.
        ApiHelper.getInvoiceApi().deleteCustomTaxPayer(taxPayerId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<ApiResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(ApiResult result) {
                        Logger.t(TAG).i("ApiResult: %s", result);
                        serviceObserver.onSuccess(mContext, result.isSuccess());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }

                });
    }

    /**
     * 查询船只关联的用户的发票抬头信息
     *
     * @param serviceObserver 服务管理员
     */
    @Override
    public void listShipTaxPayers(final ServiceObserver<List<TaxPayerVO>> serviceObserver) {
        // Same shape as listCustomTaxPayers, down to the GetTaxPayerResult type, but reads the tax
        // payers linked to the ship instead of the user's own.
        ApiHelper.getInvoiceApi().getShipTaxPayers()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetTaxPayerResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(GetTaxPayerResult result) {
                        Logger.t(TAG).i("GetTaxPayerResult: %s", result);
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }

                });
    }

    /**
     * 查询与船只关联的默认发票抬头信息
     *
     * @param serviceObserver 服务管理员
     */
    @Override
    public void getShipDefaultTaxPayer(final ServiceObserver<DefaultTaxPayerBean> serviceObserver) {
        // The one method that reshapes the response: the result's invoice type code and tax payer
        // are repacked into a DefaultTaxPayerBean before they reach the observer.
        ApiHelper.getInvoiceApi().getShipDefaultTaxPayer()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetDefaultTaxPayerResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(GetDefaultTaxPayerResult result) {
                        Logger.t(TAG).i("GetDefaultTaxPayerResult: %s", result);
                        // A new bean is built on each success; if result.getTaxPayer() is null,
                        // the bean carries a null tax payer and the observer has to handle that.
                        serviceObserver.onSuccess(mContext, new DefaultTaxPayerBean(result.getInvoiceTypeCode(), result.getTaxPayer()));
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }

                });
    }

    /**
     * 历史开票记录
     *
     * @param taxPayerId      发票抬头id
     * @param serviceObserver 服务管理员
     */
    @Override
    public void getInvoices(String taxPayerId, final ServiceObserver<List<InvoiceVO>> serviceObserver) {
        // Lists past invoices for the given tax payer id; the id is passed on unchecked and the
        // returned list goes straight to onSuccess.
        ApiHelper.getInvoiceApi().getInvoices(taxPayerId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetInvoicesResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(GetInvoicesResult result) {
                        Logger.t(TAG).i("GetInvoicesResult: %s", result);
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        // Like every other callback in this class, this passes mContext, so all
                        // seven service methods report with the same Context.
                        serviceObserver.onCompleted(mContext);
                    }

                });
    }

}
