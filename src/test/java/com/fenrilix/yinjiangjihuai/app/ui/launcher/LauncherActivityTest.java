/*
 * Drives LauncherActivity under Robolectric through the first-run agreement dialog and the timed
 * splash, then checks the hand-off to MainActivity and its tabs. The agreement is stored by
 * CacheUtil under key_protocol_confirmed. The second launch in the first test depends on the flag
 * stored by the first launch. Refusal is observed by turning System.exit into an exception with a
 * temporary SecurityManager.
 */
package com.fenrilix.yinjiangjihuai.app.ui.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.YjjhApplication;
import com.fenrilix.yinjiangjihuai.app.ui.main.MainActivity;
import com.fenrilix.yinjiangjihuai.host.AppTestSupport;
import com.fenrilix.yinjiangjihuai.utils.CacheUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.security.Permission;
import java.time.Duration;

/**
 * First-run agreement, splash and start-up to the main screen.
 */
public class LauncherActivityTest extends AppTestSupport {

    @Test
    public void agreeingStoresTheFlagAndGoesOnToTheMainScreen() throws Exception {
        // setup() runs create, start and resume, so the agreement dialog is already showing when
        // latestDialog is read.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.getWindow().getDecorView(), "同意");
        assertEquals(1, CacheUtil.getInteger(YjjhApplication.getContext(), "key_protocol_confirmed", 0));

        // Advancing the main looper clock by three seconds lets the delayed start of the main
        // screen fire; without it nothing would have been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // A second start shows no dialog and goes on by itself.
        Dialog first = latestDialog();
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertTrue(latestDialog() == first);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void refusingExitsTheApp() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        SecurityManager previous = System.getSecurityManager();
        // This manager throws on exit with the status in its message, so the test process survives
        // and the status can be asserted; the empty checkPermission lets installing it and every
        // other check pass.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            click(latestDialog().getWindow().getDecorView(), "不同意");
            fail("the app did not exit");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Restored in finally, so later tests run without the throwing manager whatever the
            // click did.
            System.setSecurityManager(previous);
        }
        // After refusing, the flag keeps its default 0 and no activity was started.
        assertEquals(0, CacheUtil.getInteger(YjjhApplication.getContext(), "key_protocol_confirmed", 0));
        assertNull(nextStarted());
    }

    @Test
    public void mainScreenShowsHomeAndMyTabsAndSwitches() throws Exception {
        MainActivity main = startApp();

        // Item 0 is the home page; clicking the second tab label must move the pager to item 1.
        ViewPager pager = main.findViewById(R.id.main_viewpager);
        assertEquals(0, pager.getCurrentItem());
        assertNotNull(findText(main.getWindow().getDecorView(), "首页"));
        click(main.getWindow().getDecorView(), "我的");
        assertEquals(1, pager.getCurrentItem());
    }
}
