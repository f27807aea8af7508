/*
 * Carries one multimedia message: sender and receiver identity, temporary group member lists,
 * type, content, attachment details and a position. AudioProc.onIncomingMms logs a received
 * instance through toString and hands it to PocObserveManager.incomingMsg. Fields are public and
 * also have getters and setters, so both routes reach the same storage, and neither validates nor
 * transforms values.
 */
package com.normetix.message;

public class MsgEntity {

    public String msgIndex;//消息唯一索引
    public int callingType;//消息发送方对象类型
    public int callingID;//消息发送方用户ID
    public String callingNum;//消息发送方用户号码
    public String callingName;//消息发送方用户名称
    public String callingNickName;//消息发送方用户绰号
    public int calledType;//消息接收方对象类型
    public int calledID;//消息接收方用户ID
    public String calledNum;//消息接收方用户号码
    public String calledName;//消息接收方用户名称
    public String tempGID;//临时组ID
    public String userNumList;//临时组成员的用户号码列表
    public String userNameList;//临时组成员的用户名称列表
    public String groupNumList;//临时组成员的用户组GID列表，“;”分隔。
    public int msgType;//消息类型
    public String content;//消息内容
    public String desc;//定位描述信息（位置消息）
    public String url;//附件URL路径（包含图片、视频和音频）;缩略图URL路径（视频消息）
    public int fileLen;//IO附件大小，单位为Byte
    public int latType;//纬度类型，0以分秒表示，1以度表示
    public int latitude;//纬度，毫秒级
    public int lngType;//经度类型，0以分秒表示，1以度表示
    public int longitude;//经度，毫秒级

    /**
     * Leaves every int at 0 and every string null until setters or direct field writes fill them.
     */
    public MsgEntity() {
    }

    /**
     * Assigns the 23 arguments to fields in declaration order. Many neighbours share a type
     * (callingNum and callingName are both String, latType and latitude both int), so swapped
     * arguments compile without error and land in the wrong field.
     */
    public MsgEntity(String msgIndex, int callingType, int callingID, String callingNum, String callingName, String callingNickName, int calledType, int calledID, String calledNum, String calledName, String tempGID, String userNumList, String userNameList, String groupNumList, int msgType, String content, String desc, String url, int fileLen, int latType, int latitude, int lngType, int longitude) {
        this.msgIndex = msgIndex;
        this.callingType = callingType;
        this.callingID = callingID;
        this.callingNum = callingNum;
        this.callingName = callingName;
        this.callingNickName = callingNickName;
        this.calledType = calledType;
        this.calledID = calledID;
        this.calledNum = calledNum;
        this.calledName = calledName;
        this.tempGID = tempGID;
        this.userNumList = userNumList;
        this.userNameList = userNameList;
        this.groupNumList = groupNumList;
        this.msgType = msgType;
        this.content = content;
        this.desc = desc;
        this.url = url;
        this.fileLen = fileLen;
        this.latType = latType;
        this.latitude = latitude;
        this.lngType = lngType;
        this.longitude = longitude;
    }

    /**
     * Prints every field, with strings inside single quotes, so a null field shows as 'null' and
     * can't be told from the text null. AudioProc.onIncomingMms uses this for its log line, which
     * puts message content and URLs in the log.
     */
    @Override
    public String toString() {
        return "MsgEntity{" +
                "msgIndex='" + msgIndex + '\'' +
                ", callingType=" + callingType +
                ", callingID=" + callingID +
                ", callingNum='" + callingNum + '\'' +
                ", callingName='" + callingName + '\'' +
                ", callingNickName='" + callingNickName + '\'' +
                ", calledType=" + calledType +
                ", calledID=" + calledID +
                ", calledNum='" + calledNum + '\'' +
                ", calledName='" + calledName + '\'' +
                ", tempGID='" + tempGID + '\'' +
                ", userNumList='" + userNumList + '\'' +
                ", userNameList='" + userNameList + '\'' +
                ", groupNumList='" + groupNumList + '\'' +
                ", msgType=" + msgType +
                ", content='" + content + '\'' +
                ", desc='" + desc + '\'' +
                ", url='" + url + '\'' +
                ", fileLen=" + fileLen +
                ", latType=" + latType +
                ", latitude=" + latitude +
                ", lngType=" + lngType +
                ", longitude=" + longitude +
                '}';
    }

    /**
     * Each of the 23 fields has a getter and setter that return or store it as is, with no
     * conversion of the latitude and longitude types.
     */
    public int getCalledID() {
        return calledID;
    }

    public String getCalledName() {
        return calledName;
    }

    public String getCalledNum() {
        return calledNum;
    }

    public int getCalledType() {
        return calledType;
    }

    public int getCallingID() {
        return callingID;
    }

    public String getCallingName() {
        return callingName;
    }

    public String getCallingNickName() {
        return callingNickName;
    }

    public String getCallingNum() {
        return callingNum;
    }

    public int getCallingType() {
        return callingType;
    }

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public int getFileLen() {
        return fileLen;
    }

    public String getGroupNumList() {
        return groupNumList;
    }

    public int getLatType() {
        return latType;
    }

    public int getLatitude() {
        return latitude;
    }

    public int getLngType() {
        return lngType;
    }

    public int getLongitude() {
        return longitude;
    }

    public String getMsgIndex() {
        return msgIndex;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getTempGID() {
        return tempGID;
    }

    public String getUrl() {
        return url;
    }

    public String getUserNameList() {
        return userNameList;
    }

    public String getUserNumList() {
        return userNumList;
    }

    public void setCalledID(int calledID) {
        this.calledID = calledID;
    }

    public void setCalledName(String calledName) {
        this.calledName = calledName;
    }

    public void setCalledNum(String calledNum) {
        this.calledNum = calledNum;
    }

    public void setCalledType(int calledType) {
        this.calledType = calledType;
    }

    public void setCallingID(int callingID) {
        this.callingID = callingID;
    }

    public void setCallingName(String callingName) {
        this.callingName = callingName;
    }

    public void setCallingNickName(String callingNickName) {
        this.callingNickName = callingNickName;
    }

    public void setCallingNum(String callingNum) {
        this.callingNum = callingNum;
    }

    public void setCallingType(int callingType) {
        this.callingType = callingType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFileLen(int fileLen) {
        this.fileLen = fileLen;
    }

    public void setGroupNumList(String groupNumList) {
        this.groupNumList = groupNumList;
    }

    public void setLatType(int latType) {
        this.latType = latType;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }

    public void setLngType(int lngType) {
        this.lngType = lngType;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public void setMsgIndex(String msgIndex) {
        this.msgIndex = msgIndex;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setTempGID(String tempGID) {
        this.tempGID = tempGID;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserNameList(String userNameList) {
        this.userNameList = userNameList;
    }

    public void setUserNumList(String userNumList) {
        this.userNumList = userNumList;
    }
}
