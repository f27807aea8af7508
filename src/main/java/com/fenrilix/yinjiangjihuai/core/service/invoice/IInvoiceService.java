package com.fenrilix.yinjiangjihuai.core.service.invoice;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.invoice.InvoiceVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.invoice.TaxPayerVO;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.invoice.bean.DefaultTaxPayerBean;
import com.fenrilix.yinjiangjihuai.core.service.invoice.bean.TaxPayerBean;

import java.util.List;

/**
 * Invoice-title operations offered as an ARouter provider. No method returns a result: each one
 * delivers its outcome later through the ServiceObserver it is given. Callers must not read any
 * state right after a call returns. Each observer is used for one request only.
 */
public interface IInvoiceService extends IProvider {

    /**
     * 查询用户自定义的发票抬头信息
     * @param customTaxPayerObserver 服务管理员
     */
    void listCustomTaxPayers(ServiceObserver<List<TaxPayerVO>> customTaxPayerObserver);

    /**
     * 用户添加一个自定义的发票抬头
     * @param taxPayerBean 发票抬头信息
     * @param addedObserver 服务管理员
     */
    void addCustomTaxPayer(TaxPayerBean taxPayerBean, ServiceObserver<Boolean> addedObserver);

    /**
     * 更新一个自定义的发票抬头
     * @param taxPayerBean 发票抬头信息
     * @param updatedObserver 服务管理员
     */
    void updateCustomTaxPayer(TaxPayerBean taxPayerBean, ServiceObserver<Boolean> updatedObserver);

    /**
     * 删除自定义发票抬头
     * @param taxPayerId 发票抬头Id
     * @param deletedObserver 服务管理员
     */
    void deleteCustomTaxPayer(String taxPayerId, ServiceObserver<Boolean> deletedObserver);

    /**
     * 查询船只关联的用户的发票抬头信息
     * @param listShipTaxPayersObserver 服务管理员
     */
    void listShipTaxPayers(ServiceObserver<List<TaxPayerVO>> listShipTaxPayersObserver);

    /**
     * 查询与船只关联的默认发票抬头信息
     * @param defaultTaxPayerObserver 服务管理员
     */
    void getShipDefaultTaxPayer(ServiceObserver<DefaultTaxPayerBean> defaultTaxPayerObserver);

    /**
     * 历史开票记录
     * @param taxPayerId 发票抬头id
     * @param invoicesObserver 服务管理员
     */
    void getInvoices(String taxPayerId, ServiceObserver<List<InvoiceVO>> invoicesObserver);

}
