/*
 * Builds public-information page paths on the public PUB_INFO prefix. Each path ends with a slash,
 * and several topics pair a list page with a detail page nested beneath it.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.path;

public final class PubInfoPaths
{
    public static final String PUB_INFO = "pubinfo";

    public static final String MAIN_PAGE                        = PUB_INFO + "/page/main/";
    public static final String WAITING_SHIP_NUMBER_PAGE         = PUB_INFO + "/page/waitingshipnumber/";
    public static final String WATER_LEVEL_PAGE                 = PUB_INFO + "/page/waterlevel/";
    /**
     * pubinfo/page/etcprocess/ is a leading substring of the detail path below, so a prefix match
     * on it also catches the detail page; the same holds for the passlock process, ship lock
     * introduction and fee standard pairs.
     */
    public static final String ETC_PROCESS_PAGE                 = PUB_INFO + "/page/etcprocess/";
    public static final String ETC_PROCESS_DETAIL_PAGE          = PUB_INFO + "/page/etcprocess/detail/";
    public static final String PASSLOCK_PROCESS_PAGE            = PUB_INFO + "/page/passlockprocess/";
    public static final String PASSLOCK_PROCESS_DETAIL_PAGE     = PUB_INFO + "/page/passlockprocess/detail/";
    public static final String AVERAGE_GATETIME_PAGE            = PUB_INFO + "/page/averagegatetime/";
    /**
     * Uses an underscore in hydrology_weather, while the other page segments here run their words
     * together.
     */
    public static final String HYDROLOGY_WEATHER_PAGE           = PUB_INFO + "/page/hydrology_weather/";
    public static final String SHIPLOCK_INTRODUCTION_PAGE       = PUB_INFO + "/page/shiplockintroduction/";
    public static final String SHIPLOCK_INTRODUCTION_DETAIL_PAGE= PUB_INFO + "/page/shiplockintroduction/detail/";
    public static final String FEE_STANDARD_PAGE                = PUB_INFO + "/page/feestandard/";
    public static final String FEE_STANDARD_DETAIL_PAGE         = PUB_INFO + "/page/feestandard/detail/";
}
