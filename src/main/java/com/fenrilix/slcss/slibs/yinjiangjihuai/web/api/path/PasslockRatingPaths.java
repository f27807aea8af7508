/*
 * Builds rating paths on the two-segment prefix passlock/rating; page paths sit under a page
 * segment, while action paths do not.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.path;

public final class PasslockRatingPaths
{
    private static final String PASSLOCK_RATING = "passlock/rating";
    
    public static final String MAIN_PAGE            = PASSLOCK_RATING + "/page/main/";
    public static final String RATING_DETAIL_PAGE   = PASSLOCK_RATING + "/page/detail/";
    public static final String RATING_SUBMIT_PAGE   = PASSLOCK_RATING + "/page/submit/";
    
    /**
     * Differs from RATING_SUBMIT_PAGE only by the missing page segment: passlock/rating/submit/
     * versus passlock/rating/page/submit/.
     */
    public static final String RATING_SUBMIT            = PASSLOCK_RATING + "/submit/";
    public static final String RATING_UNRATED_COUNT     = PASSLOCK_RATING + "/unrated/count/";
}
