/*
 * Parses polygon text into pairs of doubles. For null or non-matching input it returns an empty
 * list rather than null.
 */
package com.fenrilix.yinjiangjihuai.utils;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public final class GisUtils {
    
    /**
     * 解析地图上的多边形范围
     * @param polygon 形如 POLYGON((x y,x y,...)) 的文本
     * @return 坐标点列表，无法解析的点被跳过
     */
    public static List<Pair<Double, Double>> parsePolygon(String polygon) {

        List<Pair<Double, Double>> ret = new ArrayList<>();

        if (polygon == null || !polygon.matches("POLYGON\\(\\(.*\\)\\)")) {
            return ret;
        }

        String removeHead = StringUtils.removeStart(polygon, "POLYGON((");
        String removeTail = StringUtils.removeEnd(removeHead, "))");
        // For example, "POLYGON((1 2,3 4))" becomes "1 2,3 4", splits into "1 2" and "3 4", and
        // gives the pairs (1.0, 2.0) and (3.0, 4.0). "POLYGON(())" yields no points.
        String[] coordinateLatLngs = StringUtils.split(removeTail, ",");
        if (coordinateLatLngs == null) {
            return ret;
        }

        for (String coordinateLatLng : coordinateLatLngs) {

            try {

                // Each point splits at its first space. A point written as " 3 4", with a space
                // after the comma, gives an empty first part, fails to parse and is skipped.
                double lng = Double.valueOf(StringUtils.substringBefore(coordinateLatLng, " "));
                double lat = Double.valueOf(StringUtils.substringAfter(coordinateLatLng, " "));

                ret.add(new Pair<>(lng, lat));

            } catch (Exception ignored) {

            }
        }

        return ret;
    }
}
