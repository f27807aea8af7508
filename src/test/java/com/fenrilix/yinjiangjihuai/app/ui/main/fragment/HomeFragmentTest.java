/*
 * Checks the Home tab of MainActivity: the unread badge, the scrolling announcements, the waiting
 * ships per lock with their refresh, the header shortcuts, the app grid and guest handling.
 * openMain and started are public and static because the app centre and My tab tests reuse them.
 * openMain logs in with the shared helper before starting the app. started asserts the next
 * started activity by the end of its class name and, when one is given, by its url extra.
 */
package com.fenrilix.yinjiangjihuai.app.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.main.MainActivity;
import com.fenrilix.yinjiangjihuai.host.AppTestSupport;
import com.fenrilix.yinjiangjihuai.utils.CacheUtil;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The Home tab of the main screen.
 */
@Config(qualifiers = "w360dp-h720dp")
public class HomeFragmentTest extends AppTestSupport {

    /** Logs in the way LoginActivity does (unless loginName is null), then starts the app up to its main screen. */
    public static MainActivity openMain(String loginName, String password) throws Exception {
        // A null name starts the app as a guest.
        if (loginName != null) {
            logIn(loginName, password);
        }
        return startApp();
    }

    /** Waits for the app to start the next activity: of this class, and with this url extra if one is given. */
    public static void started(String activity, String url) {
        Intent next = awaitStarted();
        // Matching on "." plus the simple name accepts ...login.LoginActivity for "LoginActivity"
        // but rejects a class such as ...XLoginActivity.
        assertTrue(next.getComponent().getClassName().endsWith("." + activity));
        if (url != null) {
            assertEquals(url, next.getStringExtra("url"));
        }
    }

    static String text(View view) {
        // The cast fails with ClassCastException on any view that is not a TextView.
        return ((TextView) view).getText().toString();
    }

    /** The announcement a user sees: the switcher's visible child. */
    private static String shown(TextSwitcher notice) {
        // A TextSwitcher holds two children and shows one; the second is taken whenever the first
        // is not VISIBLE.
        View current = notice.getChildAt(0).getVisibility() == View.VISIBLE ? notice.getChildAt(0) : notice.getChildAt(1);
        return text(current);
    }

    @Test
    public void unreadBadgeShowsTheCountAndTheMessageIconOpensTheMessages() throws Exception {
        MainActivity main = openMain("boater1", "Passw0rd!");
        TextView badge = main.findViewById(R.id.tv_home_message_barge);
        // The badge appears only once the unread count has arrived.
        waitUntil(badge::isShown);
        assertEquals("2", text(badge));
        main.findViewById(R.id.tv_home_message).performClick();
        started("CommonWebActivity", "notify/page/list/");
    }

    @Test
    public void latestAnnouncementsScrollAndMoreOpensTheList() throws Exception {
        MainActivity main = openMain(null, null);
        TextSwitcher notice = main.findViewById(R.id.stv_notice);
        // Waits for the first announcement, then for the text to change; what comes next must be
        // the second announcement, so no blank text was switched in between.
        waitUntil(() -> shown(notice).startsWith("2026-11-20 关于派河口船闸"));
        waitUntil(() -> !shown(notice).startsWith("2026-11-20"));
        assertTrue(shown(notice).startsWith("2026-11-28 冬季大风")); // the second, none blank between
        main.findViewById(R.id.tv_notice_more).performClick();
        started("CommonWebActivity", "announce/page/list/");
    }

    @Test
    public void waitingShipsPerLockShowAndRefreshEveryTenSeconds() throws Exception {
        MainActivity main = openMain(null, null);
        RecyclerView list = main.findViewById(R.id.rlv_shiplock_waitingship_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 3 && findText(list, "派河口船闸") != null);
        TextView up = main.findViewById(R.id.tv_shiplock_waitingship_item_upwaitingshipnumber);
        assertEquals("6", text(up));
        assertEquals("2", text(main.findViewById(R.id.tv_shiplock_waitingship_item_downwaitingshipnumber)));
        // Blanking the up count and waiting for 6 to return shows that a refresh rewrote the row
        // with no user action.
        up.setText("");
        waitUntil(() -> "6".equals(text(main.findViewById(R.id.tv_shiplock_waitingship_item_upwaitingshipnumber))));
        main.findViewById(R.id.tv_shiplock_waitingship_more).performClick();
        started("CommonWebActivity", "pubinfo/page/waitingshipnumber/");
    }

    @Test
    public void headerShortcutsOpenTheirScreensAfterTheSessionCheck() throws Exception {
        View root = openMain("boater1", "Passw0rd!").getWindow().getDecorView();
        // Each shortcut opens its screen only after the session check has passed for this
        // logged-in account.
        click(root, "过闸申报");
        started("PasslockReportActivity", null);
        click(root, "排队待闸");
        started("ScheduleWaitingActivity", null);
        click(root, "闸室排档");
        started("ScheduleArrangeActivity", null);
        click(root, "过闸记录");
        started("PasslockHistoryActivity", null);
    }

    @Test
    public void appButtonsComeFromInitTaskAndOpenTheirTargets() throws Exception {
        MainActivity main = openMain("boater2", "Secret#22");
        // Once the init task has run, version 6 of the home buttons is stored and the grid holds 8
        // buttons.
        assertEquals(6, CacheUtil.getInteger(main, "key_home_app_buttons_version", 0));
        RecyclerView grid = main.findViewById(R.id.rlv_home_apps);
        assertEquals(8, grid.getAdapter().getItemCount());
        click(grid, "新增申报");
        started("NewReportActivity", null);
        click(grid, "申报记录");
        started("ReportHistoryActivity", null);
        click(grid, "公共信息");
        started("CommonWebActivity", "pubinfo/page/main/");
        click(grid, "更多");
        started("AppCenterActivity", null);
        // The app centre is started for a result with request code 304.
        assertEquals(304, shadowOf(main).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void guestGetsNoBadgeAndIsToldToLogInOrSentToTheLoginScreen() throws Exception {
        MainActivity main = openMain(null, null);
        View root = main.getWindow().getDecorView();
        click(root, "过闸申报");
        // For a guest, a header shortcut is refused by toast after the session check, while a grid
        // app is refused at once with a different message; neither starts a screen.
        waitUntil(() -> "未登录或登录信息已过期".equals(toast()));
        click(main.findViewById(R.id.rlv_home_apps), "申报记录");
        assertEquals("您未登录或登录信息已过期，请登录后使用。", toast());
        assertNull(nextStarted());
        // Guests get no badge, and the account icon leads to the login screen.
        assertFalse(main.findViewById(R.id.tv_home_message_barge).isShown());
        main.findViewById(R.id.tv_home_account).performClick();
        started("LoginActivity", null);
    }
}
