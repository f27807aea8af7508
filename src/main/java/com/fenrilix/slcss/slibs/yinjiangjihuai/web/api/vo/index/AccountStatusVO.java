/*
 * Carries one account's identifier plus three flags as a serializable value object, filled through
 * its setters and read through its getters, with no logic beyond toString. Each flag is a Boolean
 * wrapper, so it is true, false or null while it has never been set.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.index;

import java.io.Serializable;

public class AccountStatusVO implements Serializable {
    
    /**
     * Fixed serialization version; changing it makes data serialized with the old value fail to
     * deserialize into this class.
     */
    private static final long serialVersionUID = 2806679051471561542L;

    private String accountId;
    
    /**
     * Nullable wrapper: a caller that unboxes it, as in if (status.getAllowlistAccount()), throws
     * NullPointerException while it is unset, and the same holds for the two flags below.
     */
    private Boolean allowlistAccount;
    
    private Boolean faceIdRegistered;
    
    private Boolean newLoginDevice;
    
    @Override
    public String toString() {
        // Every field is written, unset ones as the text null, e.g. AccountStatusVO
        // [accountId=null, allowlistAccount=true, faceIdRegistered=null, newLoginDevice=false].
        StringBuilder builder = new StringBuilder();
        builder.append("AccountStatusVO [accountId=");
        builder.append(accountId);
        builder.append(", allowlistAccount=");
        builder.append(allowlistAccount);
        builder.append(", faceIdRegistered=");
        builder.append(faceIdRegistered);
        builder.append(", newLoginDevice=");
        builder.append(newLoginDevice);
        builder.append("]");
        return builder.toString();
    }
    /**
     * @return the accountId
     */
    public String getAccountId() {
        return accountId;
    }
    
    /**
     * @return the allowlistAccount
     */
    public Boolean getAllowlistAccount() {
        return allowlistAccount;
    }
    
    /**
     * @return the faceIdRegistered
     */
    public Boolean getFaceIdRegistered() {
        return faceIdRegistered;
    }
    
    /**
     * @return the newLoginDevice
     */
    public Boolean getNewLoginDevice() {
        return newLoginDevice;
    }
    
    /**
     * @param accountId the accountId to set
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
    
    /**
     * @param allowlistAccount the allowlistAccount to set
     */
    public void setAllowlistAccount(Boolean allowlistAccount) {
        this.allowlistAccount = allowlistAccount;
    }
    
    /**
     * @param faceIdRegistered the faceIdRegistered to set
     */
    public void setFaceIdRegistered(Boolean faceIdRegistered) {
        this.faceIdRegistered = faceIdRegistered;
    }
    
    /**
     * @param newLoginDevice the newLoginDevice to set
     */
    public void setNewLoginDevice(Boolean newLoginDevice) {
        this.newLoginDevice = newLoginDevice;
    }
    
}
