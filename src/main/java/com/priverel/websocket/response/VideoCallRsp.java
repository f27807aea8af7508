/*
 * Holds a call id, a return code, the cSdp string and an online call id, and can be written to and
 * rebuilt from an Android Parcel. Fields go out in writeToParcel and come back in through both the
 * Parcel constructor and readFromParcel, which must all use the same order. CallState groups named
 * int codes.
 */
package com.priverel.websocket.response;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoCallRsp implements Parcelable {

    private String cCallID;
    private int nRetCode;
    private String cSdp;
    private String cOnlineCallID;

    /**
     * No field in this class is typed as or checked against these codes.
     */
    public static class CallState{
        public static final int INIT = 101;
        public static final int RINGING = 180;
        public static final int CONNECTED = 200;
        public static final int BUSY = 486;
        public static final int HANGUP = 650;
        public static final int REFUSE = 603;
        public static final int CANCEL = 487;
        public static final int CONNECT_TIMEOUT = 408;
    }

    /**
     * Android's Parcelable mechanism uses this CREATOR to rebuild instances; newArray returns an
     * array whose elements all start as null.
     */
    public static final Creator<VideoCallRsp> CREATOR = new Creator<VideoCallRsp>() {
        @Override
        public VideoCallRsp createFromParcel(Parcel source) {
            return new VideoCallRsp(source);
        }

        @Override
        public VideoCallRsp[] newArray(int size) {
            return new VideoCallRsp[size];
        }
    };

    /**
     * Writes string, int, string, string in that order; both readers depend on this exact
     * sequence, so adding a field means changing all three places. The flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cCallID);
        dest.writeInt(this.nRetCode);
        dest.writeString(this.cSdp);
        dest.writeString(this.cOnlineCallID);
    }

    /**
     * Refills an existing instance with the same reads as the Parcel constructor, overwriting
     * every field.
     */
    public void readFromParcel(Parcel source) {
        this.cCallID = source.readString();
        this.nRetCode = source.readInt();
        this.cSdp = source.readString();
        this.cOnlineCallID = source.readString();
    }

    public VideoCallRsp() {
    }

    protected VideoCallRsp(Parcel in) {
        this.cCallID = in.readString();
        this.nRetCode = in.readInt();
        this.cSdp = in.readString();
        this.cOnlineCallID = in.readString();
    }

    /**
     * Returns 0, meaning the parcel carries no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getcCallID() {
        return cCallID;
    }

    public String getcOnlineCallID() {
        return cOnlineCallID;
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

    public void setcOnlineCallID(String cOnlineCallID) {
        this.cOnlineCallID = cOnlineCallID;
    }

    public void setcSdp(String cSdp) {
        this.cSdp = cSdp;
    }

    public void setnRetCode(int nRetCode) {
        this.nRetCode = nRetCode;
    }
}
