/*
 * Facade over the recorder, receiver and decoder: sending goes to AudioRecorder, listening goes to
 * AudioReceiver, and player state is read back by call id from AudioDecoder.audioplayerEntities.
 * The recorder and receiver are created once with the singleton, so all callers share one of each.
 * Only lookups by call id happen here; creating and removing player entries is left to the
 * receiver and decoder.
 */
package com.normetix.audio;

import com.normetix.audio.receiver.AudioDecoder;
import com.normetix.audio.receiver.AudioReceiver;
import com.normetix.audio.receiver.AudioplayerEntity;
import com.normetix.audio.receiver.AudioPlayer;
import com.normetix.audio.receiver.ChannelEntity;
import com.normetix.audio.sender.AudioRecorder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Single entry for the intercom audio: one recorder for the floor this user holds, and one player
 * per call being listened to.
 */
public class AudioWrapper {

    /**
     * Decoder channels bound to call ids. AudioProc.getRealPcm fills it with 11 free entries on
     * first use.
     */
    public static List<ChannelEntity> mChannels = Collections.synchronizedList(new ArrayList<ChannelEntity>());

    /**
     * volatile makes the double-checked locking in getInstance correct: a thread that sees a
     * non-null value also sees the finished constructor.
     */
    private static volatile AudioWrapper audioWrapper;
    private final AudioRecorder audioRecorder = new AudioRecorder();
    private final AudioReceiver audioReceiver = new AudioReceiver();

    public interface OnStopRecordListener {
        void audioStoped();
    }

    public static AudioWrapper getInstance() {
        if (audioWrapper == null) {
            synchronized (AudioWrapper.class) {
                if (audioWrapper == null) {
                    audioWrapper = new AudioWrapper();
                }
            }
        }
        return audioWrapper;
    }

    private AudioWrapper() {
    }

    public void startRecord(int callId) {
        audioRecorder.startRecording(callId);
    }

    public void stopRecord() {
        audioRecorder.stopRecording();
    }

    public boolean isRecording() {
        return audioRecorder.isRecording();
    }

    /**
     * Plays the frames of callId that carry subId, the speaker's user id.
     */
    public void startListen(int callId, int subId) {
        audioReceiver.startRecieving(callId, subId);
    }

    public void stopListen(int callId) {
        audioReceiver.stopReceiving(callId);
    }

    /**
     * Goes straight to the decoder and stops every call at once, instead of one stopListen per
     * call id.
     */
    public void stopAllListen() {
        AudioDecoder.getInstance().stopAllDecoding();
    }

    /**
     * True from startListen until stopListen for that call, including the moments when its player
     * is being rebuilt.
     */
    public boolean isPlaying(int callId) {
        AudioplayerEntity entity = findEntity(callId);
        return entity != null && entity.getStatus() == AudioplayerEntity.PLAYING_ON;
    }

    /**
     * The current player of callId, or null when the call is not being listened to.
     */
    public AudioPlayer getAudioPlayer(int callId) {
        AudioplayerEntity entity = findEntity(callId);
        return entity == null ? null : entity.getAudioPlayer();
    }

    /**
     * The player entry of callId. When there is none, a new empty entry is returned, not added to
     * the decoder, so its sub id reads 0.
     */
    public AudioplayerEntity getAudioPlayerEntity(int callId) {
        AudioplayerEntity entity = findEntity(callId);
        // Callers can read fields without a null check, but changes made to a freshly created
        // entry have no effect on playback.
        return entity == null ? new AudioplayerEntity() : entity;
    }

    private AudioplayerEntity findEntity(int callId) {
        // Iteration holds the list's own lock, so code that changes the list under the same lock
        // cannot alter it mid-loop; if several entries share a call id, the first match wins.
        synchronized (AudioDecoder.audioplayerEntities) {
            for (AudioplayerEntity entity : AudioDecoder.audioplayerEntities) {
                if (entity.getCallId() == callId) {
                    return entity;
                }
            }
        }
        return null;
    }
}
