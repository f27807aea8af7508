/*
 * Holds a group's name, number, ID, system ID and two flags, and implements Parcelable so it can
 * travel in a Parcel. writeToParcel and the Parcel constructor must handle the same six fields in
 * the same order, with each boolean as one byte.
 */
package com.normetix.message;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupEntity implements  Parcelable{
    private String mGrpName;
    private String mGrpNum;
    private String mGrpId;
    private boolean mIsDefault;
    private String mSystemId;
    private boolean mNeedCall;

    public GroupEntity() {
    }

    /**
     * Leaves mNeedCall false; only setmNeedCall or unparcelling sets it.
     */
    public GroupEntity(String mGrpName, String mGrpNum, String mGrpId, boolean mIsDefault, String mSystemId) {
        this.mGrpName = mGrpName;
        this.mGrpNum = mGrpNum;
        this.mGrpId = mGrpId;
        this.mIsDefault = mIsDefault;
        this.mSystemId = mSystemId;
    }

    protected GroupEntity(Parcel in) {
        mGrpName = in.readString();
        mGrpNum = in.readString();
        mGrpId = in.readString();
        // Any non-zero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        mIsDefault = in.readByte() != 0;
        mSystemId = in.readString();
        mNeedCall = in.readByte() != 0;
    }

    /**
     * The Parcelable framework looks up CREATOR to rebuild instances and arrays; it delegates to
     * the Parcel constructor.
     */
    public static final Creator<GroupEntity> CREATOR = new Creator<GroupEntity>() {
        @Override
        public GroupEntity createFromParcel(Parcel in) {
            return new GroupEntity(in);
        }

        @Override
        public GroupEntity[] newArray(int size) {
            return new GroupEntity[size];
        }
    };

    public String getmGrpId() {
        return mGrpId;
    }

    public String getmGrpName() {
        return mGrpName;
    }

    public String getmGrpNum() {
        return mGrpNum;
    }

    public String getmSystemId() {
        return mSystemId;
    }

    public boolean ismIsDefault() {
        return mIsDefault;
    }

    public boolean ismNeedCall() {
        return mNeedCall;
    }

    public void setmGrpId(String mGrpId) {
        this.mGrpId = mGrpId;
    }

    public void setmGrpName(String mGrpName) {
        this.mGrpName = mGrpName;
    }

    public void setmGrpNum(String mGrpNum) {
        this.mGrpNum = mGrpNum;
    }

    public void setmIsDefault(boolean mIsDefault) {
        this.mIsDefault = mIsDefault;
    }

    public void setmNeedCall(boolean mNeedCall) {
        this.mNeedCall = mNeedCall;
    }

    public void setmSystemId(String mSystemId) {
        this.mSystemId = mSystemId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.mGrpName);
        parcel.writeString(this.mGrpNum);
        parcel.writeString(this.mGrpId);
        parcel.writeByte((byte) (mIsDefault?1:0));
        parcel.writeString(mSystemId);
        parcel.writeByte((byte) (mNeedCall?1:0));
    }
}
