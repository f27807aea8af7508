/*
 * Builds personal-area paths on the private my prefix; the credit paths nest one level deeper, for
 * example my/shipcredit/getScore/.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.path;

public class MyPaths
{
    private static final String MY = "my";

    public static final String RESET_PASSWORD = MY + "/resetPassword/";

    public static final String SHIP_CREDIT_MAIN_PAGE = MY + "/shipcredit/page/main/";

    public static final String SHIP_CREDIT_GET_SCORE = MY + "/shipcredit/getScore/";
}
