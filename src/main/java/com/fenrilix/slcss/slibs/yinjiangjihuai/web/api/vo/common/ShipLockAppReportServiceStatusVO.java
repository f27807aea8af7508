/*
 * Holds one lock's report-service status: whether the service is enabled, whether it is limited to
 * a time window, and that window's start and end as strings. Only plain accessors and a toString
 * are shown, so the window is neither parsed nor checked against the timeRestricted flag.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common;

import java.io.Serializable;

/**
 * 船闸app申报服务状态VO
 *
 *
 */
public class ShipLockAppReportServiceStatusVO implements Serializable {
    @Override
    public String toString() {
        // The two booleans are always printed; null shipLockId, timeStart and timeEnd are skipped.
        return "ShipLockAppReportServiceStatusVO [" + (shipLockId != null ? "shipLockId=" + shipLockId + ", " : "")
                + "serviceEnabled=" + serviceEnabled + ", timeRestricted=" + timeRestricted + ", "
                + (timeStart != null ? "timeStart=" + timeStart + ", " : "")
                + (timeEnd != null ? "timeEnd=" + timeEnd : "") + "]";
    }

    public String getShipLockId() {
        return shipLockId;
    }

    /**
     * Plain string; nothing here parses it or compares it with timeStart.
     */
    public String getTimeEnd() {
        return timeEnd;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public boolean isServiceEnabled() {
        return serviceEnabled;
    }

    public boolean isTimeRestricted() {
        return timeRestricted;
    }

    /**
     * 设置是否提供船闸app申报服务
     * 
     * @param serviceEnabled
     *            是否提供船闸app申报服务
     */
    public void setServiceEnabled(boolean serviceEnabled) {
        this.serviceEnabled = serviceEnabled;
    }

    public void setShipLockId(String shipLockId) {
        this.shipLockId = shipLockId;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    /**
     * 设置是否有时段限制
     * 
     * @param timeRestricted
     *            是否有时段限制
     */
    public void setTimeRestricted(boolean timeRestricted) {
        this.timeRestricted = timeRestricted;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }
    /**
     * 版本号
     */
    private static final long serialVersionUID = 468720163207655977L;

    private String shipLockId;

    /**
     * Primitive, so a new instance reads false, meaning service off, until it is set.
     */
    private boolean serviceEnabled;

    private boolean timeRestricted;

    /**
     * Stays null unless set, even when timeRestricted is true.
     */
    private String timeStart;

    private String timeEnd;

}
