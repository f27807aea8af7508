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
import com.fenrilix.yinjiangjihuai.bean.login.AccountInfoBean;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;
import com.fenrilix.yinjiangjihuai.core.service.login.LoginService;
import com.fenrilix.yinjiangjihuai.host.AppTestSupport;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


/**
 * J32 waiting and sorting list from the Home shortcut; the schedule screens logged out.
 */
public class ScheduleWaitingActivityTest extends AppTestSupport {

    /** Logs boater1 in through the app's own services, as LoginActivity.doLogin does. */
    public static void logIn() throws Exception {
        boolean[] done = new boolean[1];
        LoginService.getInstance().login("boater1", "Passw0rd!", new ServiceObserver<AccountInfoBean>() {
            @Override
            public void onSuccess(android.content.Context context, AccountInfoBean account) {
                ARouter.getInstance().navigation(IAccountService.class).saveLoginAccount(account);
                done[0] = true;
            }

            @Override
            public void onFailed(android.content.Context context, String message) {
            }
        });
        waitUntil(() -> done[0]);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShortcutShowsTheQueueWithMyShipAndOpensArrangementAndPlan() throws Exception {
        logIn();
        Activity main = start(new Intent(YjjhApplication.getContext(), MainActivity.class));
        click(main.getWindow().getDecorView(), "排队待闸");
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        Activity waiting = start(next[0]);
        waitUntil(() -> ((RecyclerView) waiting.findViewById(R.id.rlv_schedule_info)).getAdapter().getItemCount() == 5);
        assertEquals("103", text(waiting, R.id.tv_schedule_info_my_sort_number_value));
        assertEquals("2", text(waiting, R.id.tv_schedule_info_my_waiting_number_value));
        View root = waiting.getWindow().getDecorView();
        assertNotNull(findText(root, "皖合肥货1234"));

        click(root, "闸室排档");
        assertEquals(ScheduleArrangeActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(root, "预调度计划");
        Intent web = nextStarted();
        assertEquals("prescheduleplan/page/main/", web.getStringExtra("url"));
        assertTrue(web.getStringArrayListExtra("cookies").get(0).startsWith("SESSION="));
    }

    @Test
    public void loggedOutTheShortcutRefusesAndTheScreensLeadToTheLoginScreen() throws Exception {
        Activity main = start(new Intent(YjjhApplication.getContext(), MainActivity.class));
        click(main.getWindow().getDecorView(), "排队待闸");
        // ToastUtils shows its text in a view of its own.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("未登录或登录信息已过期",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertNull(nextStarted());

        // By their routes: the waiting screen loads nothing, the arrangement meets HTTP 403.
        ARouter.getInstance().build("/ui/schedule/waiting").navigation();
        assertEquals("0", text(start(nextStarted()), R.id.tv_schedule_info_my_sort_number_value));
        ARouter.getInstance().build("/ui/schedule/arrange").navigation();
        start(nextStarted());
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
