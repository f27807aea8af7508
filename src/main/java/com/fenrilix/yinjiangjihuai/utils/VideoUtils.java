/*
 * Static helpers for video files. They Base64-encode a file, extract a thumbnail, and burn a
 * per-second date watermark into a video through `EpEditor`. `markTime` first copies a font from
 * assets into the cache, then has `setText` add one text overlay for each second. It runs the edit
 * and forwards the result to a `MarkTimeCallBack`. `copyFilesFromAssets` copies an asset file, or
 * a whole asset directory recursively, to a local path.
 */
package com.fenrilix.yinjiangjihuai.utils;

import VideoHandle.EpEditor;
import VideoHandle.EpText;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import com.orhanobut.logger.Logger;
import com.fenrilix.yinjiangjihuai.YjjhApplication;
import com.fenrilix.yinjiangjihuai.constant.Constants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public final class VideoUtils {

    public static final String TAG = "VideoUtils";

    /**
     * 文件转Base64字符串
     *
     * @param path 本地文件路径
     * @return base64字符串
     */
    public static String ToBase64(String path) {
        // Reads the whole file into one array sized by `available()`; any `IOException` is logged
        // and null is returned.
        InputStream in = null;
        byte[] data = null;
        try {
            in = new FileInputStream(path);
            data = new byte[in.available()];
            in.read(data);
            in.close();
        } catch (IOException e) {
            Logger.d("拍摄视频不存在");
            return null;
        }
        // `Base64.DEFAULT` inserts line breaks into the output.
        return Base64.encodeToString(data, Base64.DEFAULT);
    }

    /**
     * 获取视频的缩略图
     *
     * @param videoPath 视频的路径
     * @return 视频路径不存在，则返回null
     */
    public static Bitmap getVideoThumb(String videoPath) {
        // Returns a `MINI_KIND` thumbnail, or null when none can be made.
        return ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
    }

    /**
     * 给视频在使用时间的基础上，加入备注信息
     *
     * @param sourcePath 源文件
     * @param aimPath    新文件位置
     * @param markText   备注信息
     * @param timestamp  一个Date对象
     * @param files_size 要处理文件的长度
     */
    public static void markTime(String sourcePath, String aimPath, String markText, Date timestamp, int files_size, final MarkTimeCallBack callBack) {
        File fontFile = new File(Constants.CACHE_FILE_PATH + File.separator + "fonts/Alibaba-PuHuiTi-Regular.ttf");
        if (!fontFile.getParentFile().exists()) {
            fontFile.getParentFile().mkdirs();
        }
        // The font is copied on every call and overwrites any earlier copy; copy errors are
        // swallowed inside `copyFilesFromAssets`.
        copyFilesFromAssets(YjjhApplication.getContext(), "fonts/Alibaba-PuHuiTi-Regular.ttf", fontFile.getAbsolutePath());
        EpVideo epVideo = new EpVideo(sourcePath);
        setText(epVideo, fontFile.getAbsolutePath(), markText, timestamp, files_size);
        //设置输出参数
        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(aimPath);
        outputOption.frameRate = 25;//输出视频帧率
        outputOption.bitRate = 5;//输出视频码率
        // `callBack` is called without a null check, so callers must pass one.
        EpEditor.exec(epVideo, outputOption, new OnEditorListener() {
            @Override
            public void onSuccess() {
                Logger.t(TAG).d("视频添加水印完成");
                callBack.onSuccess();
            }

            @Override
            public void onFailure() {
                Log.e("视频添加水印", "onFailure-->");
                callBack.onFailed();
            }

            @Override
            public void onProgress(float v) {
                // Progress `v` is a fraction, logged as a whole percentage.
                Log.e("视频添加水印", "onProgress-->" + (int) (v * 100));
            }
        });
    }

    private static void setText(EpVideo epVideo, String absolutePath, String markText, Date timestamp, int files_size) {
        long time = timestamp.getTime();
        // `files_size` is taken as a count of seconds; zero or less adds no overlays, so the
        // output has no watermark.
        if (files_size > 0) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss EEEE", Locale.SIMPLIFIED_CHINESE);
            // 每秒添加一段时间水印
            for (int i = 0; i < files_size + 1; i++) {
                String date = simpleDateFormat.format(time);
                if (StringUtils.isNotBlank(markText)) {
                    // The note goes on a first line above the date, separated by CRLF.
                    date = markText + "\r\n" + date;
                }
                // Every colon, including any inside `markText`, is escaped with a backslash before
                // the text reaches the editor.
                date = StringUtils.replace(date, ":", "\\:");
                // Draws at x=10, y=10, size 60, in red with the copied font, visible only during
                // second i.
                EpText epText = new EpText(10, 10, 60, EpText.Color.Red, absolutePath, date,
                        new EpText.Time(i, i + 1));
                epVideo.addText(epText);
                time += 1000;
            }
        }
    }

    public interface MarkTimeCallBack {
        void onSuccess();

        void onFailed();
    }

    public static void copyFilesFromAssets(Context context, String oldPath, String newPath) {
        try {
            // Lists the entries under the path. A plain file gives no names, and so does an empty
            // or missing directory.
            String[] fileNames = context.getAssets().list(oldPath);//获取assets目录下的所有文件及目录名
            if (fileNames != null && fileNames.length > 0) {//如果是目录
                File file = new File(newPath);
                file.mkdirs();//创建目录
                for (String fileName : fileNames) {
                    copyFilesFromAssets(context, oldPath + "/" + fileName, newPath + "/" + fileName);
                }
            } else {//如果是文件
                InputStream is = context.getAssets().open(oldPath);
                FileOutputStream fos = new FileOutputStream(new File(newPath));
                // Copies in 1 KB chunks until `read` returns -1.
                byte[] buffer = new byte[1024];
                int byteCount = 0;
                while ((byteCount = is.read(buffer)) != -1) {//循环从输入流读取 buffer字节
                    fos.write(buffer, 0, byteCount);//将读取的输入流写入到输出流
                }
                fos.flush();//刷新缓冲区
                is.close();
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
