/*
 * Describes the newest app release: a numeric version code, its display name, the release notes
 * and whether the update may be skipped. There are getters only, so the values come from
 * deserialization or reflection.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.app;

import java.io.Serializable;

/**
 * APP最新版本信息VO
 *
 *
 */
public class AppLatestVersionVO implements Serializable {
    /**
     * Example: versionCode 12, versionName "1.2", a null note and optional true print
     * "AppLatestVersionVO [versionCode=12, versionName=1.2, optional=true]".
     */
    @Override
    public String toString() {
        // Null Strings are skipped; the version code and the optional flag always print.
        return "AppLatestVersionVO [versionCode=" + versionCode + ", "
                + (versionName != null ? "versionName=" + versionName + ", " : "")
                + (note != null ? "note=" + note + ", " : "") + "optional=" + optional + "]";
    }

    /**
     * 更新说明
     */
    public String getNote() {
        return note;
    }

    /**
     * 版本号，与APP的versionCode比较
     */
    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * 是否可选更新，false 时为强制更新
     */
    public boolean isOptional() {
        return optional;
    }

    /**
     * 版本号
     */
    private static final long serialVersionUID = 9172742544793301999L;

    /**
     * A primitive, so an absent value reads as 0.
     */
    private int versionCode;

    private String versionName;

    private String note;

    /**
     * A primitive, so a missing value reads as false, which means a forced update.
     */
    private boolean optional;
}
