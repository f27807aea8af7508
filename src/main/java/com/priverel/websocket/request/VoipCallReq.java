/*
 * Holds one call's caller number, name and type, the called number and type, a third id, the SDP
 * and a video flag, and flattens them into a Parcel so the call can be handed between components.
 * writeToParcel and the protected Parcel constructor form a pair: both must handle the same nine
 * fields in the same order with the same types. If they drift apart, every later field is read
 * from the wrong place. CREATOR is how the platform reaches that constructor when unpacking.
 */
package com.priverel.websocket.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * VoIP call, id 801, sent or received. Parcelable for the same reasons as VideoCallReq.
 */
public class VoipCallReq implements Parcelable {

    private String cCallID;
    private String cCallingUserNum;
    private String cCallingUserName;
    /**
     * Int fields that are never set default to 0, and a parcelled copy keeps that 0.
     */
    private int nCallingUserType;
    private String cCalledUserNum;
    private int nCalledType;
    private String cThirdID;
    private String cSdp;
    /**
     * Set locally from the SDP or caller type; it is sent as "video".
     */
    private boolean isVideo;

    /**
     * Used when building a call locally. Every string starts null and both ints start at 0 until
     * the setters run.
     */
    public VoipCallReq() {
    }

    /**
     * Parcelable requires this; createFromParcel delegates to the protected constructor, and
     * newArray only sizes an empty array.
     */
    public static final Creator<VoipCallReq> CREATOR = new Creator<VoipCallReq>() {
        @Override
        public VoipCallReq createFromParcel(Parcel source) {
            return new VoipCallReq(source);
        }

        @Override
        public VoipCallReq[] newArray(int size) {
            return new VoipCallReq[size];
        }
    };

    /**
     * Fields are written in declaration order, and the Parcel constructor reads them back
     * in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cCallID);
        dest.writeString(this.cCallingUserNum);
        dest.writeString(this.cCallingUserName);
        dest.writeInt(this.nCallingUserType);
        dest.writeString(this.cCalledUserNum);
        dest.writeInt(this.nCalledType);
        dest.writeString(this.cThirdID);
        dest.writeString(this.cSdp);
        // The flag travels as one byte, 1 for true and 0 for false. The reader treats any non-zero
        // byte as true.
        dest.writeByte(this.isVideo ? (byte) 1 : (byte) 0);
    }

    /**
     * Must mirror writeToParcel read for read: strings with readString, the two ints with readInt
     * at their positions, and the flag last as a byte. Adding a field means adding it in both
     * places at the same index.
     */
    protected VoipCallReq(Parcel in) {
        this.cCallID = in.readString();
        this.cCallingUserNum = in.readString();
        this.cCallingUserName = in.readString();
        this.nCallingUserType = in.readInt();
        this.cCalledUserNum = in.readString();
        this.nCalledType = in.readInt();
        this.cThirdID = in.readString();
        this.cSdp = in.readString();
        this.isVideo = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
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

    public String getcThirdID() {
        return cThirdID;
    }

    public int getnCalledType() {
        return nCalledType;
    }

    public int getnCallingUserType() {
        return nCallingUserType;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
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

    public void setcThirdID(String cThirdID) {
        this.cThirdID = cThirdID;
    }

    public void setnCalledType(int nCalledType) {
        this.nCalledType = nCalledType;
    }

    public void setnCallingUserType(int nCallingUserType) {
        this.nCallingUserType = nCallingUserType;
    }
}
