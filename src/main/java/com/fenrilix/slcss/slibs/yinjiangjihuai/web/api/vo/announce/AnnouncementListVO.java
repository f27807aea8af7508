/*
 * Read-only record of one announcement in a list. Its five fields have getters but no setters or
 * constructor, so only reflection or deserialization can give them values, and toString prints
 * whichever fields are set.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.announce;

import java.io.Serializable;
import java.util.Date;

/**
 * 公告列表VO
 *
 *
 */
public class AnnouncementListVO implements Serializable {
    /**
     * Example: with only title "A" and isTop false set, this prints "AnnouncementListVO [title=A,
     * isTop=false, ]". Each field but the last adds its own separator, so a missing tail leaves ",
     * " before the bracket.
     */
    @Override
    public String toString() {
        // Null fields are skipped.
        return "AnnouncementListVO [" + (announcementId != null ? "announcementId=" + announcementId + ", " : "")
                + (title != null ? "title=" + title + ", " : "") + (isTop != null ? "isTop=" + isTop + ", " : "")
                + (publisher != null ? "publisher=" + publisher + ", " : "")
                + (publishTime != null ? "publishTime=" + publishTime : "") + "]";
    }

    public String getAnnouncementId() {
        return announcementId;
    }

    /**
     * Boxed, so it may be null.
     */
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

    /**
     * 版本号
     */
    private static final long serialVersionUID = -9200604146691874398L;

    private String announcementId;// 公告ID
    private String title;// 公告标题，可能含有HTML标签
    private Boolean isTop;// 是否置顶
    private String publisher;// 公告发布者
    /**
     * getPublishTime returns this same Date instance, so a caller who changes it changes the VO.
     */
    private Date publishTime;// 公告发布时间
}
