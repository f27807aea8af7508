/*
 * Plain data holder for one report list row: ID, info and status text, creation time, plus
 * position and mark integers. It has a full constructor, an empty one, and a getter and setter for
 * each field. ReportListItemAdapter formats createTime and shows the status and info text in the
 * row.
 */
package com.fenrilix.yinjiangjihuai.app.ui.report.item;

import java.util.Date;

/**
 * 申报记录条目对象
 */
public class ReportListItem {

    private String reportId; //申报ID
    private String reportInfo; //申报信息
    private String reportStatus; //申报状态
    private Date createTime; //创建时间
    private int position; //索引位置
    private int mark; //标识

    /**
     * Sets all six fields at once, in the declared order.
     */
    public ReportListItem(String reportId, String reportInfo, String reportStatus, Date createTime, int position, int mark) {
        this.reportId = reportId;
        this.reportInfo = reportInfo;
        this.reportStatus = reportStatus;
        this.createTime = createTime;
        this.position = position;
        this.mark = mark;
    }

    /**
     * Leaves the strings and date null and both ints zero, for filling through the setters.
     */
    public ReportListItem() {
    }

    public Date getCreateTime() {
        return createTime;
    }

    public int getMark() {
        return mark;
    }

    public int getPosition() {
        return position;
    }

    public String getReportId() {
        return reportId;
    }

    public String getReportInfo() {
        return reportInfo;
    }

    public String getReportStatus() {
        return reportStatus;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setReportInfo(String reportInfo) {
        this.reportInfo = reportInfo;
    }

    public void setReportStatus(String reportStatus) {
        this.reportStatus = reportStatus;
    }
}
