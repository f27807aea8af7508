/*
 * Pairs a mark text title with an entity code for an image capture, set through the two-argument
 * constructor or the setters.
 */
package com.fenrilix.yinjiangjihuai.bean;

public class CaptureImageParams {
    private String markTextTitle;
    private String entityCode;

    public CaptureImageParams(String markTextTitle, String entityCode) {
        this.markTextTitle = markTextTitle;
        this.entityCode = entityCode;
    }

    public CaptureImageParams() {
    }

    @Override
    public String toString() {
        // Builds the text through the getters, so an unset field prints as null.
        return "CaptureImageParams(" +
                "markTextTitle=" + getMarkTextTitle() +
                ", entityCode=" + getEntityCode() +
                ")";
    }

    public String getEntityCode() {
        return entityCode;
    }

    public String getMarkTextTitle() {
        return markTextTitle;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setMarkTextTitle(String markTextTitle) {
        this.markTextTitle = markTextTitle;
    }
}
