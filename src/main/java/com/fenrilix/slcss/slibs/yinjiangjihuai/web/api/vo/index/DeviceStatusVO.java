package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.index;

import java.io.Serializable;

/**
 * Restriction flags for one device, keyed by deviceId. Each flag is a nullable Boolean, and a new
 * instance has all three flags null.
 */
public class DeviceStatusVO implements Serializable {
    
    /**
     * Changing this value breaks deserialization of instances written under the old value.
     */
    private static final long serialVersionUID = 4802541287223623867L;

    private String deviceId;
    
    /**
     * Unboxing a null flag into boolean throws NullPointerException, so a null flag needs checking
     * before it is used as a condition.
     */
    private Boolean blacklisted;
    
    private Boolean blockLogin;
    
    private Boolean blockReport;
    
    @Override
    public String toString() {
        // Every field is printed in declaration order, with nulls written as "null".
        StringBuilder builder = new StringBuilder();
        builder.append("DeviceStatusVO [deviceId=");
        builder.append(deviceId);
        builder.append(", blacklisted=");
        builder.append(blacklisted);
        builder.append(", blockLogin=");
        builder.append(blockLogin);
        builder.append(", blockReport=");
        builder.append(blockReport);
        builder.append("]");
        return builder.toString();
    }
    /**
     * @return the blacklisted
     */
    public Boolean getBlacklisted() {
        return blacklisted;
    }
    /**
     * @return the blockLogin
     */
    public Boolean getBlockLogin() {
        return blockLogin;
    }
    /**
     * @return the blockReport
     */
    public Boolean getBlockReport() {
        return blockReport;
    }
    /**
     * @return the deviceId
     */
    public String getDeviceId() {
        return deviceId;
    }
    /**
     * @param blacklisted the blacklisted to set
     */
    public void setBlacklisted(Boolean blacklisted) {
        this.blacklisted = blacklisted;
    }
    /**
     * @param blockLogin the blockLogin to set
     */
    public void setBlockLogin(Boolean blockLogin) {
        this.blockLogin = blockLogin;
    }
    /**
     * @param blockReport the blockReport to set
     */
    public void setBlockReport(Boolean blockReport) {
        this.blockReport = blockReport;
    }
    /**
     * @param deviceId the deviceId to set
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    
}
