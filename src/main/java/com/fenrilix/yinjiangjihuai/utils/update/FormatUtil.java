/*
 * Converts byte counts to and from short size strings with two decimals, using 1024-based KB and M
 * units.
 */
package com.fenrilix.yinjiangjihuai.utils.update;

public class FormatUtil {

    public static double pers = 1024 * 1024;

    /**
     * format the size to "0.00M" or "0.00KB"
     */
    public static String sizeFormatNum2String(long size){
        String fileSizeString = "";
        // The test is strictly greater, so exactly 1048576 bytes formats as 1024.00KB, not 1.00M,
        // while 1572864 gives 1.50M.
        if (size > pers) {
            fileSizeString = String.format("%.2f", size / pers) + "M";
        } else  {
            fileSizeString = String.format("%.2f", size / 1024.0) + "KB";
        }
        return fileSizeString;
    }

    /**
     * format size from "0KB" or "0M" to long number
     */
    public static long sizeFormatString2Num(String sizeString) {
        if (sizeString == null)
            return 0;
        // Only the two suffixes made above are parsed, e.g. 1.50M gives 1572864. Other strings
        // return 0.
        if (sizeString.endsWith("KB"))
            return (long)(1024 * Double.parseDouble(sizeString.substring(0, sizeString.length() - 2)));
        if (sizeString.endsWith("M"))
            return (long)(pers * Double.parseDouble(sizeString.substring(0, sizeString.length() - 1)));

        return 0;
    }
}
