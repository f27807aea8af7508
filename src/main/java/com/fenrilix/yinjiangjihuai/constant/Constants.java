/*
 * Gathers app-wide identifiers, request codes, notification defaults, capture file paths and
 * server settings; the server values are read from application manifest metadata when the class is
 * first initialized, and the URLs are assembled from them.
 */
package com.fenrilix.yinjiangjihuai.constant;

import com.blankj.utilcode.util.MetaDataUtils;
import com.fenrilix.yinjiangjihuai.YjjhApplication;

import java.io.File;

public class Constants {
    public static final String APP_ID = "com.fenrilix.yinjiangjihuai";
    public static final String APP_OS_TYPE = "android";
    public static final String APP_DOWNLOAD_CHANNEL = "auto";
    public static final int REQ_PERM_ALL = 176;
    public static final int REQ_PERM_LOCATION = 177;
    public static final int REQ_PERM_CAMERA = 178;
    public static final int REQ_PERM_READ_WIRTE = 179;
    public static final String NOTIFY_CHANNEL_ID = "com.fenrilix.yinjiangjihuai";
    public static final String NOTIFY_DEFAULT_TITLE = "畅行江淮";
    public static final String NOTIFY_DEFAULT_CONTENT = "您有一条新的消息，请及时查看。";
    public static final String FILE_PROVIDER_AUTHORITIES = "com.fenrilix.yinjiangjihuai.fileprovider";
    /**
     * Evaluated during class initialization, so the application context must already be obtainable
     * whenever Constants is first used.
     */
    public static final String CACHE_FILE_PATH = YjjhApplication.getContext().getCacheDir().getPath();
    public static final String CAPTURE_WATERMARK_TIME_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss EEEE";
    public static final int CAPTURE_VIDEO_DEFALT_DURATION = 5;
    /**
     * Textual order matters here: these paths read CACHE_FILE_PATH, which must be initialized
     * above them, and each resolves to the cache directory followed by /capture/ and the file
     * name.
     */
    public static final String CAPTURE_IMAGE_PATH = Constants.CACHE_FILE_PATH + File.separator + "capture/captureImage.jpg";
    public static final String CAPTURE_IMAGE_MARKED_PATH = Constants.CACHE_FILE_PATH + File.separator + "capture/captureImageMarked.jpg";
    public static final String CAPTURE_VIDEO_PATH = Constants.CACHE_FILE_PATH + File.separator + "capture/captureVideo.mp4";
    public static final String CAPTURE_VIDEO_MARKED_PATH = Constants.CACHE_FILE_PATH + File.separator + "capture/captureVideoMarked.mp4";

    public static final String WX_APP_ID = MetaDataUtils.getMetaDataInApp("WXPAY_APPID");
    public static final String YJJH_SERVER_PROTOCOL = MetaDataUtils.getMetaDataInApp("YINJIANGJIHUAI_SERVER_PROTOCOL");
    public static final String YJJH_SERVER_IP = MetaDataUtils.getMetaDataInApp("YINJIANGJIHUAI_SERVER_HOSTNAME");
    /**
     * Integer.parseInt throws NumberFormatException when the port entry is missing or not numeric,
     * which fails initialization of the whole class.
     */
    public static final int YJJH_SERVER_PORT = Integer.parseInt(MetaDataUtils.getMetaDataInApp("YINJIANGJIHUAI_SERVER_PORT"));
    public static final String YJJH_CER = MetaDataUtils.getMetaDataInApp("YINJIANGJIHUAI_CERTIFICATE");
    public static final String YJJH_WEB_API_ROOT = MetaDataUtils.getMetaDataInApp("YINJIANGJIHUAI_WEB_API_ROOT");
    public static final String YJJH_SERVER = String.format("%s://%s:%s", YJJH_SERVER_PROTOCOL, YJJH_SERVER_IP, YJJH_SERVER_PORT);
    public static final String YJJH_PROJECT_URL = String.format("%s://%s:%s%s", YJJH_SERVER_PROTOCOL, YJJH_SERVER_IP, YJJH_SERVER_PORT, YJJH_WEB_API_ROOT);
}
