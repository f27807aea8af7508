/*
 * Holds, for one lock and ship load status, whether a report must carry photo attachments, the
 * reserved-freeboard threshold that goes with taking them, and the required photo type. Two fields
 * are primitives with defaults and two are nullable, which affects how an unset value reads. Only
 * plain accessors and a toString are shown, with no checks.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common;

import java.io.Serializable;

/**
 * 船闸APP申报附件配置信息VO
 *
 *
 */
public class ShipLockAppReportAttachmentConfigVO implements Serializable {
    @Override
    public String toString() {
        // shipLoadStatus and requireAttachments are primitives and are always printed, while null
        // shipLockId, freeboard and type are skipped; a new instance prints
        // "ShipLockAppReportAttachmentConfigVO [shipLoadStatus=0, requireAttachments=false, ]".
        return "ShipLockAppReportAttachmentConfigVO [" + (shipLockId != null ? "shipLockId=" + shipLockId + ", " : "")
                + "shipLoadStatus=" + shipLoadStatus + ", requireAttachments=" + requireAttachments + ", "
                + (requireAttachmentsReservedFreeboard != null
                        ? "requireAttachmentsReservedFreeboard=" + requireAttachmentsReservedFreeboard + ", "
                        : "")
                + (requiredAttachmentType != null ? "requiredAttachmentType=" + requiredAttachmentType : "") + "]";
    }

    /**
     * May be null; no comparison against this threshold happens here.
     */
    public Double getRequireAttachmentsReservedFreeboard() {
        return requireAttachmentsReservedFreeboard;
    }

    public String getRequiredAttachmentType() {
        return requiredAttachmentType;
    }

    public short getShipLoadStatus() {
        return shipLoadStatus;
    }

    public String getShipLockId() {
        return shipLockId;
    }

    public boolean isRequireAttachments() {
        return requireAttachments;
    }

    /**
     * 设置是否需要上传照片
     * 
     * @param requireAttachments
     *            是否需要上传照片
     */
    public void setRequireAttachments(boolean requireAttachments) {
        this.requireAttachments = requireAttachments;
    }

    /**
     * 设置拍摄船舶实时关键点照片时所要求的预留干舷阈值
     * 
     * @param requireAttachmentsReservedFreeboard
     *            拍摄船舶实时关键点照片时所要求的预留干舷阈值
     */
    public void setRequireAttachmentsReservedFreeboard(Double requireAttachmentsReservedFreeboard) {
        this.requireAttachmentsReservedFreeboard = requireAttachmentsReservedFreeboard;
    }

    /**
     * 设置需要上传照片时要求的照片种类
     * 
     * @param requiredAttachmentType
     *            申报表中，需要上传照片时要求的照片种类
     */
    public void setRequiredAttachmentType(String requiredAttachmentType) {
        this.requiredAttachmentType = requiredAttachmentType;
    }

    /**
     * Any short is accepted; the code gives no meaning to particular values.
     */
    public void setShipLoadStatus(short shipLoadStatus) {
        this.shipLoadStatus = shipLoadStatus;
    }

    public void setShipLockId(String shipLockId) {
        this.shipLockId = shipLockId;
    }
    /**
     * 版本号
     */
    private static final long serialVersionUID = 4113838790362039975L;

    private String shipLockId;

    /**
     * Primitive short, so it reads 0 when never set and an unset value cannot be told apart from
     * an explicit 0.
     */
    private short shipLoadStatus;

    /**
     * Primitive, so it defaults to false, meaning no photos required, until it is set.
     */
    private boolean requireAttachments;

    private Double requireAttachmentsReservedFreeboard;

    /**
     * Free text; nothing here checks it against known photo types.
     */
    private String requiredAttachmentType;

}
