/*
 * Pairs a channel id with the call id using it. The player's lookups by call id use these
 * accessors and write -1 to release a binding.
 */
package com.normetix.audio.receiver;

public class ChannelEntity {


    public int getCallid() {
        return callid;
    }

    private int callid;

    public int getChannelId() {
        return channelId;
    }

    private int channelId;

    public void setCallid(int callid) {
        this.callid = callid;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

}
