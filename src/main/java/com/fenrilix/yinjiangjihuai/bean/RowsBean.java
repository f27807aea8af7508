/*
 * Models one row of a fault-handling list as a flat set of fields with getters, setters and a
 * toString that prints each field by name. Several coded values are kept twice, as an int code and
 * as display text. Examples are buglevel beside bugleveln, bugstatus beside bugstatusn, and
 * bugtype beside bugtypen and bugtypename. Most times are strings, but createTime and updateTime
 * are plain Object, and comments and children are wildcard lists. AppBugTreeListBean holds these
 * rows in its List<RowsBean>.
 */
package com.fenrilix.yinjiangjihuai.bean;

import java.util.List;

/**
 * Package-private, so only code in this package can name the type. No constructor is declared, so
 * the default one leaves strings, lists and objects null and ints at 0.
 */
class RowsBean {

    private String reason;
    /**
     * The numeric type code. Its text forms are bugtypen and bugtypename, and setting one of the
     * three never updates the others.
     */
    private int bugtype;
    private String acceptuserid;
    private String assetname;
    private String pid;
    /**
     * Text form of buglevel. The two fields are set separately, so they can disagree.
     */
    private String bugleveln;
    private String assetgid;
    /**
     * Stored as a string, not a number or date, so sorting or arithmetic needs the caller to parse
     * it first.
     */
    private String existtime;
    private String deviceType;
    /**
     * Text form of bugstatus, set on its own. A row can carry status 0 with a non-null status
     * text, or the reverse.
     */
    private String bugstatusn;
    private String detailbugtypename;
    private String acceptTime;
    private String reporttime;
    private String checkTime;
    private String processedtime;
    private String dealusername;
    private String dataBaseName;
    private String nrusergid;
    private String reportuserid;
    private String reportusername;
    private String assetTwoLvType;
    /**
     * An int, so an absent value reads as 0 and cannot be told apart from a real zero unread
     * count.
     */
    private int noreadnum;
    private String dealtime;
    private String auditflag;
    private int buglevel;
    private String gid;
    private String applicantusername;
    private int detailbugtype;
    private String description;
    private String bugtypen;
    private String title;
    private String userGID;
    private String bugtypename;
    private String startTime;
    private String deadline;
    private String dealuserid;
    /**
     * A count kept as a String, unlike the int fields bugCount and noreadnum. Integer.parseInt on
     * it throws NumberFormatException for null or non-numeric text.
     */
    private String fcount;
    private String filegids;
    private int bugsolvestatus;
    private int faultShowFlag;
    /**
     * Wildcard list: elements come back only as Object, and the setter accepts a list of any
     * element type, so each element's real type must be checked at runtime.
     */
    private List<?> comments;
    private String checkusername;
    private int bugCount;
    private String updateUser;
    private String newdeadline;
    /**
     * Typed as Object, unlike the string times, so it holds whatever was assigned. Callers must
     * test its runtime type before using it as a number or text.
     */
    private Object updateTime;
    private int bugstatus;
    private String checkuserid;
    /**
     * Its type has no members, so this field can only be null or an empty object.
     */
    private RecordMapBean recordMap;
    private Object createTime;
    private String applicantuserid;
    private String createUser;
    private String delaygid;
    private String endTime;
    private String flowid;
    /**
     * Elements are not typed as RowsBean. Code that treats them as nested rows must check and cast
     * each one.
     */
    private List<?> children;

    @Override
    public String toString() {
        // Prints each of the 56 fields as name='value', wrapping ints in quotes too: bugtype 3
        // prints as bugtype='3'. The order is not the declaration order, since children follows
        // assetgid. Null fields print as null inside the quotes, lists use List.toString, and
        // recordMap uses Object.toString because RecordMapBean defines no toString.
        return "RowsBean{" +
                "reason='" + reason + '\'' +
                ", bugtype='" + bugtype + '\'' +
                ", acceptuserid='" + acceptuserid + '\'' +
                ", assetname='" + assetname + '\'' +
                ", pid='" + pid + '\'' +
                ", bugleveln='" + bugleveln + '\'' +
                ", assetgid='" + assetgid + '\'' +
                ", children='" + children + '\'' +
                ", existtime='" + existtime + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", bugstatusn='" + bugstatusn + '\'' +
                ", detailbugtypename='" + detailbugtypename + '\'' +
                ", acceptTime='" + acceptTime + '\'' +
                ", reporttime='" + reporttime + '\'' +
                ", checkTime='" + checkTime + '\'' +
                ", processedtime='" + processedtime + '\'' +
                ", dealusername='" + dealusername + '\'' +
                ", dataBaseName='" + dataBaseName + '\'' +
                ", nrusergid='" + nrusergid + '\'' +
                ", reportuserid='" + reportuserid + '\'' +
                ", reportusername='" + reportusername + '\'' +
                ", assetTwoLvType='" + assetTwoLvType + '\'' +
                ", noreadnum='" + noreadnum + '\'' +
                ", dealtime='" + dealtime + '\'' +
                ", auditflag='" + auditflag + '\'' +
                ", buglevel='" + buglevel + '\'' +
                ", gid='" + gid + '\'' +
                ", applicantusername='" + applicantusername + '\'' +
                ", detailbugtype='" + detailbugtype + '\'' +
                ", description='" + description + '\'' +
                ", bugtypen='" + bugtypen + '\'' +
                ", title='" + title + '\'' +
                ", userGID='" + userGID + '\'' +
                ", bugtypename='" + bugtypename + '\'' +
                ", startTime='" + startTime + '\'' +
                ", deadline='" + deadline + '\'' +
                ", dealuserid='" + dealuserid + '\'' +
                ", fcount='" + fcount + '\'' +
                ", filegids='" + filegids + '\'' +
                ", bugsolvestatus='" + bugsolvestatus + '\'' +
                ", faultShowFlag='" + faultShowFlag + '\'' +
                ", comments='" + comments + '\'' +
                ", checkusername='" + checkusername + '\'' +
                ", bugCount='" + bugCount + '\'' +
                ", updateUser='" + updateUser + '\'' +
                ", newdeadline='" + newdeadline + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", bugstatus='" + bugstatus + '\'' +
                ", checkuserid='" + checkuserid + '\'' +
                ", recordMap='" + recordMap + '\'' +
                ", createTime='" + createTime + '\'' +
                ", applicantuserid='" + applicantuserid + '\'' +
                ", createUser='" + createUser + '\'' +
                ", delaygid='" + delaygid + '\'' +
                ", endTime='" + endTime + '\'' +
                ", flowid='" + flowid + '\'' +
                '}';
    }


    public String getAcceptTime() {
        return acceptTime;
    }

    public String getAcceptuserid() {
        return acceptuserid;
    }

    public String getApplicantuserid() {
        return applicantuserid;
    }

    public String getApplicantusername() {
        return applicantusername;
    }

    public String getAssetTwoLvType() {
        return assetTwoLvType;
    }

    public String getAssetgid() {
        return assetgid;
    }

    public String getAssetname() {
        return assetname;
    }

    public String getAuditflag() {
        return auditflag;
    }

    /**
     * bugCount is an int while fcount is text. They are separate fields, and nothing here keeps
     * them in step.
     */
    public int getBugCount() {
        return bugCount;
    }

    /**
     * Returns 0 both when the level is 0 and when no level was ever set.
     */
    public int getBuglevel() {
        return buglevel;
    }

    public String getBugleveln() {
        return bugleveln;
    }

    public int getBugsolvestatus() {
        return bugsolvestatus;
    }

    public int getBugstatus() {
        return bugstatus;
    }

    public String getBugstatusn() {
        return bugstatusn;
    }

    public int getBugtype() {
        return bugtype;
    }

    public String getBugtypen() {
        return bugtypen;
    }

    public String getBugtypename() {
        return bugtypename;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getCheckuserid() {
        return checkuserid;
    }

    public String getCheckusername() {
        return checkusername;
    }

    /**
     * Returns the stored reference itself, not a copy, so the caller and this row share one list,
     * or both see null.
     */
    public List<?> getChildren() {
        return children;
    }

    public List<?> getComments() {
        return comments;
    }

    /**
     * Returns whatever object was stored, with its runtime type unchanged. A Long stored by
     * setCreateTime comes back as a Long.
     */
    public Object getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDataBaseName() {
        return dataBaseName;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getDealtime() {
        return dealtime;
    }

    public String getDealuserid() {
        return dealuserid;
    }

    public String getDealusername() {
        return dealusername;
    }

    public String getDelaygid() {
        return delaygid;
    }

    public String getDescription() {
        return description;
    }

    public int getDetailbugtype() {
        return detailbugtype;
    }

    public String getDetailbugtypename() {
        return detailbugtypename;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExisttime() {
        return existtime;
    }

    public int getFaultShowFlag() {
        return faultShowFlag;
    }

    /**
     * Returns the raw count text, which may be null or non-numeric, since no conversion or check
     * happens on the way in.
     */
    public String getFcount() {
        return fcount;
    }

    public String getFilegids() {
        return filegids;
    }

    public String getFlowid() {
        return flowid;
    }

    public String getGid() {
        return gid;
    }

    public String getNewdeadline() {
        return newdeadline;
    }

    /**
     * A primitive return, so there is no null case. An unset value comes back as 0.
     */
    public int getNoreadnum() {
        return noreadnum;
    }

    public String getNrusergid() {
        return nrusergid;
    }

    public String getPid() {
        return pid;
    }

    public String getProcessedtime() {
        return processedtime;
    }

    public String getReason() {
        return reason;
    }

    /**
     * The returned object has only Object's members, so no data can be read from it through this
     * type.
     */
    public RecordMapBean getRecordMap() {
        return recordMap;
    }

    public String getReporttime() {
        return reporttime;
    }

    public String getReportuserid() {
        return reportuserid;
    }

    public String getReportusername() {
        return reportusername;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Same rule as getCreateTime: the caller gets back exactly the object that was set, or null.
     */
    public Object getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getUserGID() {
        return userGID;
    }

    /**
     * Stores the text as given, with no date parsing or format check. The other time setters, such
     * as setCheckTime, setDealtime and setReporttime, behave the same way.
     */
    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public void setAcceptuserid(String acceptuserid) {
        this.acceptuserid = acceptuserid;
    }

    public void setApplicantuserid(String applicantuserid) {
        this.applicantuserid = applicantuserid;
    }

    public void setApplicantusername(String applicantusername) {
        this.applicantusername = applicantusername;
    }

    public void setAssetTwoLvType(String assetTwoLvType) {
        this.assetTwoLvType = assetTwoLvType;
    }

    public void setAssetgid(String assetgid) {
        this.assetgid = assetgid;
    }

    public void setAssetname(String assetname) {
        this.assetname = assetname;
    }

    public void setAuditflag(String auditflag) {
        this.auditflag = auditflag;
    }

    /**
     * Accepts any int, negatives included, with no bounds check, and does not touch fcount.
     */
    public void setBugCount(int bugCount) {
        this.bugCount = bugCount;
    }

    public void setBuglevel(int buglevel) {
        this.buglevel = buglevel;
    }

    public void setBugleveln(String bugleveln) {
        this.bugleveln = bugleveln;
    }

    public void setBugsolvestatus(int bugsolvestatus) {
        this.bugsolvestatus = bugsolvestatus;
    }

    public void setBugstatus(int bugstatus) {
        this.bugstatus = bugstatus;
    }

    public void setBugstatusn(String bugstatusn) {
        this.bugstatusn = bugstatusn;
    }

    public void setBugtype(int bugtype) {
        this.bugtype = bugtype;
    }

    public void setBugtypen(String bugtypen) {
        this.bugtypen = bugtypen;
    }

    public void setBugtypename(String bugtypename) {
        this.bugtypename = bugtypename;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setCheckuserid(String checkuserid) {
        this.checkuserid = checkuserid;
    }

    public void setCheckusername(String checkusername) {
        this.checkusername = checkusername;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getChildren.
     * Null is stored as is.
     */
    public void setChildren(List<?> children) {
        this.children = children;
    }

    /**
     * Same sharing rule as setChildren: the list is kept by reference, not copied.
     */
    public void setComments(List<?> comments) {
        this.comments = comments;
    }

    /**
     * Accepts any object. A Long or a String stored here comes back unchanged from getCreateTime,
     * and toString prints it with its own toString.
     */
    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDataBaseName(String dataBaseName) {
        this.dataBaseName = dataBaseName;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setDealtime(String dealtime) {
        this.dealtime = dealtime;
    }

    public void setDealuserid(String dealuserid) {
        this.dealuserid = dealuserid;
    }

    public void setDealusername(String dealusername) {
        this.dealusername = dealusername;
    }

    public void setDelaygid(String delaygid) {
        this.delaygid = delaygid;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailbugtype(int detailbugtype) {
        this.detailbugtype = detailbugtype;
    }

    public void setDetailbugtypename(String detailbugtypename) {
        this.detailbugtypename = detailbugtypename;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExisttime(String existtime) {
        this.existtime = existtime;
    }

    public void setFaultShowFlag(int faultShowFlag) {
        this.faultShowFlag = faultShowFlag;
    }

    /**
     * Stores the count text unchecked. For example, "12" and "abc" are both accepted, and only a
     * later parse tells them apart.
     */
    public void setFcount(String fcount) {
        this.fcount = fcount;
    }

    public void setFilegids(String filegids) {
        this.filegids = filegids;
    }

    public void setFlowid(String flowid) {
        this.flowid = flowid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setNewdeadline(String newdeadline) {
        this.newdeadline = newdeadline;
    }

    /**
     * Overwrites the unread count directly. There is no increment helper, so a caller adding one
     * must read, add and set.
     */
    public void setNoreadnum(int noreadnum) {
        this.noreadnum = noreadnum;
    }

    public void setNrusergid(String nrusergid) {
        this.nrusergid = nrusergid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setProcessedtime(String processedtime) {
        this.processedtime = processedtime;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Accepts null or an empty RecordMapBean. Either way, toString shows only null or the default
     * class-name form.
     */
    public void setRecordMap(RecordMapBean recordMap) {
        this.recordMap = recordMap;
    }

    public void setReporttime(String reporttime) {
        this.reporttime = reporttime;
    }

    public void setReportuserid(String reportuserid) {
        this.reportuserid = reportuserid;
    }

    public void setReportusername(String reportusername) {
        this.reportusername = reportusername;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Accepts any object, as setCreateTime does, so the update time can hold a different runtime
     * type from the create time.
     */
    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    /**
     * userGID and nrusergid are separate fields, and setting one leaves the other untouched.
     */
    public void setUserGID(String userGID) {
        this.userGID = userGID;
    }

    /**
     * Static nested class with no members, so an instance holds no state. It can be created
     * without a RowsBean instance, and it is public though the enclosing class is package-private.
     */
    public static class RecordMapBean {
    }
}
