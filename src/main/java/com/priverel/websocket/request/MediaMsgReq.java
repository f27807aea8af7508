/*
 * Holds one media message as 23 fields, built either empty through the no-argument constructor and
 * filled by setters, or all at once through the full constructor. The same class serves outgoing
 * and received messages, so a received one arrives with whatever fields were filled and the rest
 * left at 0 or null. No field is checked or derived from another; each getter returns exactly what
 * was last stored.
 */
package com.priverel.websocket.request;

import java.util.List;

/**
 * Media message, id 12, both sent and received. MessengerUtil turns a received one into a
 * MsgEntity.
 */
public class MediaMsgReq {

    private String cMsgIndex;
    private int nMsgType;
    /**
     * nCallingUserID is an int while cCallingUserNum is a string; both are kept, and neither is
     * derived from the other.
     */
    private int nCallingUserID;
    private String cCallingUserNum;
    private String cCallingUserName;
    private int nCallingUserType;
    private String cCallingNickname;
    /**
     * nCalledType is stored on its own; setting it neither fills nor clears cCalledUserNum,
     * cCalledGroupNum or the two lists.
     */
    private int nCalledType;
    private String cCalledUserNum;
    private String cCalledGroupNum;
    /**
     * Neither constructor nor setter copies the two lists, so a caller that edits its list
     * afterwards edits this message too.
     */
    private List<String> lUserNumList;
    private List<String> lGroupNumList;
    private String cTempGroupID;
    private String cMsgContent;
    private String cMsgAttach;
    private String cDescription;
    /**
     * Declared as nLongitudeType, nLongitude, nLatitude, nLatitudeType: the type comes before the
     * value for longitude but after it for latitude. All four are plain ints, stored without
     * conversion or range checks.
     */
    private int nLongitudeType;
    private int nLongitude;
    private int nLatitude;
    private int nLatitudeType;
    private int nDuration;
    private int nCalledGroupID;
    private String cCalledGroupName;

    /**
     * Leaves every int at 0 and every string and both lists null, so a reader must expect null
     * from any object getter until its setter runs.
     */
    public MediaMsgReq() {
    }

    /**
     * Arguments follow the fields in declaration order, as PocCfgManager.sendMediaMsg passes them.
     */
    public MediaMsgReq(String cMsgIndex, int nMsgType, int nCallingUserID, String cCallingUserNum, String cCallingUserName, int nCallingUserType, String cCallingNickname, int nCalledType, String cCalledUserNum, String cCalledGroupNum, List<String> lUserNumList, List<String> lGroupNumList, String cTempGroupID, String cMsgContent, String cMsgAttach, String cDescription, int nLongitudeType, int nLongitude, int nLatitude, int nLatitudeType, int nDuration, int nCalledGroupID, String cCalledGroupName) {
        // Twenty-three positional arguments, many of them adjacent ints or strings, so a shifted
        // argument still compiles and lands in the wrong field.
        this.cMsgIndex = cMsgIndex;
        this.nMsgType = nMsgType;
        this.nCallingUserID = nCallingUserID;
        this.cCallingUserNum = cCallingUserNum;
        this.cCallingUserName = cCallingUserName;
        this.nCallingUserType = nCallingUserType;
        this.cCallingNickname = cCallingNickname;
        this.nCalledType = nCalledType;
        this.cCalledUserNum = cCalledUserNum;
        this.cCalledGroupNum = cCalledGroupNum;
        // Stored by reference, as passed.
        this.lUserNumList = lUserNumList;
        this.lGroupNumList = lGroupNumList;
        this.cTempGroupID = cTempGroupID;
        this.cMsgContent = cMsgContent;
        this.cMsgAttach = cMsgAttach;
        this.cDescription = cDescription;
        // The parameters keep the uneven field order, so a caller passing type then value for both
        // coordinates puts the latitude pair into the wrong fields.
        this.nLongitudeType = nLongitudeType;
        this.nLongitude = nLongitude;
        this.nLatitude = nLatitude;
        this.nLatitudeType = nLatitudeType;
        this.nDuration = nDuration;
        this.nCalledGroupID = nCalledGroupID;
        this.cCalledGroupName = cCalledGroupName;
    }

    public String getcCalledGroupName() {
        return cCalledGroupName;
    }

    public String getcCalledGroupNum() {
        return cCalledGroupNum;
    }

    public String getcCalledUserNum() {
        return cCalledUserNum;
    }

    public String getcCallingNickname() {
        return cCallingNickname;
    }

    public String getcCallingUserName() {
        return cCallingUserName;
    }

    public String getcCallingUserNum() {
        return cCallingUserNum;
    }

    public String getcDescription() {
        return cDescription;
    }

    public String getcMsgAttach() {
        return cMsgAttach;
    }

    public String getcMsgContent() {
        return cMsgContent;
    }

    public String getcMsgIndex() {
        return cMsgIndex;
    }

    public String getcTempGroupID() {
        return cTempGroupID;
    }

    /**
     * Returns the stored list itself, so adding to it changes the message.
     */
    public List<String> getlGroupNumList() {
        return lGroupNumList;
    }

    public List<String> getlUserNumList() {
        return lUserNumList;
    }

    public int getnCalledGroupID() {
        return nCalledGroupID;
    }

    public int getnCalledType() {
        return nCalledType;
    }

    public int getnCallingUserID() {
        return nCallingUserID;
    }

    public int getnCallingUserType() {
        return nCallingUserType;
    }

    public int getnDuration() {
        return nDuration;
    }

    public int getnLatitude() {
        return nLatitude;
    }

    public int getnLatitudeType() {
        return nLatitudeType;
    }

    public int getnLongitude() {
        return nLongitude;
    }

    public int getnLongitudeType() {
        return nLongitudeType;
    }

    public int getnMsgType() {
        return nMsgType;
    }

    public void setcCalledGroupName(String cCalledGroupName) {
        this.cCalledGroupName = cCalledGroupName;
    }

    public void setcCalledGroupNum(String cCalledGroupNum) {
        this.cCalledGroupNum = cCalledGroupNum;
    }

    public void setcCalledUserNum(String cCalledUserNum) {
        this.cCalledUserNum = cCalledUserNum;
    }

    public void setcCallingNickname(String cCallingNickname) {
        this.cCallingNickname = cCallingNickname;
    }

    public void setcCallingUserName(String cCallingUserName) {
        this.cCallingUserName = cCallingUserName;
    }

    public void setcCallingUserNum(String cCallingUserNum) {
        this.cCallingUserNum = cCallingUserNum;
    }

    public void setcDescription(String cDescription) {
        this.cDescription = cDescription;
    }

    public void setcMsgAttach(String cMsgAttach) {
        this.cMsgAttach = cMsgAttach;
    }

    public void setcMsgContent(String cMsgContent) {
        this.cMsgContent = cMsgContent;
    }

    public void setcMsgIndex(String cMsgIndex) {
        this.cMsgIndex = cMsgIndex;
    }

    public void setcTempGroupID(String cTempGroupID) {
        this.cTempGroupID = cTempGroupID;
    }

    /**
     * Replaces the reference; a null argument leaves the message without a group list.
     */
    public void setlGroupNumList(List<String> lGroupNumList) {
        this.lGroupNumList = lGroupNumList;
    }

    public void setlUserNumList(List<String> lUserNumList) {
        this.lUserNumList = lUserNumList;
    }

    public void setnCalledGroupID(int nCalledGroupID) {
        this.nCalledGroupID = nCalledGroupID;
    }

    public void setnCalledType(int nCalledType) {
        this.nCalledType = nCalledType;
    }

    public void setnCallingUserID(int nCallingUserID) {
        this.nCallingUserID = nCallingUserID;
    }

    public void setnCallingUserType(int nCallingUserType) {
        this.nCallingUserType = nCallingUserType;
    }

    public void setnDuration(int nDuration) {
        this.nDuration = nDuration;
    }

    public void setnLatitude(int nLatitude) {
        this.nLatitude = nLatitude;
    }

    public void setnLatitudeType(int nLatitudeType) {
        this.nLatitudeType = nLatitudeType;
    }

    public void setnLongitude(int nLongitude) {
        this.nLongitude = nLongitude;
    }

    public void setnLongitudeType(int nLongitudeType) {
        this.nLongitudeType = nLongitudeType;
    }

    /**
     * Stored as given; no setter here checks nMsgType against the other fields, so a type and
     * content that disagree are kept as they are.
     */
    public void setnMsgType(int nMsgType) {
        this.nMsgType = nMsgType;
    }
}
