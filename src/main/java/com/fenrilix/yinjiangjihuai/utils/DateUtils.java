/*
 * Formats dates with a yyyy-MM-dd default pattern and measures whole seconds between two dates. A
 * null date gives "" when formatting and 0 when measuring.
 */
package com.fenrilix.yinjiangjihuai.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    public static final String PATTERN_yyyyMMdd = "yyyy-MM-dd";

    public static String format(Date date, String pattern) {

        if (date == null) {
            return "";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(pattern == null ? PATTERN_yyyyMMdd : pattern, Locale.CHINA);
        return sdf.format(date);
    }

    public static String formatToDay(Date date) {
        return format(date, PATTERN_yyyyMMdd);
    }

    public  static long intervalOfSeconds(Date startDate,Date endDate){
        if (startDate == null || endDate == null) {
            return 0;
        }

        long endMS = endDate.getTime();
        long beginMs = startDate.getTime();

        // Integer division truncates toward zero: 1500 ms gives 1, and an end 1500 ms before the
        // start gives -1.
        return (endMS - beginMs) / 1000;
    }
}
