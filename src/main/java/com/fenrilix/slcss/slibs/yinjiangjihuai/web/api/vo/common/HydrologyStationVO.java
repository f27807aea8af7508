/*
 * Holds one hydrology station: its id, code, name, river name, longitude, latitude, and added and
 * modified times. HydrologyDataVO embeds it as the station of a reading, so this toString also
 * shows up inside that class's output. Only plain get/set accessors are shown, with no coordinate
 * range checks and no timestamps set automatically.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common;

import java.io.Serializable;
import java.util.Date;

/**
 * 水文测站信息VO<br>
 * <br>
 * <b>对应“水位站”</b>
 *
 *
 */
public class HydrologyStationVO implements Serializable {
    @Override
    public String toString() {
        // Skips each null field; for example, id "s1" and name "A" with the rest unset give
        // "HydrologyStationVO [id=s1, name=A, ]".
        return "HydrologyStationVO [" + (id != null ? "id=" + id + ", " : "")
                + (code != null ? "code=" + code + ", " : "") + (name != null ? "name=" + name + ", " : "")
                + (riverName != null ? "riverName=" + riverName + ", " : "")
                + (longitude != null ? "longitude=" + longitude + ", " : "")
                + (latitude != null ? "latitude=" + latitude + ", " : "")
                + (addTime != null ? "addTime=" + addTime + ", " : "")
                + (modifyTime != null ? "modifyTime=" + modifyTime : "") + "]";
    }

    /**
     * Returns the stored Date itself, so changes made to it change this station; getModifyTime
     * does the same.
     */
    public Date getAddTime() {
        return addTime;
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    /**
     * Boxed Double, so null means no coordinate; no range is enforced.
     */
    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Date getModifyTime() {
        return modifyTime;
    }

    /**
     * 测站名称
     *
     * @return 测站名称
     */
    public String getName() {
        return name;
    }

    /**
     * 河流名称
     * 
     * @return the riverName
     */
    public String getRiverName() {
        return riverName;
    }

    /**
     * 添加时间
     * 
     * @param addTime
     *            添加时间
     */
    public void setAddTime(Date addTime) {
        this.addTime = addTime;
    }

    /**
     * 测站编码
     * 
     * @param code
     *            测站编码
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * 测站编号
     * 
     * @param id
     *            测站编号
     */
    public void setId(String id) {
        // Sets the station id; code is a separate field, set by setCode.
        this.id = id;
    }

    /**
     * 纬度
     * 
     * @param latitude
     *            纬度
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    /**
     * 经度
     * 
     * @param longitude
     *            经度
     */
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * 修改时间
     * 
     * @param modifyTime
     *            修改时间
     */
    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }

    /**
     * 测站名称
     *
     * @param name
     *            测站名称
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 河流名称
     * 
     * @param riverName
     *            the riverName to set
     */
    public void setRiverName(String riverName) {
        this.riverName = riverName;
    }   /**
     * 版本号
     */
    private static final long serialVersionUID = -4083744857281778364L;

    /**
     * Station key, kept apart from the station code.
     */
    private String id;

    private String code;

    private String name;

    private String riverName;

    private Double longitude;

    private Double latitude;

    /**
     * Added and modified times are set only through their setters; nothing here updates them on
     * its own.
     */
    private Date addTime;

    private Date modifyTime;

}
