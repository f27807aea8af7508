/*
 * Holds the state of one call in plain fields that are set one at a time and read back through
 * getters. An empty session comes from the no-argument constructor, while a session read from a
 * Parcel is rebuilt by CREATOR through the protected Parcel constructor. isAfterEnded and isVoip
 * only read mCallState and callMode, so callers must set those first for the answers to mean
 * anything.
 */
package com.priverel.video.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One call tracked by CallSessionManager. Its state is 2 when it comes in, 3 while ringing, 4 or 5
 * once connected and 6 when it ends; mCallStateCode holds the last SIP-like code received.
 * Parcelable because ICallSessionMonitor.getCalls returns it across the binder.
 */
public class CallSessionImpl implements Parcelable {

    private String mCallId;
    private int mCallState;
    private int mCallStateCode;
    /**
     * 1 and 2 are video calls; 3 to 6 are VoIP calls.
     */
    private int callMode;
    private String remoteContact;
    private String remoteSdp;
    private String message;

    /**
     * Every int starts at 0 and every string at null, so a fresh session has state 0, isAfterEnded
     * false and, with callMode 0, isVoip true.
     */
    public CallSessionImpl() {
    }

    /**
     * Android reads a Parcelable back through a public static field named CREATOR, so this name
     * must stay.
     */
    public static final Creator<CallSessionImpl> CREATOR = new Creator<CallSessionImpl>() {
        @Override
        public CallSessionImpl createFromParcel(Parcel source) {
            return new CallSessionImpl(source);
        }

        @Override
        public CallSessionImpl[] newArray(int size) {
            return new CallSessionImpl[size];
        }
    };

    /**
     * Fields are written in declaration order, and the Parcel constructor reads them back
     * in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so unset strings survive the
        // round trip.
        dest.writeString(this.mCallId);
        dest.writeInt(this.mCallState);
        dest.writeInt(this.mCallStateCode);
        dest.writeInt(this.callMode);
        dest.writeString(this.remoteContact);
        dest.writeString(this.remoteSdp);
        dest.writeString(this.message);
    }

    /**
     * A field added to writeToParcel must be read here at the same position, or every later read
     * picks up the wrong value.
     */
    protected CallSessionImpl(Parcel in) {
        this.mCallId = in.readString();
        this.mCallState = in.readInt();
        this.mCallStateCode = in.readInt();
        this.callMode = in.readInt();
        this.remoteContact = in.readString();
        this.remoteSdp = in.readString();
        this.message = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are written.
        return 0;
    }

    /**
     * True once the call has reached state 6.
     */
    public boolean isAfterEnded() {
        return mCallState == 6;
    }

    /**
     * Every mode other than the video modes 1 and 2 is a VoIP call.
     */
    public boolean isVoip() {
        // Example: callMode 2 gives false, while 0 and 7 both give true.
        return callMode != 1 && callMode != 2;
    }

    public int getCallMode() {
        return callMode;
    }

    public String getMessage() {
        return message;
    }

    public String getRemoteContact() {
        return remoteContact;
    }

    public String getRemoteSdp() {
        return remoteSdp;
    }

    public String getmCallId() {
        return mCallId;
    }

    public int getmCallState() {
        return mCallState;
    }

    public int getmCallStateCode() {
        return mCallStateCode;
    }

    public void setCallId(String callId) {
        this.mCallId = callId;
    }

    public void setCallMode(int callMode) {
        this.callMode = callMode;
    }

    public void setCallState(int callState) {
        this.mCallState = callState;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRemoteContact(String remoteContact) {
        this.remoteContact = remoteContact;
    }

    public void setRemoteSdp(String remoteSdp) {
        this.remoteSdp = remoteSdp;
    }

    public void setmCallStateCode(int mCallStateCode) {
        this.mCallStateCode = mCallStateCode;
    }
}
