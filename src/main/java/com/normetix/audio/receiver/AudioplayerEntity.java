/*
 * One entry of AudioDecoder's call registry: the call id, the current sub id, its player and an
 * on/off status.
 */
package com.normetix.audio.receiver;

public class AudioplayerEntity {


    /**
     * AudioDecoder's stop listener recreates the player while an entry is PLAYING_ON and removes
     * the entry once it is PLAYING_OFF. The no-argument constructor leaves status at 0,
     * PLAYING_OFF, until initAudioPlayer sets it on.
     */
    public static final int PLAYING_OFF = 0;
    public static final int PLAYING_ON = 1;

    public AudioPlayer getAudioPlayer() {
        return audioPlayer;
    }

    private AudioPlayer audioPlayer;

    public int getCallId() {
        return callId;
    }

    public int getStatus() {
        return status;
    }

    private int subId;

    public int getSubId() {
        return subId;
    }

    public void setSubId(int subId) {
        this.subId = subId;
    }

    private int status;
    private int callId;

    public void setAudioPlayer(AudioPlayer audioPlayer) {
        this.audioPlayer = audioPlayer;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public AudioplayerEntity(AudioPlayer audioPlayer, int status, int callId) {

        this.audioPlayer = audioPlayer;
        this.status = status;
        this.callId = callId;
    }

    public AudioplayerEntity() {
    }
}
