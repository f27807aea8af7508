/*
 * Robolectric tests of the waiting queue reached through the main screen's shortcut. The first
 * test logs in and checks the queue, this user's sort and waiting numbers, and the two screens the
 * queue links to. The second stays logged out: the shortcut only shows a toast, while direct
 * ARouter routes still open the screens, and the arrangement screen ends on the login screen.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.YjjhApplication;
import com.fenrilix.yinjiangjihuai.app.ui.login.LoginActivity;
import com.fenrilix.yinjiangjihuai.app.ui.main.MainActivity;
import com.fenrilix.yinjiangjihuai.host.AppTestSupport;

import org.junit.Test;

/**
 * Waiting and sorting list from the Home shortcut; the schedule screens logged out.
 */
public class ScheduleWaitingActivityTest extends AppTestSupport {

    /**
     * Throws if the id is missing or is not a TextView, failing the test at the lookup.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShortcutShowsTheQueueWithMyShipAndOpensArrangementAndPlan() throws Exception {
        logIn("boater1", "Passw0rd!");
        // The main screen is started directly, without the launcher, so the shortcut is reached at
        // once.
        Activity main = start(new Intent(YjjhApplication.getContext(), MainActivity.class));
        click(main.getWindow().getDecorView(), "排队待闸");
        Activity waiting = start(awaitStarted());
        // The item count is used as the sign that loading has finished, so the user's numbers are
        // only checked after it reaches five.
        waitUntil(() -> ((RecyclerView) waiting.findViewById(R.id.rlv_schedule_info)).getAdapter().getItemCount() == 5);
        assertEquals("103", text(waiting, R.id.tv_schedule_info_my_sort_number_value));
        assertEquals("2", text(waiting, R.id.tv_schedule_info_my_waiting_number_value));
        View root = waiting.getWindow().getDecorView();
        assertNotNull(findText(root, "皖合肥货1234"));

        click(root, "闸室排档");
        // The arrangement link opens a native screen, checked by its class, while the plan link
        // below opens a web page, checked by its url.
        assertEquals(ScheduleArrangeActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(root, "预调度计划");
        Intent web = nextStarted();
        assertEquals("prescheduleplan/page/main/", web.getStringExtra("url"));
        // The web page is handed the login session as a cookie string that starts with SESSION=.
        assertTrue(web.getStringArrayListExtra("cookies").get(0).startsWith("SESSION="));
    }

    @Test
    public void loggedOutTheShortcutRefusesAndTheScreensLeadToTheLoginScreen() throws Exception {
        Activity main = start(new Intent(YjjhApplication.getContext(), MainActivity.class));
        click(main.getWindow().getDecorView(), "排队待闸");
        // The shortcut must refuse with a toast and start nothing. The test polls because the
        // toast appears only after posted work has run.
        waitUntil(() -> toast() != null);
        assertEquals("未登录或登录信息已过期", toast());
        assertNull(nextStarted());

        // By their routes: the waiting screen loads nothing, the arrangement meets HTTP 403.
        ARouter.getInstance().build("/ui/schedule/waiting").navigation();
        // With no session, the waiting screen still opens and shows 0 for the sort number instead
        // of failing.
        assertEquals("0", text(start(nextStarted()), R.id.tv_schedule_info_my_sort_number_value));
        ARouter.getInstance().build("/ui/schedule/arrange").navigation();
        start(nextStarted());
        // The arrangement screen's request is refused with HTTP 403, and that refusal leads to the
        // login screen. awaitStarted waits for that later Intent.
        assertEquals(LoginActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }
}
