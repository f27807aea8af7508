/*
 * Drives the app screen by screen with no user present. Each round lets the main looper run, picks
 * the showing dialog or else the current activity's window, and prints and snapshots it. It then
 * follows an activity the app started, or applies the next typing or tap entry, or stops. The
 * activity variable moves to each started activity. The shot counter numbers the screens across
 * rounds.
 */
package com.fenrilix.yinjiangjihuai.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrilix.yinjiangjihuai.app.ui.launcher.LauncherActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Plays Android's part for the README's start command (run through StartApp, not by Surefire):
 * starts the launcher activity and each activity the app asks to start, until the app waits for
 * the user; prints the text of each screen and saves target/screens/NN-Screen.png. The system
 * property "taps" lists texts to tap, in order, as a user would (e.g. -Dtaps=同意,我的); an entry
 * hint=text types text into the visible field whose hint (or current text) is hint.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner extends AppTestSupport {

    /**
     * Incremented before printing, so the first screen is 1 and its file is
     * 01-LauncherActivity.png.
     */
    private int shot = 0;

    @Test
    public void run() throws Exception {
        String taps = System.getProperty("taps", "");
        // An unset property gives no entries, so the run only follows the activities the app
        // starts itself.
        String[] pending = taps.isEmpty() ? new String[0] : taps.split(",");
        int next = 0;
        Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        while (true) {
            settle();
            Dialog dialog = latestDialog();
            // latestDialog still returns a dialog after it is dismissed, so only a showing one
            // replaces the activity as the surface that taps and typing search.
            View screen = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
            show(activity, dialog != null && dialog.isShowing() ? dialog : null);
            // The app's own starts are handled before any pending entry, so a tap is never applied
            // to a screen the app is already leaving.
            Intent started = nextStarted();
            // An intent with no component names no class that start could build. The run only
            // reports it and goes round again, showing the same screen once more under a new
            // number.
            if (started != null && started.getComponent() == null) {
                System.out.println(">>> the app hands " + started.getAction() + " " + started.getData() + " to another app");
            } else if (started != null) {
                activity = start(started);
            } else if (next < pending.length && pending[next].indexOf('=') > 0) {
                String[] entry = pending[next++].split("=", 2);
                System.out.println(">>> type " + entry[1] + " into " + entry[0]);
                EditText field = findField(screen, entry[0]);
                if (field == null) {
                    throw new AssertionError("no field shows " + entry[0]);
                }
                // Typing does not end the round, and the next round settles and shows the screen
                // with the new text.
                field.setText(entry[1]);
            } else if (next < pending.length) {
                System.out.println(">>> tap " + pending[next]);
                // click throws AssertionError when no visible view shows the text, which ends the
                // run as a failure.
                click(screen, pending[next++]);
            } else {
                System.out.println(">>> the app waits for the user");
                return;
            }
        }
    }

    /** Lets animations, timers and the stand-in server's answers arrive. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            // idleFor moves the looper clock on 500 ms and runs what falls due. The sleep gives
            // network threads real time. Ten rounds give 5 s of looper time and at least 1 s of
            // wall time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        }
    }

    private void show(Activity activity, Dialog dialog) {
        // For example "MainActivity+AlertDialog" when a dialog shows.
        String name = activity.getClass().getSimpleName() + (dialog == null ? "" : "+" + dialog.getClass().getSimpleName());
        System.out.println("=== screen " + (++shot) + ": " + name);
        // Texts come only from the dialog when one shows, while the picture draws the activity
        // with the dialog over it.
        View root = dialog == null ? activity.getWindow().getDecorView() : dialog.getWindow().getDecorView();
        printTexts(root);
        try {
            View decor = activity.getWindow().getDecorView();
            // Bitmap.createBitmap rejects a width or height of 0, which a window not yet laid out
            // has, so each side is at least 1.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            decor.draw(canvas);
            if (dialog != null) {
                View dialogView = dialog.getWindow().getDecorView();
                // Centres the dialog. With a 1080×1920 window and an 800×600 dialog, the shift is
                // (140, 660).
                canvas.translate((decor.getWidth() - dialogView.getWidth()) / 2f, (decor.getHeight() - dialogView.getHeight()) / 2f);
                try {
                    dialogView.draw(canvas);
                } catch (RuntimeException e) {
                    System.out.println("    (dialog not drawn: " + e + ")");
                }
            }
            // The path is relative to the working directory. %02d pads to two digits, so screen
            // 100 gives "100-…".
            File file = new File("target/screens", String.format("%02d-%s.png", shot, name));
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("    (saved " + file + ")");
        } catch (Throwable e) {
            System.out.println("    (no picture: " + e + ")");
        }
    }

    /** The first visible field under root whose hint or current text is label. */
    private static EditText findField(View root, String label) {
        if (root instanceof EditText && root.isShown()
                && (label.contentEquals(((EditText) root).getText()) || label.equals(String.valueOf(((EditText) root).getHint())))) {
            return (EditText) root;
        }
        // The loop condition is false for a non-group, so a leaf is never cast. The search is
        // depth-first in child order, and the first match wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            EditText found = findField(((ViewGroup) root).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void printTexts(View view) {
        // isShown is false if this view or any parent is not visible, so a hidden subtree is
        // skipped entirely.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text wins over hint, and a hint is printed in brackets. Newlines become spaces so
            // each view prints on one line.
            if (text != null && text.length() > 0) {
                System.out.println("    " + text.toString().replace('\n', ' '));
            } else if (hint != null && hint.length() > 0) {
                System.out.println("    [" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
