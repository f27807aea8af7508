/*
 * Provides static text and time helpers. stripHtml turns markup into trimmed plain text.
 * isInTimeRange compares the current local time of day against two daily clock times; it parses
 * them with secondOfDay, which reports bad input as -1.
 */
package com.fenrilix.yinjiangjihuai.utils;

import org.apache.commons.lang3.StringUtils;

import java.util.Calendar;

/**
 * 通用工具
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * 去掉文本中的HTML标签
     * @param html 可能含有HTML标签的文本
     * @return 纯文本；null 时返回空串
     */
    public static String stripHtml(String html) {
        if (html == null) {
            return "";
        }
        // Tags are dropped and the non-breaking space entity becomes a plain space.
        return html.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").trim();
    }

    /**
     * 当前时间是否在每天的时间段内
     * @param timeStart 开始时间，形如 HH:mm 或 HH:mm:ss
     * @param timeEnd 结束时间，形如 HH:mm 或 HH:mm:ss
     * @return 在时间段内（含两端）返回true。A start later than the end means the range crosses
     * midnight. A blank or unreadable time gives true, so no restriction is claimed from bad data.
     */
    public static boolean isInTimeRange(String timeStart, String timeEnd) {
        // Both bounds are converted to seconds since midnight, so "08:30" and "08:30:00" compare
        // the same, as 30600.
        int start = secondOfDay(timeStart);
        int end = secondOfDay(timeEnd);
        if (start < 0 || end < 0) {
            return true;
        }
        Calendar now = Calendar.getInstance();
        // Uses the device's default time zone and ignores the date.
        int current = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
        // For a same-day range such as 08:00–17:00 (28800–61200), the current time must lie
        // between the bounds.
        if (start <= end) {
            return current >= start && current <= end;
        }
        // For a range across midnight, such as 22:00–06:00 (79200–21600), 23:30 (84600) passes as
        // ≥ start and 05:00 (18000) passes as ≤ end, while 12:00 (43200) fails both.
        return current >= start || current <= end;
    }

    /**
     * @return 从0点起的秒数，无法解析时返回-1
     */
    private static int secondOfDay(String time) {
        if (StringUtils.isBlank(time)) {
            return -1;
        }
        String[] parts = time.trim().split(":");
        // Accepts only two or three fields; "8" or "08:00:00:00" give -1.
        if (parts.length < 2 || parts.length > 3) {
            return -1;
        }
        try {
            int hour = Integer.parseInt(parts[0]);
            int minute = Integer.parseInt(parts[1]);
            // A missing seconds field counts as 0.
            int second = parts.length == 3 ? Integer.parseInt(parts[2]) : 0;
            // Hour 24 is allowed, so "24:00" gives 86400, beyond the last current value of 86399;
            // as an end time it therefore covers the whole rest of the day.
            if (hour < 0 || hour > 24 || minute < 0 || minute > 59 || second < 0 || second > 59) {
                return -1;
            }
            return hour * 3600 + minute * 60 + second;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
