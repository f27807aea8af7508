/*
 * Builds report paths on the private report prefix, each ending in a slash, covering lookups,
 * submission, cancellation and deletion.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.path;

public class ReportPaths
{
    private static final String REPORT = "report";
    
    public static final String GET_LATEST_REPORT = REPORT + "/latest/";
    public static final String GET_REPORT_HISTORY = REPORT + "/history/";
    public static final String GET_REPORT_DETAIL = REPORT + "/detail/";
    public static final String HAS_UNFINISHED_REPORT = REPORT + "/hasUnfinished/";
    public static final String SUBMIT_REPORT = REPORT + "/submit/";
    public static final String CANCEL_REPORT = REPORT + "/cancel/";
    public static final String DELETE_REPORT = REPORT + "/delete/";
    /**
     * Resolves to report/getUnfinishedManRegPasslockOrder/.
     */
    public static final String GET_UNFINISHED_MAN_REG_PASSLOCK_ORDER = REPORT + "/getUnfinishedManRegPasslockOrder/";
}
