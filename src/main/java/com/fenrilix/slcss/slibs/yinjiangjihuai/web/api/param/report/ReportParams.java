/*
 * Collects the parameter names used when sending or reading a report as string constants, with the
 * client's latitude and longitude names grouped at the end.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.param.report;

public class ReportParams
{
    public static final String REPORT_ID = "reportId";
    public static final String SHIP_LOAD_STATE = "shipLoadState";
    public static final String DIRECTION = "direction";
    public static final String ORIGIN_REGION_ID = "originRegionId";
    public static final String DESTINATION_REGION_ID = "destinationRegionId";
    public static final String CARGO_TYPE_CODE = "cargoTypeCode";
    public static final String ATTACHMENT = "attachment";
    /**
     * The value spells freeboard as one lower-case word, so the wire name differs from the
     * constant's name; match the value, not the field name.
     */
    public static final String RESERVED_FREE_BOARD = "reservedFreeboard";
    public static final String ATTACHMENT_CACHE_IDS = "attachmentCacheIds";

    public static final String CLIENT_LOCATION_LAT = "clientLat";
    public static final String CLIENT_LOCATION_LON = "clientLon";
}
