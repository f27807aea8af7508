/*
 * Singleton that adapts the EVRC natives to whole frames. decode allocates a fresh 160-sample
 * array per call, and encode copies the native output down to its real length. Decoding channels
 * are reset with decodeInit and the encoder with encodeInit.
 */
package com.normetix.audio.codec;

import com.normetix.audio.EVRC;

import java.util.Arrays;

/**
 * Frame-level access to the EVRC codec: decoding on the channel bound to a call, encoding on
 * channel 0 for the one recorder.
 */
public class CodecProxy {

    /**
     * Samples in one 20 ms frame at 8 kHz.
     */
    public static final int FRAME_SIZE = 160;
    private static final int ENCODE_CHANNEL = 0;
    /**
     * Output buffer for one encoded frame, header included.
     */
    private static final int MAX_ENCODED_SIZE = 32;

    private static volatile CodecProxy codecProxy;

    public static CodecProxy getInstance() {
        if (codecProxy == null) {
            synchronized (CodecProxy.class) {
                if (codecProxy == null) {
                    codecProxy = new CodecProxy();
                }
            }
        }
        return codecProxy;
    }

    private CodecProxy() {
    }

    public void decodeInit(int channel) {
        EVRC.Dec_Init(channel);
    }

    /**
     * Decodes one frame, header included, into 160 samples.
     */
    public short[] decode(byte[] data, int channel) {
        short[] pcm = new short[FRAME_SIZE];
        // A frame count of 1 means data must hold exactly one frame; the status the codec returns
        // is ignored here.
        EVRC.Decoder_Proc(data, data.length, 1, pcm, channel);
        return pcm;
    }

    public void encodeInit() {
        EVRC.Enc_Init(ENCODE_CHANNEL);
    }

    /**
     * Encodes up to one frame of samples. The result starts with the 2-byte header; it is empty
     * when the codec reports an error.
     */
    public byte[] encode(short[] pcm, int size) {
        byte[] data = new byte[MAX_ENCODED_SIZE];
        int len = EVRC.Encoder_Proc(pcm, size, data, ENCODE_CHANNEL);
        // Example: a return of 22 gives the first 22 bytes; zero or below gives an empty array,
        // which AudioEncoder drops.
        return len > 0 ? Arrays.copyOf(data, len) : new byte[0];
    }
}
