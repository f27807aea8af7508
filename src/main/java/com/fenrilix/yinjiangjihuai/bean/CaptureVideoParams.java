/*
 * Holds settings for a video capture: a mark text title, a duration and an entity code, with
 * defaults an empty title and a duration of 5.
 */
package com.fenrilix.yinjiangjihuai.bean;

public class CaptureVideoParams {
    private String markTextTitle = "";
    private Integer duration = 5;
    private String entityCode;

    public CaptureVideoParams(String markTextTitle, Integer duration) {
        this.markTextTitle = markTextTitle;
        this.duration = duration;
    }

    /**
     * Keeps the empty-title default and replaces only the duration. Passing null stores null, not
     * 5.
     */
    public CaptureVideoParams(Integer duration) {
        this.duration = duration;
    }

    public CaptureVideoParams() {
    }

    public Integer getDuration() {
        return duration;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public String getMarkTextTitle() {
        return markTextTitle;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setMarkTextTitle(String markTextTitle) {
        this.markTextTitle = markTextTitle;
    }
}
