// Plain stand-in for EpEditor (video editing; not served by the registry): a text overlay (place,
// size, colour, font file, text, time span). Kept as given; the stand-in draws no text.
package VideoHandle;

public class EpText {

    public enum Color {
        Red
    }

    public static class Time {
        public final int start;
        public final int end;

        public Time(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }

    private final int x;
    private final int y;
    private final float size;
    private final Color color;
    private final String ttf;
    private final String text;
    private final Time time;

    public EpText(int x, int y, float size, Color color, String ttf, String text, Time time) {
        this.x = x;
        this.y = y;
        this.size = size;
        this.color = color;
        this.ttf = ttf;
        this.text = text;
        this.time = time;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public float getSize() {
        return size;
    }

    public Color getColor() {
        return color;
    }

    public String getTtf() {
        return ttf;
    }

    public String getText() {
        return text;
    }

    public Time getTime() {
        return time;
    }
}
