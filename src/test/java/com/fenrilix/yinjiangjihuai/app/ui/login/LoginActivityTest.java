/*
 * Checks the login screen and what a login or logout changes elsewhere in the app, by driving real
 * activities under Robolectric and reading back toasts, dialogs, started intents and stored state.
 * Each test reaches LoginActivity by its ARouter route or by tapping the My tab's login entry,
 * fills the two fields through logIn, and then waits for the next started activity or message.
 * Server behaviour is set through StandIn.hook calls such as failRoute, blacklistDevice and
 * passFaceAuthForAccount. The face SDK is set through ZIMFacade.setNextResponseCode. Both are set
 * before the login that should see them.
 */
package com.fenrilix.yinjiangjihuai.app.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.face.api.ZIMFacade;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.main.MainActivity;
import com.fenrilix.yinjiangjihuai.core.rxhttp.RxHttpManager;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;
import com.fenrilix.yinjiangjihuai.host.AppTestSupport;
import com.fenrilix.yinjiangjihuai.host.StandIn;
import com.fenrilix.yinjiangjihuai.utils.app.DeviceUtils;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Log in, guest entry, log out, session expiry, online registration.
 */
public class LoginActivityTest extends AppTestSupport {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Sends the "reset" hook before every test; tests that set failRoute, or that need the server
     * to forget a session, send it again midway.
     */
    @Before
    public void newProcess() throws Exception {
        StandIn.hook("reset");
    }

    @Test
    public void loginCachesTheAccountSetsTheAliasUploadsTheLogAndOffersTheNameNextTime() throws Exception {
        // The upload check at the end of the first half looks for this network fix: the app log
        // sent for the account must hold "longitude":117.
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLongitude(117.30);
        fix.setLatitude(31.80);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        // Reaches the login screen the way a user does, from the My tab's login entry.
        MainActivity main = startApp();
        click(main.getWindow().getDecorView(), "我的");
        click(main.getWindow().getDecorView(), "点击登录");
        LoginActivity login = start(nextStarted());
        logIn(login, "boater2", "Secret#22");
        // awaitMain fails the test unless the activity started after login is MainActivity.
        main = start(awaitMain());
        click(main.getWindow().getDecorView(), "我的");
        assertNotNull(findText(main.getWindow().getDecorView(), "李四"));
        // Runs one second of main-looper time before the push alias is read. The alias is expected
        // with an underscore, while the log check below uses the hyphenated account id.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("ACC_0002", JPushInterface.getAlias(app));
        waitUntil(() -> hook("hasAppLog", "ACC-0002", "\"longitude\":117."));

        // On the second visit the account field is already filled with the account's phone number,
        // not with the name typed at login.
        login = openLogin();
        EditText name = login.findViewById(R.id.et_account_input);
        assertEquals("13800000002", name.getText().toString());
        name.setText("");
        // With the field empty, tapping the account icon opens a popup listing earlier logins. One
        // login so far gives one row, and clicking it puts the account back in the field.
        login.findViewById(R.id.iv_account_icon).performClick();
        ListView history = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(1, history.getCount());
        history.performItemClick(history.getAdapter().getView(0, null, history), 0, 0);
        // A null name leaves the field as the history pick filled it, so this login succeeds only
        // if the pick worked.
        logIn(login, null, "Secret#22");
        awaitMain();
    }

    @Test
    public void aNewDeviceOfAFaceRegisteredAccountMustPassTheFaceCheck() throws Exception {
        startApp();
        LoginActivity login = openLogin();
        // The first login for this account from this device ends in the re-login toast instead of
        // the main screen.
        logIn(login, "boater1", "Passw0rd!");
        waitUntil(() -> "未完成认证，请重新登录。".equals(toast()));
        ZIMFacade.setNextResponseCode(1000);
        // With only the SDK response code set, the login still fails and nothing is started. The
        // next step also has the server record a passed face check for the account.
        logIn(login, null, null);
        waitUntil(() -> "认证失败，请稍后重试！".equals(toast()));
        assertNull(nextStarted());

        ZIMFacade.setNextResponseCode(1000);
        StandIn.hook("passFaceAuthForAccount", "ACC-0001");
        logIn(login, null, null);
        awaitMain();
        logIn(login, null, null); // a known device now: no face check
        awaitMain();
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void blankFieldsAWrongPasswordAFailedDeviceCheckAndABlacklistedDeviceAreRefused() throws Exception {
        startApp();
        LoginActivity login = openLogin();
        // A blank name and a blank-looking password are refused with field errors. Only the wrong
        // password reaches the server and comes back as a toast.
        logIn(login, "", "");
        assertEquals("用户名不能为空", String.valueOf(((EditText) login.findViewById(R.id.et_account_input)).getError()));
        logIn(login, "boater2", " ");
        assertEquals("密码不正确", String.valueOf(((EditText) login.findViewById(R.id.et_pwd_input)).getError()));
        logIn(login, "boater2", "wrong");
        waitUntil(() -> "登录失败：用户名或密码错误".equals(toast()));

        // failRoute makes the device check answer with the given message, which the toast shows
        // after its prefix. The login button must be clickable again afterwards.
        StandIn.hook("failRoute", "device/verify", "设备验证暂不可用");
        logIn(login, "boater2", "Secret#22");
        waitUntil(() -> "登录失败：设备验证暂不可用".equals(toast()));
        assertTrue(login.findViewById(R.id.btn_login).isClickable());
        assertNull(nextStarted());
        // Clears the failRoute so the failing device check does not hide the blacklist case below.
        StandIn.hook("reset");

        // Blacklists the id DeviceUtils gives for this activity. The login then shows a dialog
        // with the ban message and starts no screen.
        StandIn.hook("blacklistDevice", DeviceUtils.getDeviceId(login), "true", "false");
        logIn(login, "boater2", "Secret#22");
        waitUntil(() -> latestDialog() != null && latestDialog().isShowing());
        assertNotNull(findText(latestDialog().getWindow().getDecorView(),
                "当前设备因违规操作已被禁止使用畅行江淮APP服务，如存在任何疑问可联系船闸管理处进行处理。"));
        assertNull(nextStarted());
    }

    @Test
    public void guestEntryOpensTheMainScreen() throws Exception {
        startApp();
        LoginActivity login = openLogin();
        // Guest entry starts MainActivity and finishes the login screen.
        click(login.getWindow().getDecorView(), "游客访问");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void logOutFromTheHomeAccountIconAndFromTheMyTab() throws Exception {
        // Runs the same login-then-logout flow twice: first from the home screen's account icon,
        // then from the My tab's logout entry.
        for (String from : new String[]{"home", "我的"}) {
            startApp();
            logIn(openLogin(), "boater2", "Secret#22");
            MainActivity main = start(awaitMain());
            // Clears the login's toasts so the toast checked below can only be the logout message.
            ShadowToast.reset();
            if ("home".equals(from)) {
                main.findViewById(R.id.tv_home_account).performClick();
            } else {
                click(main.getWindow().getDecorView(), from);
                click(main.getWindow().getDecorView(), "退出登录");
            }
            // Confirming the dialog must drop the stored account, stop push, empty the HTTP
            // cookies and bring back the login entry.
            click(latestDialog().getWindow().getDecorView(), "退出");
            assertNull(ARouter.getInstance().navigation(IAccountService.class).loadLoginAccount());
            assertTrue(JPushInterface.isPushStopped(app));
            waitUntil(() -> "退出成功，您仍可以使用游客身份浏览通知公告等信息。".equals(toast()));
            assertTrue(RxHttpManager.getInstance().getAllCookie().isEmpty());
            assertNotNull(findText(main.getWindow().getDecorView(), "点击登录"));
        }
    }

    @Test
    public void aCallAfterTheServerDroppedTheSessionLandsOnTheLoginScreen() throws Exception {
        startApp();
        logIn(openLogin(), "boater2", "Secret#22");
        awaitMain();
        // Resetting after login makes the server forget the session while the app still holds the
        // account.
        StandIn.hook("reset");
        startApp(); // the My tab asks for the ship credit score, which needs the session
        // The app's own call fails for lack of a session, so the next screen is LoginActivity
        // carrying the main route to return to, and the local account is gone.
        Intent next = awaitStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/ui/main/main", next.getStringExtra("forwardToOnLoginSuccess"));
        assertNull(ARouter.getInstance().navigation(IAccountService.class).loadLoginAccount());
    }

    @Test
    public void onlineRegistrationOpensItsWebPageFromTheLoginScreenAndTheMyTab() throws Exception {
        MainActivity main = startApp();
        // Both entries start the web screen at the same relative registration page; the one from
        // the My tab must also hand over a cookie list.
        click(openLogin().getWindow().getDecorView(), "在线注册");
        assertEquals("online/register/page/main/", nextStarted().getStringExtra("url"));
        click(main.getWindow().getDecorView(), "我的");
        click(main.getWindow().getDecorView(), "在线注册");
        Intent web = nextStarted();
        assertEquals("online/register/page/main/", web.getStringExtra("url"));
        assertNotNull(web.getStringArrayListExtra("cookies"));
    }

    private static LoginActivity openLogin() throws Exception {
        // Opens the login screen by its ARouter path and creates the activity from the intent that
        // navigation started.
        ARouter.getInstance().build("/ui/main/login").navigation();
        return start(nextStarted());
    }

    /** Fills the fields given (null keeps one as it is) and taps the login button. */
    private static void logIn(LoginActivity login, String name, String password) {
        // Clears earlier toasts so toast() returns only what this attempt shows.
        ShadowToast.reset();
        // A null argument keeps the field's current text; an empty string clears it.
        if (name != null) {
            ((EditText) login.findViewById(R.id.et_account_input)).setText(name);
        }
        if (password != null) {
            ((EditText) login.findViewById(R.id.et_pwd_input)).setText(password);
        }
        login.findViewById(R.id.btn_login).performClick();
    }

    private static Intent awaitMain() {
        Intent next = awaitStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Wraps StandIn.hook's checked exception in an AssertionError so the hook can serve as a
     * waitUntil condition inside a lambda.
     */
    private static boolean hook(String name, String... args) {
        try {
            return StandIn.hook(name, args);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
