package com.normetix.audio;

/**
 * Bridge to the native EVRC speech codec. A frame is 20 ms, 160 samples of 8 kHz 16-bit PCM.
 * Encoded data starts with a 2-byte header whose first byte is the frame rate, the same layout
 * AudioProc.getRealPcm builds for decoding.
 */
public class EVRC {

    static {
        // As with AudioProc, a missing library makes the first use of this class fail with
        // UnsatisfiedLinkError.
        System.loadLibrary("EVRC");
    }

    /**
     * Resets the decoder of one channel.
     */
    public static native int Dec_Init(int channel);

    /**
     * Decodes frameNum frames of data into pcm.
     */
    public static native int Decoder_Proc(byte[] data, int dataLen, int frameNum, short[] pcm, int channel);

    /**
     * Resets the encoder of one channel.
     */
    public static native int Enc_Init(int channel);

    /**
     * Encodes pcmLen samples into data and returns the number of bytes written.
     */
    public static native int Encoder_Proc(short[] pcm, int pcmLen, byte[] data, int channel);
}
