// Plain stand-in for EpEditor (video editing; not served by the registry): drawing text into a
// video needs a native encoder (FFmpeg), which is not to be had here, so no watermark is drawn.
// exec copies the source video unchanged to the output path, then calls onProgress(1) and
// onSuccess, on the calling thread; onFailure when the source is missing or the copy fails.
package VideoHandle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class EpEditor {

    private EpEditor() {
    }

    public static class OutputOption {
        public final String outPath;
        /**
         * exec never reads frameRate or bitRate in this stub. In EpMedia's OutputOption they set
         * the encoder's output frame rate and bit rate.
         */
        public int frameRate;
        public int bitRate;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    public static void exec(EpVideo video, OutputOption option, OnEditorListener listener) {
        File source = new File(video.getVideoPath());
        if (!source.isFile()) {
            listener.onFailure();
            return;
        }
        File target = new File(option.outPath);
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } catch (IOException e) {
            listener.onFailure();
            return;
        }
        listener.onProgress(1f);
        listener.onSuccess();
    }
}
