/*
 * Bitmap helpers for loading from and saving to files, re-encoding as JPEG into Base64 or into a
 * smaller bitmap, and drawing a text watermark. Another helper reads a photo's EXIF rotation so
 * that rotateBitmapByDegree can turn it upright. File and stream failures are logged or printed
 * and become null, an unchanged bitmap or 0 instead of being thrown.
 */
package com.fenrilix.yinjiangjihuai.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Base64;

import androidx.exifinterface.media.ExifInterface;

import com.orhanobut.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageUtils {

    public final static String TAG = "ImageUtils";

    /**
     * Returns null when the file cannot be opened, and also when BitmapFactory cannot decode the
     * data. Once the stream is opened, it is closed in the finally block.
     */
    public static Bitmap loadBitmap(String filePath) {
        FileInputStream is = null;
        try {
            is = new FileInputStream(filePath);
        } catch (FileNotFoundException e) {
            Logger.t(TAG).e(e, "Load bitmap failed.(FilePath: %s)", filePath);
        }
        if (is == null) {
            return null;
        }
        try {
            return BitmapFactory.decodeStream(is);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                Logger.t(TAG).e(e, "Close stream failed.(FilePath: %s)", filePath);
            }
        }
    }

    /**
     * Writes JPEG at quality 100 whatever the file extension. Any exception, including one from a
     * null bitmap, is logged and swallowed.
     */
    public static void saveBitmap(Bitmap bitmap, String filePath) {
        FileOutputStream out;
        try {
            out = new FileOutputStream(filePath);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            Logger.t(TAG).e(e, "Save bitmap failed.(FilePath: %s)", filePath);
        }
    }

    /**
     * Encodes the given bytes unchanged; null gives null.
     */
    public static String bitmapToBase64(byte[] bytes) {
        return bytes == null ? null : Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Re-encodes the bitmap as JPEG at quality 100 before Base64, so transparency is lost.
     * Base64.DEFAULT inserts line breaks in the output.
     */
    public static String bitmapToBase64(Bitmap bitmap) {

        if (bitmap == null) {
            return null;
        }

        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            baos.flush();
            baos.close();

            byte[] bytes = baos.toByteArray();
            result = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (null != baos) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    /**
     * 质量压缩
     *
     * @param image 原图
     * @return 质量压缩后的图片
     */
    public static Bitmap compress(Bitmap image) {
        return compress(image, 80, 3);
    }

    /**
     * 质量压缩
     *
     * @param image 原图
     * @return 质量压缩后的图片
     */
    public static Bitmap compress(Bitmap image, int quality, int inSampleSize) {

        if (image == null) {
            return null;
        }

        // The image is JPEG-encoded at the given quality (0 to 100), then decoded again with
        // inSampleSize, which the decoder rounds down to a power of two. A sample size of 3 acts
        // as 2, so a 1200x900 image comes back about 600x450.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);

        byte[] bytes = baos.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inPreferredConfig is a request that the decoder may not follow.
        options.inPreferredConfig = Bitmap.Config.ALPHA_8;
        options.inSampleSize = inSampleSize;

        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);

        return bitmap;
    }

    /**
     * 添加水印
     */
    public static Bitmap AddWatermark(Bitmap source, String content, TextPaint textPaint) {
        // A null source or null content returns source itself, not a copy.
        if (source == null || content == null) {
            return source;
        }
        int w = source.getWidth();
        int h = source.getHeight();

        // The copy is RGB_565, so any alpha in source is dropped; the caller gets a new bitmap and
        // source is left as it was.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(source, 0, 0, null);

        if (null == textPaint) {
            textPaint = defaultWatermarkTextPaint();
        }

        // StaticLayout wraps content at the full canvas width, with normal line spacing and font
        // padding.
        StaticLayout sl = new StaticLayout(content, textPaint,
                canvas.getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        canvas.save();
        // Text starts 5% in from the left and one thirtieth of the height down, so on a 1000x600
        // image it starts at (50, 20).
        canvas.translate(w * 0.05f, h * 0.033333335F);
        sl.draw(canvas);
        canvas.restore();

        return bitmap;
    }

    /**
     * Used when no paint is given: red, 40 px, anti-aliased, bold sans-serif.
     */
    private static TextPaint defaultWatermarkTextPaint() {
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.RED);
        textPaint.setTextSize(40.0F);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        return textPaint;
    }

    /**
     * On success the input bitmap is recycled, so callers must use only the returned one. On
     * OutOfMemoryError, the original is returned unrotated.
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {

        Matrix matrix = new Matrix();

        matrix.postRotate(degree);

        Bitmap rotateBitmap = null;

        try {
            rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {

        }

        rotateBitmap = (rotateBitmap == null ? bitmap : rotateBitmap);

        // The identity check matters because createBitmap can return the same bitmap when nothing
        // changes, as with degree 0; recycling it would break the returned bitmap.
        if (bitmap != rotateBitmap) {
            bitmap.recycle();
        }

        return rotateBitmap;
    }

    /**
     * 获取图片的旋转角度
     */
    public static int getBitmapDegree(String path) {
        // Maps the EXIF orientation to 90, 180 or 270. Normal, flipped or missing orientations,
        // and read errors, all give 0.
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // 读取图片中相机方向信息
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:

                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

}
