/*
 * Builds passlock paths from a private prefix; the history path nests two segments deep and
 * resolves to passlock/history/shipfinished/.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.path;

public class PasslockPaths
{
    private static final String PASSLOCK = "passlock";
    
    /**
     * 待出闸船舶的过闸记录
     */
    public static final String GET_SHIP_FINISHED_PASSLOCK_HISTORY = PASSLOCK + "/history/shipfinished/";
    
    /**
     * 获得缴费详单
     */
    public static final String GET_PASSLOCK_ORDER_INVOICES = PASSLOCK + "/getPasslockOrderInvoices/";
}
