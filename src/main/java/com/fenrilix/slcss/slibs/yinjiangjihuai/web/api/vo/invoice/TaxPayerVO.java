/*
 * Holds one invoice title's billing details: the id, unit name, taxpayer identity number,
 * registered address and phone, bank name and bank account. Every field has a getter and a setter,
 * so a screen can build a title or edit it field by field.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.invoice;

import java.io.Serializable;

/**
 * 纳税单位（发票抬头）VO<br>
 * 普票与专票的开票信息共用此类，发票类型由选择界面单独返回。
 *
 */
public class TaxPayerVO implements Serializable {
    /**
     * Example: a title with only name "X" set prints "TaxPayerVO [name=X, ]". Whenever they are
     * set, the phone and the bank account number appear in full.
     */
    @Override
    public String toString() {
        // Null fields are skipped, as in the other VOs of this package family.
        return "TaxPayerVO [" + (id != null ? "id=" + id + ", " : "") + (name != null ? "name=" + name + ", " : "")
                + (identity != null ? "identity=" + identity + ", " : "")
                + (address != null ? "address=" + address + ", " : "") + (phone != null ? "phone=" + phone + ", " : "")
                + (bankName != null ? "bankName=" + bankName + ", " : "")
                + (bankAccount != null ? "bankAccount=" + bankAccount : "") + "]";
    }

    public String getAddress() {
        return address;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * 纳税单位ID，默认的“船舶名称”抬头没有ID
     */
    public String getId() {
        return id;
    }

    public String getIdentity() {
        return identity;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * The setters do no checking: null or empty values are stored as given. Each field changes
     * alone, so a caller can update the bank name without touching the account.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * Leaving id null is allowed, and the other fields stay usable without it.
     */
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

    /**
     * 版本号
     */
    private static final long serialVersionUID = -1615638064813648985L;

    private String id;// 纳税单位ID
    private String name;// 单位名称（发票抬头）
    private String identity;// 纳税人识别号
    private String address;// 注册地址
    private String phone;// 注册电话
    private String bankName;// 开户银行
    private String bankAccount;// 银行账户
}
