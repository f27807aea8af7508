/*
 * Maps server keys to base URLs, currently one key for the project's base address taken from
 * Constants.
 */
package com.fenrilix.yinjiangjihuai.core.rxhttp;

import com.fenrilix.yinjiangjihuai.constant.Constants;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 服务器地址配置
 */
public final class AppUrlConfig {

    /**
     * A private constructor, so the class is only used through its static members.
     */
    private AppUrlConfig() {
    }

    public static class KEY {
        public static final String YINJIANGJIHUAI = "yinjiangjihuai";
    }

    /**
     * Every API path and web page path is relative to this base; the web API root in the manifest
     * ends with "/".
     */
    public static class URL {
        public static final String YINJIANGJIHUAI = Constants.YJJH_PROJECT_URL;
    }

    /**
     * Builds a new map on every call, so a caller that changes it does not affect later calls.
     */
    public static Map<String, String> getAllUrl() {
        Map<String, String> urls = new HashMap<>();
        urls.put(KEY.YINJIANGJIHUAI, URL.YINJIANGJIHUAI);
        return urls;
    }
}
