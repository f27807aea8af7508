/*
 * Base for the Robolectric tests. Before each class it makes sure the StandIn server is up and
 * reset, and after each test it clears the static state left by the app and its libraries.
 * waitUntil pumps the main looper while background network answers arrive. nextStarted,
 * awaitStarted and start follow the activities the app launches; startApp, logIn and the screen
 * helpers build on them. click and findText search the live view tree by exact text.
 */
package com.fenrilix.yinjiangjihuai.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.YjjhApplication;
import com.fenrilix.yinjiangjihuai.app.ui.launcher.LauncherActivity;
import com.fenrilix.yinjiangjihuai.app.ui.login.LoginActivity;
import com.fenrilix.yinjiangjihuai.app.ui.main.MainActivity;
import com.fenrilix.yinjiangjihuai.bean.login.AccountInfoBean;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;
import com.fenrilix.yinjiangjihuai.core.service.login.LoginService;
import com.fenrilix.yinjiangjihuai.utils.CacheUtil;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Shared Robolectric host set-up for the tests: the stand-in server, waiting for the app's
 * network answers on the main looper, following the activities the app starts, finding views,
 * reading toasts, logging in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    static {
        // Spinners select as on a device (listener after layout with the row view, nothing selected for -1).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /**
     * Runs once per test class. ensureRunning reuses a server that is already listening, and the
     * reset hook returns that server to its starting state.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.ensureRunning();
        StandIn.hook("reset");
    }

    /**
     * Each test is a new start of the app, as a new process would be; Robolectric renews the
     * Android side, this renews the static state that the app and ARouter keep for a process.
     */
    @After
    public void endProcess() throws Exception {
        // With hasInit false on both classes and the providers map emptied, the next test's start
        // initialises ARouter again and creates its service providers anew.
        setStatic("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
        setStatic("com.fenrilix.yinjiangjihuai.utils.CacheUtil", "sp", null);
        clearStaticMap("com.blankj.utilcode.util.CacheDiskUtils", "CACHE_MAP");
        clearStaticMap("com.alibaba.android.arouter.core.Warehouse", "providers");
        setStatic("com.fenrilix.yinjiangjihuai.utils.JPushUtils", "clientAlias", "");
        setStatic("com.fenrilix.yinjiangjihuai.utils.JPushUtils", "needInit", true);
        setStatic("com.fenrilix.yinjiangjihuai.app.ui.main.fragment.MyFragment", "lastTimeOfUnratedPasslockOrderTips", null);
        // EventBus.getDefault creates a new instance when this is null, so subscribers registered
        // during this test are not delivered events in the next.
        setStatic("org.greenrobot.eventbus.EventBus", "defaultInstance", null);
    }

    /**
     * getDeclaredField looks only at the named class. A missing class or field throws and fails
     * the test. The map is cleared in place, which works even if the field is final.
     */
    private static void clearStaticMap(String className, String fieldName) throws Exception {
        Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        ((java.util.Map<?, ?>) field.get(null)).clear();
    }

    /**
     * Field.set cannot change a static final field even after setAccessible, so only non-final
     * fields can be reset this way.
     */
    private static void setStatic(String className, String fieldName, Object value) throws Exception {
        Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline is 30 s of wall time. idle runs only tasks already due and does not move
        // the looper clock. The condition is checked after each idle, and the 20 ms sleep lets
        // other threads deliver.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        // Robolectric removes the intent it returns, oldest first, so each start is seen by only
        // one caller.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity and returns the intent it started it with. */
    public static Intent awaitStarted() {
        Intent[] next = new Intent[1];
        // The lambda cannot assign a local, so a one-element array keeps the intent the check
        // consumed.
        waitUntil(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** Starts the activity named by an intent that the app started, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws Exception {
        // Only an explicit intent works here; one with no component throws NullPointerException.
        // setup takes the activity through create, start, resume and visible.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Starts the app from the launcher, its agreement accepted before, up to its main screen. */
    public static MainActivity startApp() throws Exception {
        // Presetting the agreement flag to 1 skips the agreement step. idleFor then moves the
        // looper clock 3 s so the launcher's delayed start fires. If nothing was started, start
        // gets null and throws.
        CacheUtil.putInteger(YjjhApplication.getContext(), "key_protocol_confirmed", 1);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return start(nextStarted());
    }

    /** Logs in through the app's own services, as LoginActivity does once its checks pass. */
    public static void logIn(String loginName, String password) {
        boolean[] done = {false};
        String[] failed = {null};
        // Callbacks posted to the main looper run inside waitUntil, which pumps it.
        LoginService.getInstance().login(loginName, password, new ServiceObserver<AccountInfoBean>() {
            @Override
            public void onSuccess(Context context, AccountInfoBean account) {
                ARouter.getInstance().navigation(IAccountService.class).saveLoginAccount(account);
                done[0] = true;
            }

            @Override
            public void onFailed(Context context, String message) {
                failed[0] = message;
            }
        });
        // If neither callback arrives within 30 s, waitUntil fails with "condition not met in
        // time".
        waitUntil(() -> done[0] || failed[0] != null);
        if (failed[0] != null) {
            throw new AssertionError("login failed: " + failed[0]);
        }
    }

    /** Logs in through the login screen, opened by its route, as a user would; waits for the next screen. */
    public static void logInOnScreen(String loginName, String password) throws Exception {
        ARouter.getInstance().build("/ui/main/login").navigation();
        // Takes the intent ARouter passed to startActivity, as recorded by Robolectric.
        LoginActivity login = start(nextStarted());
        ((EditText) login.findViewById(R.id.et_account_input)).setText(loginName);
        ((EditText) login.findViewById(R.id.et_pwd_input)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // The check consumes the intent of the next screen, so a caller cannot get it again from
        // nextStarted.
        waitUntil(() -> nextStarted() != null);
    }

    /** Opens the app centre by its route and taps one of its apps; returns the intent that app started. */
    public static Intent tapInAppCentre(String app) throws Exception {
        ARouter.getInstance().build("/ui/main/app_center").navigation();
        // click idles the looper after the tap, then awaitStarted waits up to 30 s for the tapped
        // app's start.
        click(start(nextStarted()).getWindow().getDecorView(), app);
        return awaitStarted();
    }

    /** The text of the latest toast, or null; ToastUtils shows it in a view of its own. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Assumes the toast has a view with an android.R.id.message TextView. Only the most recent
        // toast is read, so earlier ones are not seen.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    public static Dialog latestDialog() {
        // Returns the latest dialog even after it is dismissed; callers check isShowing.
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks the view showing this text, or the nearest of its parents that handles clicks. */
    public static void click(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        // A label usually has no listener of its own. A text inside a row with a click listener
        // clicks the row. If no parent has a listener, the topmost view gets the click.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first visible view under root showing exactly this text. */
    public static TextView findText(View root, String text) {
        // The match is the whole text, not a part, and hidden views are skipped. The first match
        // in depth-first layout order wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
