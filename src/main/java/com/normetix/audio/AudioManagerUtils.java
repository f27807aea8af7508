/*
 * Both helpers fetch the system AudioManager through RtcManager.mContext on every call. When no
 * context is set yet, they return false or do nothing.
 */
package com.normetix.audio;

import android.content.Context;
import android.media.AudioManager;

import com.priverel.RtcManager;

/**
 * Bluetooth routing for intercom playback. Both methods do nothing useful before RtcManager.init
 * has set the context.
 */
public class AudioManagerUtils {

    /**
     * True when audio goes to a Bluetooth headset or speaker.
     */
    public static boolean isBluetoothUsing() {
        AudioManager audioManager = getAudioManager();
        // Either link counts: SCO for call audio, A2DP for media streaming.
        return audioManager != null && (audioManager.isBluetoothScoOn() || audioManager.isBluetoothA2dpOn());
    }

    /**
     * Routes voice-call audio to the Bluetooth headset over SCO.
     */
    public static void openBlueTooth() {
        AudioManager audioManager = getAudioManager();
        if (audioManager != null) {
            // SCO is started before it is switched on as the call route; the system sets up the
            // connection itself asynchronously.
            audioManager.startBluetoothSco();
            audioManager.setBluetoothScoOn(true);
        }
    }

    private static AudioManager getAudioManager() {
        if (RtcManager.mContext == null) {
            return null;
        }
        return (AudioManager) RtcManager.mContext.getSystemService(Context.AUDIO_SERVICE);
    }
}
