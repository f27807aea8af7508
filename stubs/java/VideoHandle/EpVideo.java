// Plain stand-in for EpEditor (video editing; not served by the registry): a source video and the
// text overlays asked for on it.
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

public class EpVideo {

    private final String videoPath;
    private final List<EpText> texts = new ArrayList<>();

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    public EpVideo addText(EpText text) {
        texts.add(text);
        return this;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public List<EpText> getTexts() {
        return texts;
    }
}
