/*
 * Robolectric test of the VHF intercom screen opened from the app centre. It checks the channels
 * loaded onto the wheel, that a picked channel survives a pause and resume, that the intercom
 * switch refuses to turn on, and that the channel list link opens a web page. The
 * ActivityController is kept so the same instance can be paused and resumed.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.vhf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.appcompat.widget.SwitchCompat;

import com.contrarywind.view.WheelView;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.business.vhf.bean.PersonalVhfChannelBean;
import com.fenrilix.yinjiangjihuai.app.ui.web.CommonWebActivity;
import com.fenrilix.yinjiangjihuai.host.AppTestSupport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * VHF intercom, reached from the app centre's 掌上高频 (a tall screen shows all its groups).
 */
@Config(qualifiers = "h2000dp")
public class VhfIntercomActivityTest extends AppTestSupport {

    @Test
    public void showsMyChannelsKeepsTheChoiceAndOpensTheChannelPage() throws Exception {
        logIn("boater1", "Passw0rd!");
        // buildActivity is used instead of start so the controller stays available for the pause
        // and resume below.
        ActivityController<VhfIntercomActivity> controller = Robolectric.buildActivity(VhfIntercomActivity.class, tapInAppCentre("掌上高频")).setup();
        VhfIntercomActivity vhf = controller.get();
        WheelView wheel = vhf.findViewById(R.id.rlv_list);
        // Exactly two channels must be loaded before the first one's picker text is read.
        waitUntil(() -> wheel.getAdapter().getItemsCount() == 2);
        assertEquals("派河口船闸调度", ((PersonalVhfChannelBean) wheel.getAdapter().getItem(0)).getPickerViewText());

        // A tap below the middle row turns the wheel to the next channel, which stays chosen on return.
        long now = SystemClock.uptimeMillis();
        // Five pixels above the bottom edge lies below the centre row. DOWN and UP share one
        // timestamp and position, so the wheel sees a tap and not a drag.
        float y = wheel.getHeight() - 5;
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y, 0));
        // Resuming reloads the list with new item objects. Comparing against this reference by
        // identity shows when the reload has finished, so the current index is only checked after
        // it.
        Object before = wheel.getAdapter().getItem(1);
        controller.pause().resume();
        waitUntil(() -> wheel.getAdapter().getItem(1) != before);
        assertEquals(1, wheel.getCurrentItem());

        SwitchCompat login = vhf.findViewById(R.id.sw_login);
        // The switch must flip back to off, and a toast must explain that intercom is not offered
        // in this version.
        login.performClick();
        assertFalse(login.isChecked());
        assertEquals("当前版本掌上高频暂未开通对讲服务！", toast());

        click(vhf.getWindow().getDecorView(), "频道列表");
        Intent page = nextStarted();
        assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("vhf/page/personal_channel/", page.getStringExtra("url"));
        // Like the other web pages, the channel page is handed the session cookie.
        assertTrue(page.getStringArrayListExtra("cookies").get(0).startsWith("SESSION="));
    }
}
