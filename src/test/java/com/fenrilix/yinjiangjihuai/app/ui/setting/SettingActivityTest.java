/*
 * Exercises the settings screen and the screens it opens, starting each test from reset server
 * data. settings() optionally logs in through the login screen, then routes to settings; tap()
 * clicks an entry by its text and starts whatever that launched, typed as the caller expects.
 * find() searches a view tree depth-first for the first view of a class, which is how WebViews and
 * dialog inputs are reached. StandIn hooks change server answers mid-test (face authentication,
 * latest version), so one screen is checked against several replies.
 */
package com.fenrilix.yinjiangjihuai.app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.face.api.ZIMFacade;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.dialog.UpdateDialog;
import com.fenrilix.yinjiangjihuai.host.AppTestSupport;
import com.fenrilix.yinjiangjihuai.host.StandIn;
import com.fenrilix.yinjiangjihuai.jsinterface.JsCommon;
import com.fenrilix.yinjiangjihuai.utils.app.DeviceUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * Settings: web pages, change password, notification permission, device id,
 * about, ID face authentication, check for update.
 */
public class SettingActivityTest extends AppTestSupport {

    @Before
    public void resetServer() throws Exception {
        // The reset keeps tests independent: changePassword changes boater2's password, and other
        // tests log in with the old one.
        StandIn.hook("reset");
    }

    /** Opens the settings, after logging in as boater2 through the login screen if asked. */
    private static Activity settings(boolean logIn) throws Exception {
        if (logIn) {
            logInOnScreen("boater2", "Secret#22");
        }
        ARouter.getInstance().build("/ui/setting/setting").navigation();
        return start(nextStarted());
    }

    /**
     * The cast is unchecked, so a different screen than expected fails at the caller's assignment
     * with a ClassCastException.
     */
    private static <T extends Activity> T tap(Activity screen, String text) throws Exception {
        click(screen.getWindow().getDecorView(), text);
        return start(nextStarted());
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // The root itself is checked first, then children in order. A non-ViewGroup ends the loop
        // through its condition, and null comes back when nothing matches.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void webPagesOpenInTheSession() throws Exception {
        Activity setting = settings(true);
        // Each row holds an entry's label and the page path its URL must end with. Every page must
        // also carry the SESSION cookie, so it opens inside the login session.
        for (String[] row : new String[][]{{"个人信息", "personal_info"}, {"账号管理", "account_manage"}, {"意见反馈", "feedback"}}) {
            Activity page = tap(setting, row[0]);
            String url = shadowOf(find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
            assertTrue(url, url.endsWith("/yjjh/setting/page/" + row[1] + "/"));
            assertTrue(CookieManager.getInstance().getCookie(url).contains("SESSION="));
        }
    }

    @Test
    public void changePassword() throws Exception {
        PasswordResetActivity reset = tap(settings(true), "修改密码");
        // The original field gets the current password and both new fields get the same new one.
        for (int id : new int[]{R.id.et_new_password, R.id.et_confirm_password, R.id.et_original_password}) {
            ((EditText) reset.findViewById(id)).setText(id == R.id.et_original_password ? "Secret#22" : "NewPass22");
        }
        click(reset.getWindow().getDecorView(), "保存");
        waitUntil(() -> latestDialog() != null && findText(latestDialog().getWindow().getDecorView(), "登录密码修改成功") != null);

        // The server now holds the new password: the old one is refused as original password.
        click(reset.getWindow().getDecorView(), "保存");
        waitUntil(() -> "登录密码修改失败：原密码错误".equals(toast()));
    }

    @Test
    public void passwordFormRefusesBlankShortAndMismatchedEntries() throws Exception {
        PasswordResetActivity reset = tap(settings(true), "修改密码");
        EditText[] fields = {reset.findViewById(R.id.et_original_password), reset.findViewById(R.id.et_new_password),
                reset.findViewById(R.id.et_confirm_password)};
        // Columns are original, new, confirm, and expected error. The order shows the checks:
        // blank original, blank new, a five-character new password (the six-character abc123
        // passes), blank confirm, then mismatch.
        String[][] cases = {{"", "abc123", "abc123", "请输入原密码"}, {"Secret#22", "", "", "请输入新密码"},
                {"Secret#22", "abc12", "abc12", "密码不正确"}, {"Secret#22", "abc123", "", "请输入确认密码"},
                {"Secret#22", "abc123", "abc124", "两次输入的密码不一致"}};
        // Errors are cleared each round so only this case's error is read; the last non-null error
        // in field order is the one compared.
        for (String[] c : cases) {
            String shown = null;
            for (int i = 0; i < 3; i++) {
                fields[i].setText(c[i]);
                fields[i].setError(null);
            }
            click(reset.getWindow().getDecorView(), "保存");
            for (EditText field : fields) {
                shown = field.getError() == null ? shown : field.getError().toString();
            }
            assertEquals(c[3], shown);
        }
        // No toast at all, so every refusal showed only as a field error.
        assertEquals(null, toast());
    }

    @Test
    public void notificationEntryOpensTheAppsNotificationSettings() throws Exception {
        click(settings(false).getWindow().getDecorView(), "接收推送消息");
        Intent intent = nextStarted();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.getAction());
        assertEquals("com.fenrilix.yinjiangjihuai", intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void deviceIdShowsOnlyAfterThePasswordIsAccepted() throws Exception {
        Activity setting = settings(false);
        // Each round reopens the password dialog: empty, wrong, then accepted.
        for (String password : new String[]{"", "wrong", "yjjh2026"}) {
            setting.findViewById(R.id.tv_setting_device_id).performClick();
            AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
            find(ask.getWindow().getDecorView(), EditText.class).setText(password);
            ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Either a toast (refused) or a different latest dialog (accepted) ends the wait.
            waitUntil(() -> toast() != null || latestDialog() != ask);
            if (password.equals("yjjh2026")) {
                assertNotNull(findText(latestDialog().getWindow().getDecorView(), "设备ID: \n" + DeviceUtils.getDeviceId(setting)));
            } else {
                assertEquals(password.isEmpty() ? "请输入密码" : "密码不正确", toast());
                // Toasts are cleared so the next round's toast() sees only its own message.
                ShadowToast.reset();
            }
        }
    }

    @Test
    public void aboutShowsTheVersionAndOpensItsLinks() throws Exception {
        AboutActivity about = tap(settings(false), "关于");
        assertNotNull(findText(about.getWindow().getDecorView(), "Version 1.8.0"));
        // Each entry holds the label, the extra key and the expected value. The agreements pass a
        // relative page under "url"; the registration link passes a full address under "fullUrl".
        for (String[] link : new String[][]{{"《用户服务协议》", "url", "common/page/user_service_agreement/"},
                {"《隐私政策》", "url", "common/page/privacy_policy/"}, {"ICP备案号", "fullUrl", "https://beian.miit.gov.cn/"}}) {
            click(about.getWindow().getDecorView(), link[0]);
            assertEquals(link[2], nextStarted().getStringExtra(link[1]));
        }
    }

    @Test
    public void idAuthOpenedFromAWebPageVerifiesTheFace() throws Exception {
        Activity page = tap(settings(true), "账号管理");
        // The JsCommon object is taken from the WebView's registered interfaces and called as the
        // page would call it.
        JsCommon js = (JsCommon) shadowOf(find(page.getWindow().getDecorView(), WebView.class)).getJavascriptInterface("JsCommon");
        js.openActivity("/ui/setting/id_auth_confirm", "{}");
        IdAuthConfirmActivity confirm = start(nextStarted());

        // The SDK response code is the same on both attempts; only the server hook between them
        // turns the refusal into a pass, after which the screen finishes.
        ZIMFacade.setNextResponseCode(1000);
        click(confirm.getWindow().getDecorView(), "开始认证");
        waitUntil(() -> "认证未通过，请重新认证。".equals(toast()));

        StandIn.hook("passFaceAuthForAccount", "ACC-0002");
        ZIMFacade.setNextResponseCode(1000);
        click(confirm.getWindow().getDecorView(), "开始认证");
        waitUntil(() -> "认证通过".equals(toast()));
        assertTrue(confirm.isFinishing());

        // Reopened from the same page object, the confirm screen can be left with its back button
        // without authenticating.
        js.openActivity("/ui/setting/id_auth_confirm", "{}");
        IdAuthConfirmActivity again = start(nextStarted());
        click(again.getWindow().getDecorView(), "返回");
        assertTrue(again.isFinishing());
    }

    @Test
    public void updateDownloadsAndInstallsTheNewVersion() throws Exception {
        click(settings(false).getWindow().getDecorView(), "检查更新");
        waitUntil(() -> latestDialog() instanceof UpdateDialog);
        View dialog = latestDialog().getWindow().getDecorView();
        assertNotNull(findText(dialog, "当前版本：v1.8.0    最新版本：v2.0.0"));
        click(dialog, "立即更新");
        Intent install = awaitStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent points at the APK's content URI under the app's FileProvider
        // authority, with the package-archive MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.fenrilix.yinjiangjihuai.fileprovider/update/yinjiangjihuai.apk", install.getData().toString());
        File apk = new File(latestDialog().getContext().getCacheDir(), "update/yinjiangjihuai.apk");
        // The file in the update cache directory must hold the downloaded bytes; its first byte is
        // 'P', as in a ZIP-based APK.
        assertEquals('P', Files.readAllBytes(apk.toPath())[0]);
    }

    @Test
    public void updateDialogIsDismissibleOnlyWhenOptionalAndAbsentWhenUpToDate() throws Exception {
        // Three server replies in turn: an optional update that the later button dismisses, a
        // forced one, and none.
        Activity setting = settings(false);
        click(setting.getWindow().getDecorView(), "检查更新");
        waitUntil(() -> latestDialog() instanceof UpdateDialog);
        UpdateDialog optional = (UpdateDialog) latestDialog();
        click(optional.getWindow().getDecorView(), "以后再说");
        assertFalse(optional.isShowing());

        // With version 20, the new dialog hides its cancel button as INVISIBLE, so it cannot be
        // dismissed from the dialog.
        StandIn.hook("setLatestVersion", "20", "false");
        click(setting.getWindow().getDecorView(), "检查更新");
        // Waits for a dialog other than the dismissed one, since latestDialog() still returns that
        // one until a new dialog shows.
        waitUntil(() -> latestDialog() != optional);
        assertEquals(View.INVISIBLE, latestDialog().findViewById(R.id.btn_cancel).getVisibility());
        latestDialog().dismiss();

        // With version 18 no update dialog appears, only the up-to-date toast.
        StandIn.hook("setLatestVersion", "18", "false");
        click(setting.getWindow().getDecorView(), "检查更新");
        waitUntil(() -> "当前版本V1.8.0，已经是最新版本".equals(toast()));
        assertFalse(latestDialog().isShowing());
    }
}
