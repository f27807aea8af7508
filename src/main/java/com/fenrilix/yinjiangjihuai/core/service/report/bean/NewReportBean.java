/*
 * Mutable request holder for a new lock-passage declaration, filled through setters and read by
 * ReportServiceImpl.submitReport. That method turns the attachment into a multipart part and
 * passes the other fields straight to the report API. Every field is a boxed or object type, so
 * any field left unset reads as null rather than 0.
 */
package com.fenrilix.yinjiangjihuai.core.service.report.bean;

import java.io.File;

/**
 * 新建申报 请求Bean
 */
public class NewReportBean {
    /**
     * 过闸船闸ID
     */
    private String shipLockId;

    /**
     * 航道（上游、下游）
     */
    private Short direction;

    /**
     * 起始地区ID
     */
    private String originRegionId;

    /**
     * 目的地区ID
     */
    private String destinationRegionId;

    /**
     * 过闸时船舶载况（空船、载货）
     */
    private Short shipLoadState;

    /**
     * 预留净空
     */
    private Double reservedFreeboard;

    /**
     * 货物类型代码
     */
    private String cargoTypeCode;

    /**
     * 货单
     */
    private File attachment;

    /**
     * 经度
     */
    private Double longitude;

    /**
     * 纬度
     */
    private Double latitude;



    public File getAttachment() {
        // When non-null, submitReport uploads this file as the attachment part; when null, no part
        // is built.
        return attachment;
    }

    public String getCargoTypeCode() {
        return cargoTypeCode;
    }

    public String getDestinationRegionId() {
        return destinationRegionId;
    }

    public Short getDirection() {
        // Boxed Short, so an unset direction reaches the API as null instead of 0.
        return direction;
    }

    public Double getLatitude() {
        // Latitude and longitude are sent after the attachment in the submit call, longitude
        // first.
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getOriginRegionId() {
        return originRegionId;
    }

    public Double getReservedFreeboard() {
        // Boxed Double; submitReport forwards it with no range or sign check.
        return reservedFreeboard;
    }

    public Short getShipLoadState() {
        return shipLoadState;
    }

    public String getShipLockId() {
        return shipLockId;
    }

    public void setAttachment(File attachment) {
        // Stores only the File reference; OkHttp reads the file's content when the request body is
        // written.
        this.attachment = attachment;
    }

    public void setCargoTypeCode(String cargoTypeCode) {
        this.cargoTypeCode = cargoTypeCode;
    }

    public void setDestinationRegionId(String destinationRegionId) {
        this.destinationRegionId = destinationRegionId;
    }

    public void setDirection(Short direction) {
        this.direction = direction;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setOriginRegionId(String originRegionId) {
        this.originRegionId = originRegionId;
    }

    public void setReservedFreeboard(Double reservedFreeboard) {
        this.reservedFreeboard = reservedFreeboard;
    }

    public void setShipLoadState(Short shipLoadState) {
        this.shipLoadState = shipLoadState;
    }

    public void setShipLockId(String shipLockId) {
        this.shipLockId = shipLockId;
    }
}
