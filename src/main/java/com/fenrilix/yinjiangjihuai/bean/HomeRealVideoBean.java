/*
 * Holds three video diagnosis counters as ints: a total, a normal count and an abnormal count,
 * with getters and setters only.
 */
package com.fenrilix.yinjiangjihuai.bean;

public class HomeRealVideoBean {

    /**
     * 诊断总数
     */
    private int diagbosisSum;
    /**
     * 视频正常
     */
    private int videoNormal;
    /**
     * 视频异常
     */
    private int videoUnNormal;

    public int getDiagbosisSum() {
        return diagbosisSum;
    }

    public int getVideoNormal() {
        return videoNormal;
    }

    public int getVideoUnNormal() {
        return videoUnNormal;
    }

    /**
     * Each counter is stored on its own, and nothing here checks that the total equals normal plus
     * abnormal.
     */
    public void setDiagbosisSum(int diagbosisSum) {
        this.diagbosisSum = diagbosisSum;
    }

    public void setVideoNormal(int videoNormal) {
        this.videoNormal = videoNormal;
    }

    public void setVideoUnNormal(int videoUnNormal) {
        this.videoUnNormal = videoUnNormal;
    }
}
