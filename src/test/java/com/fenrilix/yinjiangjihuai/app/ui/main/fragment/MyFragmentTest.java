/*
 * Checks the My tab for a logged-in account, for an account whose identity is not verified, and
 * for a login made from the tab itself, reusing openMain and started from HomeFragmentTest. The
 * credit score and the unrated count arrive after the tab opens, so their labels are waited for
 * before they are clicked. Each started asserts the start caused by the click just before it.
 */
package com.fenrilix.yinjiangjihuai.app.ui.main.fragment;

import static com.fenrilix.yinjiangjihuai.app.ui.main.fragment.HomeFragmentTest.started;
import static com.fenrilix.yinjiangjihuai.app.ui.main.fragment.HomeFragmentTest.openMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.fenrilix.yinjiangjihuai.app.ui.main.MainActivity;
import com.fenrilix.yinjiangjihuai.host.AppTestSupport;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The My tab.
 */
@Config(qualifiers = "w360dp-h720dp")
public class MyFragmentTest extends AppTestSupport {

    @Test
    public void showsAccountShipCreditAndUnratedCountAndOpensItsLinks() throws Exception {
        View root = openMain("boater1", "Passw0rd!").getWindow().getDecorView();
        click(root, "我的");
        // Both labels carry server values, a score of 95 and one unrated passage, and the tab also
        // shows the unrated count as a toast.
        waitUntil(() -> findText(root, "船舶信用分 (95分)") != null && findText(root, "过闸评价 (待评价: 1)") != null);
        assertNotNull(findText(root, "皖合肥货1234"));
        assertEquals("您有 1 条待评价的过闸记录。", toast());
        click(root, "船舶信用分 (95分)");
        started("CommonWebActivity", "my/shipcredit/page/main/");
        click(root, "过闸评价 (待评价: 1)");
        started("CommonWebActivity", "passlock/rating/page/main/");
        click(root, "张三");
        started("CommonWebActivity", "setting/page/personal_info/");
        click(root, "在线注册");
        started("CommonWebActivity", "online/register/page/main/");
        click(root, "设置");
        started("SettingActivity", null);
    }

    @Test
    public void unverifiedIdentityIsNaggedAndLogoutTurnsToGuest() throws Exception {
        View root = openMain("boater3", "Boat#333").getWindow().getDecorView();
        String nag = "您的身份认证信息未认证或已过期，请在【设置】-【账号管理】中完成认证。";
        // The identity reminder appears by itself after start; confirming it opens settings.
        waitUntil(() -> latestDialog() != null && findText(latestDialog().getWindow().getDecorView(), nag) != null);
        Dialog nagDialog = latestDialog();
        click(nagDialog.getWindow().getDecorView(), "确定");
        started("SettingActivity", null);
        click(root, "我的"); // selecting the tab refreshes it, and asks again
        // The same dialog object is shown again, so waiting on the kept reference is enough.
        waitUntil(nagDialog::isShowing);
        click(nagDialog.getWindow().getDecorView(), "确定");
        started("SettingActivity", null);

        click(root, "退出登录");
        click(latestDialog().getWindow().getDecorView(), "退出");
        waitUntil(() -> "退出成功，您仍可以使用游客身份浏览通知公告等信息。".equals(toast()));
        click(root, "点击登录");
        started("LoginActivity", null);
    }

    @Test
    public void loggingInFromTheTabShowsTheAccountOnReturnAndLogoutShowsGuestAgain() throws Exception {
        MainActivity main = startApp();
        View root = main.getWindow().getDecorView();
        click(root, "我的");
        click(root, "点击登录");
        started("LoginActivity", null);
        // Main is paused while the login screen is used and resumed afterwards; the account and
        // ship asserted next must appear on that resume.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        logInOnScreen("boater2", "Secret#22");
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        assertNotNull(findText(root, "李四"));
        assertNotNull(findText(root, "皖六安货5678"));

        click(root, "退出登录");
        click(latestDialog().getWindow().getDecorView(), "退出");
        // Logout turns the tab back to the login prompt.
        assertNotNull(findText(root, "点击登录"));
    }
}
