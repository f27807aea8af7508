/*
 * Reads and writes settings for voice mode, microphone source, loudspeaker, heartbeat interval and
 * player enable through ShareUtils, plus an auto-media flag through ShareProvider. Every accessor
 * checks RtcManager.mContext first. Without a context, setters do nothing and getters return fixed
 * fallbacks that can differ from the stored defaults, such as a heartbeat of 0 instead of 30000 or
 * a mic source of 0 instead of 1.
 */
package com.priverel.poc.manager;

import com.priverel.RtcManager;
import com.priverel.utils.ShareProvider;
import com.priverel.utils.ShareUtils;

public class SettingManager {

    public static final int VOICE_MODE_MEDIA = 0;
    public static final int VOICE_MODE_VOICECALL = 1;



    /**
     * Holds no state of its own; every value lives in persistent storage.
     */
    private static SettingManager settingManager;

    public static SettingManager getInstance() {

        if (settingManager == null) {
            synchronized (SettingManager.class) {
                if (settingManager == null) {
                    settingManager = new SettingManager();
                }
            }
        }
        return settingManager;
    }

    public void setVoiceMode(int voiceMode) {
        if (RtcManager.mContext != null) {
            ShareUtils.put(RtcManager.mContext, "AP_VOICE_MODE", voiceMode);
        }
    }

    public void setPocMic(int pocMic) {
        if (RtcManager.mContext != null) {
            ShareUtils.put(RtcManager.mContext, "AP_POC_MICRO_SOURCE", pocMic);
        }
    }

    public void setLoudEnable(int useLoud) {
        if (RtcManager.mContext != null) {
            ShareUtils.put(RtcManager.mContext, "AP_USE_LOUD", useLoud);
        }
    }



    /**
     * Takes an index, not a duration: 0 becomes 60000, 1 becomes 45000 and 2 becomes 30000
     * milliseconds. Any other index leaves the stored value unchanged.
     */
    public void setHeartInterval(int interval) {
        if (RtcManager.mContext != null) {
            if (interval == 0)
                ShareUtils.put(RtcManager.mContext, "AP_HEARTBEAT", 60000);
            else if (interval == 1)
                ShareUtils.put(RtcManager.mContext, "AP_HEARTBEAT", 45000);
            else if (interval == 2)
                ShareUtils.put(RtcManager.mContext, "AP_HEARTBEAT", 30000);
        }

    }

    /**
     * Returns milliseconds rather than the index passed to setHeartInterval. With nothing stored,
     * the result is 30000, matching index 2.
     */
    public int getHeartInterval() {
        if (RtcManager.mContext != null) {
            // The cast expects the value to have been stored as an int, which setHeartInterval
            // always does.
            return (int)ShareUtils.get(RtcManager.mContext, "AP_HEARTBEAT", 30000);
        }
        return 0;
    }

    public int getPocMic() {
        if (RtcManager.mContext != null) {
            return (int) ShareUtils.get(RtcManager.mContext, "AP_POC_MICRO_SOURCE", 1);
        }
        return 0;

    }

    public int getVoiceMode() {
        if (RtcManager.mContext != null) {
            return (int) ShareUtils.get(RtcManager.mContext, "AP_VOICE_MODE", VOICE_MODE_MEDIA);
        }

        return 0;
    }

    public int getLoudUsed() {
        if (RtcManager.mContext != null) {
            return (int) ShareUtils.get(RtcManager.mContext, "AP_USE_LOUD", 0);
        }

        return 0;
    }

    /**
     * 是否开启poc播放
     */
    public void setPocPlayerEnable(boolean enable) {
        if (RtcManager.mContext != null) {
            ShareUtils.put(RtcManager.mContext, "AP_POC_PLAYER", enable);
        }
    }

    /**
     * Falls back to true both when nothing is stored and when there is no context.
     */
    public boolean getPocPlayerEnable() {
        if (RtcManager.mContext != null) {
            return (boolean) ShareUtils.get(RtcManager.mContext, "AP_POC_PLAYER", true);
        }
        return true;
    }


    public void setAutoMedia(boolean enable) {
        if (RtcManager.mContext != null) {
            // The flag is stored as 1 or 0 in ShareProvider, a different store from the ShareUtils
            // keys above. isAutoMedia treats only 1 as enabled.
            ShareProvider.save(RtcManager.mContext, "is_auto_media", enable ? 1 : 0);
        }
    }

    public boolean isAutoMedia() {
        if (RtcManager.mContext != null) {
            return ShareProvider.getInt(RtcManager.mContext, "is_auto_media", 0) == 1;
        }
        return false;
    }


}
