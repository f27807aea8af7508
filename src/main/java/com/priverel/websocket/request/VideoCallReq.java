/*
 * Holds one video call request, filled through setters after the no-argument constructor, or
 * rebuilt from a Parcel through CREATOR and the protected Parcel constructor. writeToParcel and
 * that constructor must keep the same field order, because values in a Parcel carry no names. cSdp
 * travels with the call details, so one object carries both the parties and the session
 * description.
 */
package com.priverel.websocket.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Video call, id 701, sent or received. Parcelable because it travels in Bundles to the call
 * session service and in the call screen's intent under "bean".
 */
public class VideoCallReq implements Parcelable {

    private String cCallID;
    private String cCallingUserNum;
    private String cCallingUserName;
    private String cCalledUserNum;
    private int nCallMode;
    private int nCalledType;
    private int nPushMode;
    private String cSdp;

    /**
     * Leaves the strings null and the ints 0 until the setters run.
     */
    public VideoCallReq() {
    }

    /**
     * Android reads a Parcelable back through a public static field named CREATOR, so this name
     * must stay.
     */
    public static final Creator<VideoCallReq> CREATOR = new Creator<VideoCallReq>() {
        @Override
        public VideoCallReq createFromParcel(Parcel source) {
            return new VideoCallReq(source);
        }

        @Override
        public VideoCallReq[] newArray(int size) {
            return new VideoCallReq[size];
        }
    };

    /**
     * Fields are written in declaration order, and the Parcel constructor reads them back
     * in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null: writeString records null and readString returns it, so an unset
        // cSdp comes back null.
        dest.writeString(this.cCallID);
        dest.writeString(this.cCallingUserNum);
        dest.writeString(this.cCallingUserName);
        dest.writeString(this.cCalledUserNum);
        // The three ints sit between the strings; reading cSdp before them would take an int's
        // bytes as a string.
        dest.writeInt(this.nCallMode);
        dest.writeInt(this.nCalledType);
        dest.writeInt(this.nPushMode);
        dest.writeString(this.cSdp);
    }

    /**
     * Outside this package only subclasses can call it; it expects the Parcel to hold exactly the
     * eight values in write order.
     */
    protected VideoCallReq(Parcel in) {
        this.cCallID = in.readString();
        this.cCallingUserNum = in.readString();
        this.cCallingUserName = in.readString();
        this.cCalledUserNum = in.readString();
        this.nCallMode = in.readInt();
        this.nCalledType = in.readInt();
        this.nPushMode = in.readInt();
        this.cSdp = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    public String getcCallID() {
        return cCallID;
    }

    public String getcCalledUserNum() {
        return cCalledUserNum;
    }

    public String getcCallingUserName() {
        return cCallingUserName;
    }

    public String getcCallingUserNum() {
        return cCallingUserNum;
    }

    public String getcSdp() {
        return cSdp;
    }

    public int getnCallMode() {
        return nCallMode;
    }

    public int getnCalledType() {
        return nCalledType;
    }

    public int getnPushMode() {
        return nPushMode;
    }

    public void setcCallID(String cCallID) {
        this.cCallID = cCallID;
    }

    public void setcCalledUserNum(String cCalledUserNum) {
        this.cCalledUserNum = cCalledUserNum;
    }

    public void setcCallingUserName(String cCallingUserName) {
        this.cCallingUserName = cCallingUserName;
    }

    public void setcCallingUserNum(String cCallingUserNum) {
        this.cCallingUserNum = cCallingUserNum;
    }

    public void setcSdp(String cSdp) {
        this.cSdp = cSdp;
    }

    public void setnCallMode(int nCallMode) {
        this.nCallMode = nCallMode;
    }

    public void setnCalledType(int nCalledType) {
        this.nCalledType = nCalledType;
    }

    public void setnPushMode(int nPushMode) {
        this.nPushMode = nPushMode;
    }
}
