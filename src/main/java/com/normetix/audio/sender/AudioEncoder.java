/*
 * Producer and consumer meet at dataList: the recorder thread calls addData, and one pool thread
 * started by startEncoding polls, encodes and sends. The generation counter ties each running loop
 * to the start that created it, so a restart ends the older loop even if its queue is not yet
 * empty.
 */
package com.normetix.audio.sender;

import com.priverel.utils.CustomThreadPool;
import com.normetix.audio.codec.CodecProxy;
import com.normetix.audio.receiver.AudioEntity;
import com.normetix.message.AudioProc;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Encodes the recorder's frames on a pool thread and hands them to the native library, which
 * sends them as RTP. Frames queued before stopEncoding are still sent.
 */
public class AudioEncoder implements Runnable {

    private static volatile AudioEncoder encoder;
    private final LinkedBlockingQueue<AudioEntity> dataList = new LinkedBlockingQueue<>();
    private volatile boolean isEncoding = false;
    private volatile int generation = 0;

    public static AudioEncoder getInstance() {
        if (encoder == null) {
            synchronized (AudioEncoder.class) {
                if (encoder == null) {
                    encoder = new AudioEncoder();
                }
            }
        }
        return encoder;
    }

    private AudioEncoder() {
    }

    /**
     * Starts the encoding thread unless one is already running.
     */
    public void startEncoding() {
        if (isEncoding) {
            return;
        }
        isEncoding = true;
        // A new generation tells any loop still draining after stopEncoding to exit; the new loop
        // takes over the remaining frames.
        generation++;
        CustomThreadPool.getInstance().execute(this);
    }

    public void stopEncoding() {
        isEncoding = false;
    }

    /**
     * Copies the first size samples, so the recorder may reuse its buffer.
     */
    public void addData(short[] rawData, int size, int callId) {
        AudioEntity audioEntity = new AudioEntity();
        // size must not exceed rawData.length, or arraycopy throws ArrayIndexOutOfBoundsException
        // before anything is queued.
        short[] real = new short[size];
        System.arraycopy(rawData, 0, real, 0, size);
        audioEntity.setRealData(real);
        audioEntity.setSize(size);
        audioEntity.setCallID(callId);
        dataList.offer(audioEntity);
    }

    /**
     * synchronized makes a new loop wait until the previous one has seen the changed generation
     * and returned, so two loops never share the encode channel.
     */
    @Override
    public synchronized void run() {
        int gen = generation;
        CodecProxy.getInstance().encodeInit();
        // Example: after stopEncoding with three frames queued, the loop keeps going until all
        // three are sent, then exits on the next check.
        while (gen == generation && (isEncoding || !dataList.isEmpty())) {
            AudioEntity audioEntity;
            try {
                // A 20 ms wait, one frame's length, bounds how long an idle loop takes to notice a
                // stop or restart.
                audioEntity = dataList.poll(20, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                break;
            }
            if (audioEntity == null) {
                continue;
            }
            byte[] data = CodecProxy.getInstance().encode(audioEntity.getRealData(), audioEntity.getSize());
            // Two bytes or fewer means an error or a header with no payload, so nothing is sent.
            if (data.length <= 2) {
                continue;
            }
            // The native side takes the payload without the header and the rate from its first
            // byte, the reverse of what AudioProc.getRealPcm does on receipt.
            byte[] payload = new byte[data.length - 2];
            System.arraycopy(data, 2, payload, 0, payload.length);
            AudioProc.SendRTP(payload, payload.length, data[0]);
        }
    }
}
