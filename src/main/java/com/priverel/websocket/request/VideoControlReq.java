/*
 * Holds the call id of a camera-control message so it can be passed between components inside a
 * Parcel. writeToParcel writes that one string, and CREATOR rebuilds the object through the
 * protected Parcel constructor, which must read back exactly what was written.
 */
package com.priverel.websocket.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Camera control, id 710, received and passed on to the call state listener.
 */
public class VideoControlReq implements Parcelable {

    private String cCallID;

    public VideoControlReq() {
    }

    /**
     * Parcelable needs this field; the platform calls createFromParcel when unpacking, and that is
     * the only way back to an object.
     */
    public static final Creator<VideoControlReq> CREATOR = new Creator<VideoControlReq>() {
        @Override
        public VideoControlReq createFromParcel(Parcel source) {
            return new VideoControlReq(source);
        }

        @Override
        public VideoControlReq[] newArray(int size) {
            return new VideoControlReq[size];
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
     * Reads the single string writeToParcel wrote. A field added later must be read here at the
     * same position.
     */
    protected VideoControlReq(Parcel in) {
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
