/*
 * Holds one incoming message as ten public fields set together by the constructor: message index,
 * calling user type, id and name, call option type, called id, name and number, content and
 * message type. Because the fields are public, code can change them directly as well as through
 * the setters. Nothing here validates the values, and toString gives a one-line text form of the
 * message.
 */
package com.priverel.poc.bean;

public class OnIncomingMsg {
    public String msgIndex;
    public int callingUserType;
    public int callingUserID;
    public String callingUserName;
    public int callOptType;
    public int calledID;
    public String calledName;
    public String content;
    public int msgType;
    public String calledNum;

    /**
     * Each parameter maps onto the field of the same name, in declaration order, with calledNum
     * last.
     */
    public OnIncomingMsg(String msgIndex, int callingUserType, int callingUserID, String callingUserName, int callOptType, int calledID, String calledName, String content, int msgType, String calledNum) {
        this.msgIndex = msgIndex;
        this.callingUserType = callingUserType;
        this.callingUserID = callingUserID;
        this.callingUserName = callingUserName;
        this.callOptType = callOptType;
        this.calledID = calledID;
        this.calledName = calledName;
        this.content = content;
        this.msgType = msgType;
        this.calledNum = calledNum;
    }

    /**
     * Renders msgIndex through msgType in declaration order, wrapping the four String values in
     * single quotes. A null String prints as null, so msgIndex "7" with a null content gives
     * msgIndex='7' … content='null'.
     */
    @Override
    public String toString() {
        return "OnIncomingMsg{" +
                "msgIndex='" + msgIndex + '\'' +
                ", callingUserType=" + callingUserType +
                ", callingUserID=" + callingUserID +
                ", callingUserName='" + callingUserName + '\'' +
                ", callOptType=" + callOptType +
                ", calledID=" + calledID +
                ", calledName='" + calledName + '\'' +
                ", content='" + content + '\'' +
                ", msgType=" + msgType +
                '}';
    }

    /**
     * Accessors mirror the public fields, so a getter returns whatever was last written, either by
     * a setter or by direct field assignment.
     */
    public int getCallOptType() {
        return callOptType;
    }

    public int getCalledID() {
        return calledID;
    }

    public String getCalledName() {
        return calledName;
    }

    public int getCallingUserID() {
        return callingUserID;
    }

    public String getCallingUserName() {
        return callingUserName;
    }

    public int getCallingUserType() {
        return callingUserType;
    }

    public String getContent() {
        return content;
    }

    public String getMsgIndex() {
        return msgIndex;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setCallOptType(int callOptType) {
        this.callOptType = callOptType;
    }

    public void setCalledID(int calledID) {
        this.calledID = calledID;
    }

    public void setCalledName(String calledName) {
        this.calledName = calledName;
    }

    public void setCallingUserID(int callingUserID) {
        this.callingUserID = callingUserID;
    }

    public void setCallingUserName(String callingUserName) {
        this.callingUserName = callingUserName;
    }

    public void setCallingUserType(int callingUserType) {
        this.callingUserType = callingUserType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMsgIndex(String msgIndex) {
        this.msgIndex = msgIndex;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }
}
