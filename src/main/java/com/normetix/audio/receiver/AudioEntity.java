/*
 * One frame of 16-bit PCM tagged with a call id and a sub id. Players write size samples from
 * realData, and the copying producers make the array exactly that long.
 */
package com.normetix.audio.receiver;

public class AudioEntity {
  private int callID;
  private short[] realData;
  private int size;

  public int getSubId() {
    return subId;
  }

  public void setSubId(int subId) {
    this.subId = subId;
  }

  private int subId;

  public int getCallID() {
    return callID;
  }

  public short[] getRealData() {
    return realData;
  }

  public int getSize() {
    return size;
  }

  public void setCallID(int callID) {
    this.callID = callID;
  }

  public void setRealData(short[] realData) {
    this.realData = realData;
  }

  public void setSize(int size) {
    this.size = size;
  }
}
