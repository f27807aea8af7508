/*
 * Holds one announcement as handed to callers of the announcement service: ID, title, pinned flag,
 * publisher and publish time, each a plain field with a getter and setter and no checks.
 */
package com.fenrilix.yinjiangjihuai.core.service.common.bean;

import java.util.Date;

/**
 * 公告服务提供者所使用的公告实体。
 */
public class AnnouncementBean {

    /** 公告ID */
    private String announcementId;
    /** 公告标题 */
    private String title;
    /** 是否置顶 */
    private Boolean isTop;
    /** 公告发布者 */
    private String publisher;
    /** 公告发布时间 */
    private Date publishTime;

    public String getAnnouncementId() {
        return announcementId;
    }

    public Boolean getIsTop() {
        return isTop;
    }

    public Date getPublishTime() {
        return publishTime;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getTitle() {
        return title;
    }

    public void setAnnouncementId(String announcementId) {
        this.announcementId = announcementId;
    }

    /**
     * The pinned flag uses the getIsTop/setIsTop pair; being a Boolean object, it stays null
     * unless a value is set.
     */
    public void setIsTop(Boolean top) {
        isTop = top;
    }

    public void setPublishTime(Date publishTime) {
        this.publishTime = publishTime;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
