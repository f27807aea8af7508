/*
 * Holds shared request parameter names as string constants, covering paging, attachments, map
 * location, display device passwords, ship direction and load state, and ship lock and station
 * ids.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.param.common;

public class CommonParams {

    /**
     * 分页参数-偏移量
     */
    public static final String PAGING_OFFSET = "offset";
    /**
     * 分页参数-每页数量
     */
    public static final String PAGIN_SIZE = "size";

    /**
     * 附件参数
     */
    public static final String ATTACHMENT_ENTITY_CODE = "attachmentEntityCode";
    public static final String ATTACHMENT_FILE = "attachmentFile";

    public static final String LOCATION_LAT = "lat";
    public static final String LOCATION_LON = "lon";

    /**
     * Same literal as the login password key in IndexParams, so both constants name one request
     * field called password.
     */
    public static final String DISPLAY_DEVICE_ID_PASSWORD = "password";

    public static final String SHIP_DIRECTION = "direction";

    public static final String SHIP_LOAD_STATE = "shipLoadState";

    public static final String SHIPLOCK_ID = "shipLockId";

    public static final String STATION_ID = "stationId";
}
