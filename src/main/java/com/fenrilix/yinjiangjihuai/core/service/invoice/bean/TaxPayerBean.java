/*
 * Holds the details of a tax-paying unit (name, tax id, address, phone and bank account) for the
 * invoice service. Callers fill it through the setters and copy it into a TaxPayerVO with toVO.
 * The fields are write-only from outside and read only by toVO.
 */
package com.fenrilix.yinjiangjihuai.core.service.invoice.bean;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.invoice.TaxPayerVO;

/**
 * 发票服务提供者所使用的纳税单位（发票抬头）实体。The id is set only for an update; an added
 * tax payer gets its id from the server.
 */
public class TaxPayerBean {

    /** 纳税单位ID */
    private String id;
    /** 单位名称 */
    private String name;
    /** 纳税人识别号 */
    private String identity;
    /** 注册地址 */
    private String address;
    /** 注册电话 */
    private String phone;
    /** 开户银行 */
    private String bankName;
    /** 银行账户 */
    private String bankAccount;

    /**
     * Copies every field into the given VO and returns it, so the bean itself is left as it is.
     */
    public TaxPayerVO toVO(TaxPayerVO taxPayerVO) {
        // Overwrites every field on the VO, including with nulls, so a field left unset here
        // clears the VO's value.
        taxPayerVO.setId(id);
        taxPayerVO.setName(name);
        taxPayerVO.setIdentity(identity);
        taxPayerVO.setAddress(address);
        taxPayerVO.setPhone(phone);
        taxPayerVO.setBankName(bankName);
        taxPayerVO.setBankAccount(bankAccount);
        // Returns the VO it was given, so a call can pass new TaxPayerVO() and use the result
        // directly.
        return taxPayerVO;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
