/*
 * Gathers shared lookup paths; only some carry the COMMON prefix, while the rest are bare root
 * segments. Each value is a compile-time constant, so code using it gets the string inlined and
 * must be recompiled after a change.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.path;

public class CommonPaths
{
    public static final String COMMON = "common";
    
    /**
     * Has neither the COMMON prefix nor a trailing slash, so its whole value is the bare segment.
     */
    public static final String GET_GATE_AREAS_BY_LOCATION = "getGateAreasByLocation";
    /**
     * Has no COMMON prefix, so the value is getShipLocks/ as written.
     */
    public static final String GET_SHIPLOCK_LIST = "getShipLocks/";
    /**
     * Resolves to common/getVoyageRegions/.
     */
    public static final String GET_VOYAGE_REGION_LIST = COMMON + "/getVoyageRegions/";
    public static final String GET_CARGO_TYPE_LIST = "getCargoTypes/";
    public static final String VERIFY_DISPLAY_DEVICE_ID_PASSWORD = COMMON + "/verifyDisplayDeviceIdPassword/";
    public static final String GET_SHIPLOCK_LOCATION_DATA = COMMON + "/getShipLockLocationData/";
    public static final String GET_SHIPLOCK_WAITINGSHIP_DATA = COMMON + "/getShipLockWaitingShipData/";
    public static final String GET_LATEST_HYDROLOGY_DATA = COMMON + "/getLatestHydrologyData/";

    public static final String GET_SHIPLOCK_REPORT_ATTACHMENT_CONFIG = "getReportAttachmentConfig/";
    public static final String GET_SHIPLOCK_REPORT_SERVICE_STATUS = "getReportServiceStatus/";
    public static final String USER_SERVICE_AGREEMENT = COMMON + "/page/user_service_agreement/";
    public static final String PRIVACY_POLICY = COMMON + "/page/privacy_policy/";
    public static final String GET_GATE_AREA_LIST = "getGateAreas/";

    public static final String GET_SHIP_LATEST_LOCATION = "getShipLatestLocation/";

    /**
     * 上传附件缓存
     */
    public static final String UPLOAD_ATTACHMENT_CACHE = COMMON + "/uploadAttachmentCache/";
}
