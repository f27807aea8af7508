/*
 * Wraps the call id of a conference notice so it can be carried in a Bundle. writeToParcel writes
 * that one string, and CREATOR rebuilds the object through the protected Parcel constructor, which
 * reads it back. A null id comes back as null after the round trip.
 */
package com.priverel.websocket.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Conference notice, id 814, passed on to the call state listener. Parcelable because it goes
 * to the call session service in a Bundle.
 */
public class VoipConferenceWsNotify implements Parcelable {

    private String cCallID;

    public VoipConferenceWsNotify() {
    }

    /**
     * Parcelable needs this field; createFromParcel is the only way back from a Parcel, and
     * newArray only sizes an empty array.
     */
    public static final Creator<VoipConferenceWsNotify> CREATOR = new Creator<VoipConferenceWsNotify>() {
        @Override
        public VoipConferenceWsNotify createFromParcel(Parcel source) {
            return new VoipConferenceWsNotify(source);
        }

        @Override
        public VoipConferenceWsNotify[] newArray(int size) {
            return new VoipConferenceWsNotify[size];
        }
    };

    /**
     * Fields are written in declaration order, and the Parcel constructor reads them back
     * in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cCallID);
    }

    /**
     * Reads the one string that writeToParcel wrote. A field added later must be written and read
     * here in the same order.
     */
    protected VoipConferenceWsNotify(Parcel in) {
        this.cCallID = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getcCallID() {
        return cCallID;
    }

    public void setcCallID(String cCallID) {
        this.cCallID = cCallID;
    }
}
