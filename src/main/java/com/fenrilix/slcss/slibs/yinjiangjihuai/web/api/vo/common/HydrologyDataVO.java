/*
 * Holds one real-time hydrology reading: the station it came from, a telemetry time, and six
 * Double measurements. The station is a nested HydrologyStationVO, so a reading carries full
 * station details, not just an id. Only plain accessors and a toString are shown, and no value is
 * checked or derived.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common;

import java.io.Serializable;
import java.util.Date;

/**
 * 水文实时数据信息VO<br>
 * <br>
 * <b>对应"水文数据"</b>
 *
 *
 */
public class HydrologyDataVO implements Serializable {
    @Override
    public String toString() {
        // Every field is printed, nulls as null, and station expands through
        // HydrologyStationVO.toString, which itself skips nulls.
        return "HydrologyDataVO [station=" + station + ", publishTime=" + publishTime + ", upz=" + upz + ", dwz=" + dwz
                + ", z=" + z + ", q=" + q + ", wrz=" + wrz + ", grz=" + grz + "]";
    }

    public Double getDwz() {
        return dwz;
    }

    public Double getGrz() {
        return grz;
    }

    /**
     * 遥测时间
     */
    public Date getPublishTime() {
        // Returns the stored Date itself; Date is mutable, so changing the returned object changes
        // this reading.
        return publishTime;
    }

    public Double getQ() {
        return q;
    }

    /**
     * 所属测站
     * 
     * @return the station
     */
    public HydrologyStationVO getStation() {
        return station;
    }

    public Double getUpz() {
        return upz;
    }

    public Double getWrz() {
        return wrz;
    }

    public Double getZ() {
        return z;
    }

    /**
     * 设置下游水位站特征水位值
     * 
     * @param dwz
     *            下游水位站特征水位值
     */
    public void setDwz(Double dwz) {
        this.dwz = dwz;
    }

    /**
     * 设置流量特征水位值
     * 
     * @param grz
     *            流量特征水位值
     */
    public void setGrz(Double grz) {
        this.grz = grz;
    }

    /**
     * 设置遥测时间
     * 
     * @param publishTime
     *            遥测时间
     */
    public void setPublishTime(Date publishTime) {
        this.publishTime = publishTime;
    }

    /**
     * 设置实测流量
     *
     * @param q
     *            实测流量
     */
    public void setQ(Double q) {
        this.q = q;
    }

    /**
     * 所属测站
     * 
     * @param station
     *            the station to set
     */
    public void setStation(HydrologyStationVO station) {
        this.station = station;
    }

    /**
     * 设置上游水位站特征水位值
     * 
     * @param upz
     *            上游水位站特征水位值
     */
    public void setUpz(Double upz) {
        this.upz = upz;
    }

    /**
     * 设置上游流量特征水位值
     * 
     * @param wrz
     *            上游流量特征水位值
     */
    public void setWrz(Double wrz) {
        this.wrz = wrz;
    }

    /**
     * 设置实测水位
     *
     * @param z
     *            实测水位
     */
    public void setZ(Double z) {
        this.z = z;
    }   /**
     * 版本号
     */
    private static final long serialVersionUID = 8324320206928148345L;

    /**
     * Nested station object, not an id; null when unset.
     */
    private HydrologyStationVO station;

    /**
     * Telemetry time of the reading, as setPublishTime states.
     */
    private Date publishTime;

    /**
     * Upstream characteristic water level, as setUpz states.
     */
    private Double upz;

    private Double dwz;

    /**
     * Measured water level, as setZ states; q holds measured flow.
     */
    private Double z;

    private Double q;

    private Double wrz;

    /**
     * All six measurement fields are boxed, so null means missing and stays distinct from 0.0.
     */
    private Double grz;

}
