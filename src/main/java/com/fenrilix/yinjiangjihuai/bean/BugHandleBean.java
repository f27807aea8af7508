/*
 * Carries five task and fault counters as plain int fields with getters and setters and no other
 * logic. Each counter reads 0 until it is set.
 */
package com.fenrilix.yinjiangjihuai.bean;

public class BugHandleBean {
    /**
     * 分配数量
     */
    private int assignTaskCount;
    /**
     * 审核数量
     */
    private int auditTaskCount;
    /**
     * 处理数量
     */
    private int bugSolveCount;
    /**
     * 弹窗分配的数量
     */
    private int dealTaskCount;
    /**
     * 故障未解决
     */
    private int noSolveCount;

    /**
     * Getters and setters only read and write the field. Any int, negatives included, is stored
     * and returned as given.
     */
    public int getAssignTaskCount() {
        return assignTaskCount;
    }

    public int getAuditTaskCount() {
        return auditTaskCount;
    }

    public int getBugSolveCount() {
        return bugSolveCount;
    }

    public int getDealTaskCount() {
        return dealTaskCount;
    }

    public int getNoSolveCount() {
        return noSolveCount;
    }

    public void setAssignTaskCount(int assignTaskCount) {
        this.assignTaskCount = assignTaskCount;
    }

    public void setAuditTaskCount(int auditTaskCount) {
        this.auditTaskCount = auditTaskCount;
    }

    public void setBugSolveCount(int bugSolveCount) {
        this.bugSolveCount = bugSolveCount;
    }

    public void setDealTaskCount(int dealTaskCount) {
        this.dealTaskCount = dealTaskCount;
    }

    public void setNoSolveCount(int noSolveCount) {
        this.noSolveCount = noSolveCount;
    }
}
