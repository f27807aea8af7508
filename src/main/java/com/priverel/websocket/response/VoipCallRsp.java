/*
 * Holds a call id, a return code and the cSdp string, and can be written to and rebuilt from an
 * Android Parcel in a fixed field order shared by writeToParcel, the Parcel constructor and
 * readFromParcel.
 */
package com.priverel.websocket.response;

import android.os.Parcel;
import android.os.Parcelable;

public class VoipCallRsp implements Parcelable {

    private String cCallID;
    private int nRetCode;
    private String cSdp;

    /**
     * Same codes as VideoCallRsp.CallState, except that INIT is absent here.
     */
    public static class CallState{
        public static final int RINGING = 180;
        public static final int CONNECTED = 200;
        public static final int BUSY = 486;
        public static final int HANGUP = 650;
        public static final int REFUSE = 603;
        public static final int CANCEL = 487;
        public static final int CONNECT_TIMEOUT = 408;
    }

    public static final Creator<VoipCallRsp> CREATOR = new Creator<VoipCallRsp>() {
        @Override
        public VoipCallRsp createFromParcel(Parcel source) {
            return new VoipCallRsp(source);
        }

        @Override
        public VoipCallRsp[] newArray(int size) {
            return new VoipCallRsp[size];
        }
    };

    /**
     * Order is string, int, string; the two readers below must match it, or fields are filled from
     * the wrong data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cCallID);
        dest.writeInt(this.nRetCode);
        dest.writeString(this.cSdp);
    }

    /**
     * Overwrites all three fields of an existing instance using the constructor's read order.
     */
    public void readFromParcel(Parcel source) {
        this.cCallID = source.readString();
        this.nRetCode = source.readInt();
        this.cSdp = source.readString();
    }

    public VoipCallRsp() {
    }

    protected VoipCallRsp(Parcel in) {
        this.cCallID = in.readString();
        this.nRetCode = in.readInt();
        this.cSdp = in.readString();
    }

    /**
     * Returns 0, declaring no file descriptors in the written parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getcCallID() {
        return cCallID;
    }

    public String getcSdp() {
        return cSdp;
    }

    public int getnRetCode() {
        return nRetCode;
    }

    public void setcCallID(String cCallID) {
        this.cCallID = cCallID;
    }

    public void setcSdp(String cSdp) {
        this.cSdp = cSdp;
    }

    public void setnRetCode(int nRetCode) {
        this.nRetCode = nRetCode;
    }
}
