/*
 * Plays one call's 16-bit mono PCM at 8000 Hz through an AudioTrack on a pool thread. startPlaying
 * submits run, which opens the track and initialises the channel decoder. playFromList then writes
 * queued frames and asks AudioProc for more when the queue runs low. The volatile isPlaying flag
 * is the only stop signal: after stopPlaying the thread drains the queue unless recording starts,
 * calls every stop listener, then releases the track. If the flag is raised again before the track
 * is nulled, the same object reruns on a fresh track.
 */
package com.normetix.audio.receiver;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Environment;
import android.util.Log;

import com.priverel.poc.manager.SettingManager;
import com.priverel.utils.CustomThreadPool;
import com.priverel.utils.LogUtils;
import com.normetix.audio.AudioManagerUtils;
import com.normetix.audio.AudioWrapper;
import com.normetix.audio.codec.CodecProxy;
import com.normetix.message.AudioProc;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class AudioPlayer implements Runnable {


    private static final String TAG = "AudioPlayer";
    private LoudnessEnhancer loudnessEnhancer;
    private AudioPlayer audioPlayer;
    private int callId;
    int bufferSize;

    String LOG = "AudioPlayer";

    /**
     * Written by callers' threads in startPlaying and stopPlaying and read by the playback thread,
     * hence volatile.
     */
    private volatile boolean isPlaying = false;
    private AudioTrack audioTrack = null;
    public static List<Integer> callIDList = Collections.synchronizedList(new ArrayList<Integer>());

    public interface OnStopListener {

        public void onStop();

    }


    /**
     * Called in list order on the playback thread after playFromList returns, before the track is
     * stopped; addOnStopListener can insert at an earlier position.
     */
    public final List<OnStopListener> onStopListener = new ArrayList<>();
    private AudioEntity playData;

    public void setOnStopListener(OnStopListener listener) {
        onStopListener.add(listener);
    }

    public void addOnStopListener(int i, OnStopListener listener) {
        onStopListener.add(i, listener);
    }

    private File pcmFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/test11.pcm");
    DataOutputStream dataOutputStreamInstance;   //for test
    private long lastTime = 0L;
    private long curTime = 0L;

    //this is the main list

    public volatile List<AudioEntity> dataList = Collections.synchronizedList(new LinkedList<AudioEntity>());


    private AudioPlayer() {


    }

    /**
     * Each call returns a new player; the private constructor makes this the only way to create
     * one.
     */
    public static AudioPlayer createAudioPlayer() {


        return new AudioPlayer();
    }

    /**
     * Copies size samples as AudioDecoder.addData does, but leaves the call id and sub id at 0.
     */
    public void addData(short[] rawData, int size) {
        AudioEntity dataEntity = new AudioEntity();
        dataEntity.setSize(size);
        short[] real = new short[size];
        System.arraycopy(rawData, 0, real, 0, size);
        dataEntity.setRealData(real);
        dataList.add(dataEntity);
    }


    public void addData(AudioEntity decodedData) {

        dataList.add(decodedData);
    }

    /**
     * Queues one zero-filled 160-sample entity cacheBlankCount times, so the same object appears
     * repeatedly; a count of 0 or less queues nothing.
     */
    public void addBlankData(int cacheBlankCount) {
        AudioEntity audioEntity = new AudioEntity();
        audioEntity.setCallID(callId);
        audioEntity.setSize(160);
        audioEntity.setRealData(new short[160]);
        for (int i = 0; i < cacheBlankCount; i++) {
            dataList.add(audioEntity);
        }
    }

    public int getDataSize() {
        return dataList.size();
    }


    /**
     * Returns false when the buffer size query fails, the track is not initialised, or play
     * throws. audioTrack may then be non-null, and run releases it.
     */
    private boolean initAudioTrack() {
        Log.e("audioplayer", "initAudioTrack");
        final int SAMPLE_RATE = 8000;

        // The recording minimum for the same format is used as the track buffer size; a negative
        // value is an error code from the platform.
        bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_CONFIGURATION_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        if (bufferSize < 0) {
            Log.i(LOG, LOG + "initialize error!");
            return false;
        }
        Log.i(LOG, LOG + "initAudioTrack bufferSize " + bufferSize);

        // For this model string the stream depends only on Bluetooth use. Elsewhere music is the
        // default, voice mode 1 switches to voice call, and Bluetooth use opens the Bluetooth
        // route and forces voice call regardless of mode.
        if ("YL-T3_KRDL".equals(android.os.Build.MODEL)) {
            if (AudioManagerUtils.isBluetoothUsing()) {
                audioTrack = new AudioTrack(AudioManager.STREAM_VOICE_CALL, SAMPLE_RATE, AudioFormat.CHANNEL_CONFIGURATION_MONO,
                        AudioFormat.ENCODING_PCM_16BIT, bufferSize,
                        AudioTrack.MODE_STREAM);
            } else {
                audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_CONFIGURATION_MONO,
                        AudioFormat.ENCODING_PCM_16BIT, bufferSize,
                        AudioTrack.MODE_STREAM);
            }
        } else {
            int streamType = AudioManager.STREAM_MUSIC;
            if (SettingManager.getInstance().getVoiceMode() == 1) {
                streamType = AudioManager.STREAM_VOICE_CALL;
            }
            if (AudioManagerUtils.isBluetoothUsing()) {
                AudioManagerUtils.openBlueTooth();
                //enable BT channel
                streamType = AudioManager.STREAM_VOICE_CALL;
            }
            audioTrack = new AudioTrack(streamType, SAMPLE_RATE,
                    AudioFormat.CHANNEL_CONFIGURATION_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize,
                    AudioTrack.MODE_STREAM);
        }

        audioTrack.setStereoVolume(1, 1);
        // Any failure here, including a missing class, is only logged, and playback goes on
        // without enhancement.
        if (SettingManager.getInstance().getLoudUsed() == 1) {
            //if loudness feature is on
            try {
                //fails if the OS lacks LoudnessEnhancer
                Class.forName("android.media.audiofx.LoudnessEnhancer");
                loudnessEnhancer = new LoudnessEnhancer(audioTrack.getAudioSessionId());
                loudnessEnhancer.setEnabled(true);
                LogUtils.d("loudnessEnhancer " + "target =" + loudnessEnhancer.getTargetGain());
                // Target gain is in millibels, so 2000 means 20 dB.
                loudnessEnhancer.setTargetGain(2000);  //gain enabled
                LogUtils.d("loudnessEnhancer " + "target =" + loudnessEnhancer.getTargetGain()
                        + "SessionId" + audioTrack.getAudioSessionId());
            } catch (Exception e) {
                Log.e(TAG, "Exception" + e.getMessage());
            }


        }


        try {
            if (audioTrack.getState() != AudioTrack.STATE_INITIALIZED) {
                Log.e("audiotrack", "audioTrack.getState() != STATE_INITIALIZED");
                return false;
            }

            audioTrack.play();
        } catch (Exception e) {
            Log.e("audiotrack", "play() called on uninitialized AudioTrack.");
            return false;
        }

        //init the decoder of the channel used by this call
        for (int i = 0; i < AudioWrapper.mChannels.size(); i++) {
            // Only the first channel bound to this call id gets its decoder initialised; with no
            // such channel the track still plays.
            if (AudioWrapper.mChannels.get(i).getCallid() == getCallId()) {
                CodecProxy.getInstance().decodeInit(AudioWrapper.mChannels.get(i).getChannelId());
                break;
            }
        }


        return true;
    }

    /**
     * Recreates the PCM file and wraps it in a buffered DataOutputStream; failures surface as
     * IllegalStateException.
     */
    public void init() {
        //for test only
        if (pcmFile.exists()) {
            pcmFile.delete();
        }

        try {
            pcmFile.createNewFile();
            Log.e("audioplayer", pcmFile.toString());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot create file: "
                    + pcmFile.toString());
        }
        // Create a DataOutputStream to write the audio data into the saved
        // file.
        BufferedOutputStream bos;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(pcmFile));
        } catch (FileNotFoundException e) {
            throw new IllegalStateException("Cannot Open File", e);
        }
        dataOutputStreamInstance = new DataOutputStream(bos);
    }


    /**
     * Little-endian, low byte first: 0x1234 becomes 0x34, 0x12, and -2 (0xFFFE) becomes 0xFE,
     * 0xFF. The output is twice the input length.
     */
    public static byte[] short22byte(short[] n) {
        byte[] b = new byte[n.length * 2];
        for (int i = 0, j = 0; i < n.length; i++, j += 2) {
            b[j] = (byte) (n[i] & 0xff);
            b[j + 1] = (byte) (n[i] >> 8 & 0xff);
            if (j >= n.length * 2) {
                break;
            }
        }
        return b;
    }

    /**
     * Ends when playing has stopped and the queue is empty, or at once when recording begins,
     * which leaves queued frames in place.
     */
    private void playFromList() throws IOException {
        int isLastFrame = 0;
        while ((isPlaying || (dataList.size() > 0)) &&
                (!AudioWrapper.getInstance().isRecording())) {
            // Requests more only while playing and under 8 frames queued, so after stopPlaying the
            // loop just drains what remains.
            if (dataList.size() < 8 && isPlaying) {
                //send request data message to proc to record
                //only put request when isplaying is true;
                isLastFrame = AudioProc.getData(1, getCallId());

            }
            if (dataList.size() > 0) {
                playData = dataList.remove(0);


                Log.i("xuws", "dataList === " + playData.getSize() + " audiotrack state" + audioTrack.getState());
                // Frames are dequeued even when the setting is off, so their audio is discarded
                // rather than held.
                if (SettingManager.getInstance().getPocPlayerEnable()) {
                    // A blocking stream write, which paces this loop to the playback rate.
                    int i = audioTrack.write(playData.getRealData(), 0, playData.getSize());
                    Log.i("xuws", "write data ret " + i);
                }
            } else {
                isLastFrame = AudioProc.getData(4, getCallId());
            }
            Log.e("xuws", "playFromList: isplaying" + isPlaying + "data list  size  " + dataList.size() + " isLastFrame =" + isLastFrame);

        }
        Log.e("xuws", "after release , the data list  size  " + dataList.size() + " isLastFrame =" + isLastFrame);
    }


    /**
     * Shares this object's monitor with run's cleanup block. A non-null track means a playback
     * thread still owns this player, so raising the flag lets that thread continue, or rerun after
     * release, instead of starting a second thread.
     */
    public synchronized void startPlaying() {
        if (isPlaying) {
            return;
        }

        if (audioTrack != null) {
            //use old audio track , return immediately
            Log.e(LOG, " audio track is inusing , resued it, no need to start another thread!");
            isPlaying = true;
            return;
        }
        Log.e("audioplayer", "startPlaying");
        isPlaying = true;
        CustomThreadPool.getInstance().execute(this);
    }


    @Override
    public void run() {
        isPlaying = true;

        // On this path the stop listeners are not called and the channel binding is left
        // untouched.
        if (!initAudioTrack()) {
            Log.e(LOG, LOG + "initialize audio track failed , no audio to play!");
            if (audioTrack != null) {
                audioTrack.release();
                audioTrack = null;
            }
            isPlaying = false;
            return;
        }
        try {
            playFromList();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Listeners run even after an IOException. AudioDecoder's listener may start a new
            // player at this point.
            for (int i = 0; i < onStopListener.size(); i++) {
                onStopListener.get(i).onStop();
            }
            Log.e("PocCallbackCoreHandle", "AudioPlayerEnd" + callId);
        }

        if (audioTrack != null) {
            Log.e(LOG, " audioplayer run() before stop");
            try {
                audioTrack.stop();
                Log.e(LOG, " audioplayer run() after stop");
                audioTrack.release();
                Log.e(LOG, " audioplayer run() after release" + audioTrack);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(LOG, " maybe audiotrack init twice");
            }
            // If startPlaying raised the flag meanwhile and no recording is active, this runnable
            // is resubmitted and opens a new track. Otherwise the channel bound to this call is
            // released by setting its call id to -1.
            synchronized (this) {
                audioTrack = null;
                if (isPlaying && !AudioWrapper.getInstance().isRecording()) {
                    CustomThreadPool.getInstance().execute(this);
                    return;
                }
                for (int i = 0; i < AudioWrapper.mChannels.size(); i++) {
                    if (AudioWrapper.mChannels.get(i).getCallid() == getCallId()) {
                        AudioWrapper.mChannels.get(i).setCallid(-1);
                        break;
                    }
                }
            }
        }
    }


    /**
     * Only clears the flag, so stopping completes later, signalled through the stop listeners
     * after the queue drains.
     */
    public void stopPlaying() {
        Log.e(LOG, "begin to stop playing in audio player callid=" + getCallId() + "   datalist=" + dataList.size());
        isPlaying = false;
    }

    public int getCallId() {
        return callId;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }
}
