/*
 * Plays one looping ringtone from a raw resource through a single static MediaPlayer, which
 * ringStartControl starts and stops. Stopping releases the player and clears the field, so the
 * next start builds a new one.
 */
package com.priverel.utils;

import android.media.MediaPlayer;

import com.priverel.RtcManager;
import com.priverel.poc.R;

public class RingControl {
    private static MediaPlayer mMediaPlayer;

    static {
        if (RtcManager.mContext != null) {
            // Built only when a context exists at class load; otherwise the first start creates
            // it.
            mMediaPlayer = MediaPlayer.create(RtcManager.mContext, R.raw.anpuring);
        }
    }

    public static void ringStartControl(boolean isStart) {
        try {
            if (!isStart) {
                if (mMediaPlayer != null) {
                    if (mMediaPlayer.isPlaying()) {
                        mMediaPlayer.stop();
                    }
                }
                if (null != mMediaPlayer) {
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                }
            } else if (mMediaPlayer == null || !mMediaPlayer.isPlaying()) {
                // If create returns null, the next call throws; the outer catch prints it and no
                // sound plays.
                mMediaPlayer = MediaPlayer.create(RtcManager.mContext, R.raw.anpuring);
                mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        // On a playback error the player is released and cleared, so the next
                        // start builds a fresh one.
                        try {
                            if (null != mMediaPlayer) {
                                mMediaPlayer.release();
                                mMediaPlayer = null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                });
                mMediaPlayer.setLooping(true);
                mMediaPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
