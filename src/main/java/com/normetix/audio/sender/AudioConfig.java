/*
 * Fixed capture parameters for the recorder: 8000 Hz mono 16-bit PCM from the voice-communication
 * source, used to size and build the AudioRecord.
 */
package com.normetix.audio.sender;

import android.media.AudioFormat;
import android.media.MediaRecorder;

public class AudioConfig {
    public static final int sampleRateInHz = 8000;
    public static final int channelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;
    public static final int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    public static final int audioSource = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
}
