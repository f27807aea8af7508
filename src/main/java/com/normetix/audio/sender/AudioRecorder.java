/*
 * Captures microphone PCM on a pool thread and passes fixed-size frames, tagged with a call id, to
 * the shared AudioEncoder. startRecording builds or reuses the AudioRecord, sets the recording
 * flag and submits this object to the pool, where run reads frames until the flag is cleared.
 * Stopping only clears the flag. run then releases the recorder, nulls the field and calls
 * notifyAll on this object. startRecording waits on the same monitor when it must replace a
 * recorder that a running or stopping thread still owns.
 */
package com.normetix.audio.sender;

import android.media.AudioRecord;
import android.media.MediaRecorder.AudioSource;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.priverel.RtcManager;
import com.priverel.poc.manager.PocObserveManager;
import com.priverel.poc.manager.SettingManager;
import com.priverel.utils.CustomThreadPool;
import com.normetix.audio.AudioWrapper;
import com.normetix.message.AudioProc;

public class AudioRecorder implements Runnable {

    /**
     * 20 ms at 8000 Hz mono is 160 shorts (320 bytes), the amount requested per read and passed
     * per encoder call.
     */
    private final static int BUFFER_FRAME_SIZE = 160 ; // 8000 / 1000 * 20

    private int callId;
    /**
     * Written by callers of start and stop and read by the loop on the pool thread; clearing it is
     * the only stop signal.
     */
    private boolean isRecording = false;
    private AudioRecord audioRecord;
    private int audioBufSize = 0;
    private int bufferRead = 0;

    private Handler mHandler = new Handler(Looper.getMainLooper());

    private int lastMicSource;

    private AudioWrapper.OnStopRecordListener onStopRecordListener;

    private short[] samples;

    public void startRecording(int callId) {

        this.callId = callId;

        audioBufSize = AudioRecord.getMinBufferSize(AudioConfig.sampleRateInHz, AudioConfig.channelConfig, AudioConfig.audioFormat);
        if (audioBufSize == AudioRecord.ERROR_BAD_VALUE) {
            return;
        }
        Log.i("xuws","audioBufSize = " + audioBufSize);

        // getMinBufferSize returns bytes, so halving gives one 16-bit sample per element; each
        // read fills only the first 160.
        samples = new short[audioBufSize/2];
        try {
            if (audioRecord == null){
                lastMicSource = SettingManager.getInstance().getPocMic();
                audioRecord = new AudioRecord(lastMicSource, AudioConfig.sampleRateInHz, AudioConfig.channelConfig, AudioConfig.audioFormat, audioBufSize);

            }else {
                int micSource = SettingManager.getInstance().getPocMic();
                // A changed mic setting forces a new recorder; if one is capturing, the flag is
                // cleared and this thread blocks until run's finally block nulls the field and
                // notifies.
                if (lastMicSource != micSource){
                    if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING){
                        isRecording = false;

                        // wait for the recording thread to release the recorder
                        synchronized (this){
                            while (audioRecord != null) {
                                wait();
                            }
                        }
                    }
                    audioRecord = new AudioRecord(micSource, AudioConfig.sampleRateInHz, AudioConfig.channelConfig, AudioConfig.audioFormat, audioBufSize);
                    lastMicSource = micSource;
                }else if (!isRecording) {
                    // wait for the stopping thread to release the recorder, then build a new one
                    synchronized (this){
                        while (audioRecord != null) {
                            wait();
                        }
                    }
                    // Reached once the previous run has released and cleared the old recorder.
                    audioRecord = new AudioRecord(micSource, AudioConfig.sampleRateInHz, AudioConfig.channelConfig, AudioConfig.audioFormat, audioBufSize);
                }else {
                    // While recording with the same source and an initialized recorder, this returns
                    // without starting another reading thread.
                    if (audioRecord.getState() != AudioRecord.STATE_UNINITIALIZED)
                        return;

                    // Only a recorder that is still flagged as recording but uninitialized gets
                    // here; it is rebuilt on the default source, which is then remembered as the
                    // last source.
                    audioRecord = new AudioRecord(AudioSource.DEFAULT, AudioConfig.sampleRateInHz, AudioConfig.channelConfig, AudioConfig.audioFormat, audioBufSize);
                    lastMicSource = AudioSource.DEFAULT;
                }

            }
        }catch (Exception e){
            // Covers constructor failures and an interrupted wait; the flag is not set and no
            // reading thread starts.
            PocObserveManager.getInstance().forToast("录音初始化失败,请检查权限");
            return;
        }



        isRecording = true;

        // The pool calls run on another thread, so this returns while capture starts
        // asynchronously.
        CustomThreadPool.getInstance().execute(this);
    }

    public void stopRecording() {
        Log.i("xuws","stopRecording");
        // Only signals the loop; the reading thread stops and releases the recorder after its
        // current read returns.
        isRecording = false;
    }

    public void stopRecording(AudioWrapper.OnStopRecordListener listener) {
        // Kept so that run's finally block can invoke it on the reading thread when capture ends.
        this.onStopRecordListener = listener;
        Log.i("xuws","stopRecording");
        isRecording = false;
    }

    public boolean isRecording(){
        Log.i("xuws", "isRecording=" + isRecording);
        return isRecording;
    }

    @Override
    public void run() {
        AudioEncoder encoder = AudioEncoder.getInstance();
        encoder.startEncoding();

        try {

            Log.e("xuws"," startRecording before" + audioRecord);

            audioRecord.startRecording();

            Log.e("xuws"," startRecording after" + audioRecord);

            // 获取到语音数据
            while (isRecording) {
                // Blocks until up to 160 samples arrive; a zero or negative result is skipped, and
                // the loop retries while the flag holds.
                bufferRead = audioRecord.read(samples, 0, BUFFER_FRAME_SIZE);
                Log.i("xuws","bufferRead="+bufferRead);
                if (bufferRead > 0) {
                    //将数据输入编码队列
                    encoder.addData(samples, bufferRead, callId);
                }
            }
            // Runs only when the loop exits normally, before the recorder is stopped and released.
            AudioProc.StopSpeak(callId);
            audioRecord.stop();
            audioRecord.release();

        } catch (Exception e) {

            e.printStackTrace();

            // Toasts must be shown on the main thread, so the message is posted to a handler bound
            // to the main looper.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(RtcManager.mContext,"录音权限未打开",Toast.LENGTH_SHORT).show();
                }
            });


        } finally{
            if (onStopRecordListener != null){
                onStopRecordListener.audioStoped();
            }
            // Clearing the field and then notifying under this object's monitor wakes any
            // startRecording call blocked in wait.
            audioRecord = null;

            synchronized (this){
                notifyAll();
            }
        }
        Log.e("audiorecorder", "encoder.stopEncoding()");

        // Encoding stops only after the recorder is torn down and waiters are woken.
        encoder.stopEncoding();
    }
}
