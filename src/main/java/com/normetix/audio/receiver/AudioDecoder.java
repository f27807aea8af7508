/*
 * Routes decoded PCM frames to per-call players. startDecoding registers or reactivates an entry
 * for a call, creating and starting a player for each new one. addData queues a copy of each frame
 * and forwards the queue head to the entry whose call id and sub id both match. An entry's status
 * decides, in its player's stop callback, whether a new player replaces the stopped one or the
 * entry is dropped. isDecoding stays true while entries remain.
 */
package com.normetix.audio.receiver;

import android.util.Log;

import com.priverel.utils.LogUtils;
import com.normetix.message.AudioProc;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class AudioDecoder implements Runnable {

    /**
     * Held only by startDecoding, so concurrent starts for one call id cannot both create an
     * entry.
     */
    private Lock lock = new ReentrantLock();
    private static AudioDecoder decoder;

    /**
     * Count of 160-sample blank frames queued ahead of real data. It is read only when a player is
     * created, so setBlankCount affects later players only.
     */
    private int cacheBlankCount = 0;
    private int audioBufferTimeCeil = 640; //audio buffer time is 640ms

    private boolean isDecoding = false; //flag for decoding status
    /**
     * Shared with the stop listeners running on player threads, which remove entries from it.
     */
    public static List<AudioplayerEntity> audioplayerEntities = Collections.synchronizedList(new LinkedList<>());
    private List<AudioEntity> dataList = null;

    String TAG = "AudioDecoder";

    private AudioDecoder() {
        dataList = Collections.synchronizedList(new LinkedList<AudioEntity>());
    }

    public static AudioDecoder getInstance() {
        if (decoder == null) {
            decoder = new AudioDecoder();
        }
        return decoder;
    }

    /**
     * Zero becomes 160 and anything above 640 becomes 640, then integer division by 25 gives the
     * frame count: 0 gives 6 frames, 100 gives 4, 1000 gives 25. A negative input gives a negative
     * count, which queues nothing.
     */
    public void setBlankCount(int blankTime) {
        if (blankTime == 0) {
            blankTime = 160; //add 160ms blank data by default
        }
        if (blankTime > audioBufferTimeCeil) {
            blankTime = audioBufferTimeCeil;
        }
        cacheBlankCount = blankTime / 25;
    }


    /**
     * rawData must hold at least size samples or arraycopy throws; the queued copy does not change
     * if the caller later changes its array.
     */
    public void addData(short[] rawData, int size, int callID, int subId) {
        AudioEntity dataEntity = new AudioEntity();
        dataEntity.setSize(size);
        dataEntity.setSubId(subId);
        short[] real = new short[size];
        System.arraycopy(rawData, 0, real, 0, size);
        dataEntity.setRealData(real);
        dataEntity.setCallID(callID);

        dataList.add(dataEntity);

        addDataToPlayer();

    }

    /**
     * Pops the head under this object's monitor, which run also uses, and hands it to the first
     * entry matching both ids; a frame with no matching entry is dropped.
     */
    private void addDataToPlayer() {
        AudioEntity decodeDataEntity;
        synchronized (this) {
            if (dataList.isEmpty()) {
                return;
            }
            decodeDataEntity = dataList.remove(0);
        }
        for (int k = 0; k < audioplayerEntities.size(); k++) {
            if (decodeDataEntity.getCallID() == audioplayerEntities.get(k).getCallId()) {
                if (decodeDataEntity.getSubId() == audioplayerEntities.get(k).getSubId()) {
                    AudioPlayer player = audioplayerEntities.get(k).getAudioPlayer();
                    LogUtils.d("run:  player " + player + " callid =" + decodeDataEntity.getCallID());
                    player.addData(decodeDataEntity);
                    break;
                }
            }
        }
    }

    /**
     * An existing entry only gets its sub id and on status updated and keeps its current player.
     * Exceptions are swallowed and the lock is always released.
     */
    public void startDecoding(int callid, int subId) {
        lock.lock();
        try {
            Log.e("audiodecord", "isDecoding" + isDecoding);
            boolean isFindCallId = false;
            for (int i = 0; i < audioplayerEntities.size(); i++) {
                if (audioplayerEntities.get(i).getCallId() == callid) {
                    isFindCallId = true;
                    audioplayerEntities.get(i).setSubId(subId);
                    audioplayerEntities.get(i).setStatus(AudioplayerEntity.PLAYING_ON);
                    break;
                }
            }
            if (!isFindCallId) {
                Log.e("audiodecord", "create");
                AudioplayerEntity audioplayerEntity = new AudioplayerEntity();
                audioplayerEntity.setCallId(callid);
                audioplayerEntity.setSubId(subId);
                initAudioPlayer(audioplayerEntity, callid);
                audioplayerEntities.add(audioplayerEntity);
            }
            if (isDecoding) {
                return;
            }

            isDecoding = true;

            if (dataList.size() > 0) {
                //this means that last thread may be not stoppped
                Log.e("audiodecord", "maybe thread is not stop   dataList.size()" + dataList.size());
            }
        } catch (Exception e) {

        } finally {
            lock.unlock();
        }


    }

    private void initAudioPlayer(AudioplayerEntity audioplayerEntity, int callid) {
        AudioPlayer audioPlayer = AudioPlayer.createAudioPlayer();
        audioPlayer.setCallId(callid);
        audioPlayer.addBlankData(cacheBlankCount);
        audioplayerEntity.setAudioPlayer(audioPlayer);
        audioplayerEntity.setStatus(AudioplayerEntity.PLAYING_ON);
        audioPlayer.startPlaying();
        AudioProc.getData(4, callid);
        //add stop callback to recycle source ,and try to reload increasing audioplayer

        audioPlayer.setOnStopListener(new AudioPlayer.OnStopListener() {

            // Runs on the player thread once playback ends. Resetting the sub id stops frames with
            // a nonzero sub id from reaching this entry until startDecoding sets one again. If the
            // entry is still on, e.g. playback ended because recording began, a new player takes
            // over the same entry; otherwise the entry is removed.
            @Override
            public void onStop() {
                audioplayerEntity.setSubId(0);
                if (audioplayerEntity.getStatus() == AudioplayerEntity.PLAYING_ON) {

                    //reuse this audioplayer
                    initAudioPlayer(audioplayerEntity, callid);
                } else {
                    audioplayerEntities.remove(audioplayerEntity);
                    if (audioplayerEntities.size() == 0) {
                        isDecoding = false;
                    }
                }
            }
        });
    }

    /**
     * Listens to dataList and hands each entry to the player of its call.
     */

    @Override
    public void run() {
        // With an empty queue and isDecoding true, the outer loop repeats without waiting.
        while (isDecoding || dataList.size() > 0) {
            while (dataList.size() > 0) {
                try {
                    synchronized (this) {
                        LogUtils.d("run: audioplayerEntities.size()=" + audioplayerEntities.size());
                        AudioEntity decodeDataEntity = dataList.remove(0);
                        // Matches on call id only, unlike addDataToPlayer, so the first entry for
                        // the call gets the frame whatever its sub id.
                        for (int k = 0; k < audioplayerEntities.size(); k++) {
                            if (decodeDataEntity.getCallID() == audioplayerEntities.get(k).getCallId()) {
                                AudioPlayer player = audioplayerEntities.get(k).getAudioPlayer();
                                LogUtils.d("run:  player " + player + " callid =" + decodeDataEntity.getCallID());
                                player.addData(decodeDataEntity);
                                break;
                            }


                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "dataList error , maybe index out of size");
                }


            }

        }
        Log.e(TAG, "audiodecoder runnable stop" + dataList.size());
        audioplayerEntities.clear();
    }

    /**
     * Only the first entry with this call id is turned off. It stays listed until its player
     * drains its queue and the stop listener removes it.
     */
    public void stopDecoding(int callid) {
        for (int i = 0; i < audioplayerEntities.size(); i++) {
            LogUtils.d("stopDecoding: exisit callid=" + audioplayerEntities.get(i).getCallId());
            if (audioplayerEntities.get(i).getCallId() == callid) {
                audioplayerEntities.get(i).setStatus(AudioplayerEntity.PLAYING_OFF);
                audioplayerEntities.get(i).getAudioPlayer().stopPlaying();
                LogUtils.d("stopDecoding: remove playerThread" + callid);
                break;
            }
        }
        Log.e(TAG, audioplayerEntities.size() + "   begin to stop decoding  dataList.size() " + dataList.size());
        // So isDecoding is cleared here only when the list was already empty; otherwise the last
        // stop listener clears it.
        if (audioplayerEntities.size() > 0) {
            LogUtils.d("stopDecoding: audioplayerEntities.size" + audioplayerEntities.size());
            return;
        }
        isDecoding = false;

        LogUtils.d("stopDecoding: dataList.size()" + dataList.size());
    }


    /**
     * Entries leave the list at once. Each player's later onStop sees the off status, removes
     * nothing and, with the list empty, clears isDecoding again.
     */
    public void stopAllDecoding() {
        Iterator<AudioplayerEntity> iterator = audioplayerEntities.iterator();
        while (iterator.hasNext()) {
            AudioplayerEntity audioplayerEntity = iterator.next();
            audioplayerEntity.setStatus(AudioplayerEntity.PLAYING_OFF);
            audioplayerEntity.getAudioPlayer().stopPlaying();
            iterator.remove();
        }
        isDecoding = false;
    }
}
