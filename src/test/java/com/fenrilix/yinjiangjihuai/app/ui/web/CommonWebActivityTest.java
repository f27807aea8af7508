/*
 * Tests CommonWebActivity, the app's WebView screen, and the JavaScript objects it registers:
 * JsCommon, JsCapture, JsLocation and JsRPVerify. Pages are opened through ARouter with a relative
 * url and the current cookie list. The registered objects are fetched from the shadow WebView by
 * name, and their methods run on a separate thread named JavaBridge, as a page would call them.
 * Results are read back from toasts, started intents, dialogs and the last JavaScript the screen
 * evaluated into the page, such as the capture and location callbacks.
 */
package com.fenrilix.yinjiangjihuai.app.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.face.api.ZIMFacade;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.launcher.LauncherActivity;
import com.fenrilix.yinjiangjihuai.app.ui.login.LoginActivity;
import com.fenrilix.yinjiangjihuai.app.ui.report.ReportDetailActivity;
import com.fenrilix.yinjiangjihuai.constant.Constants;
import com.fenrilix.yinjiangjihuai.core.rxhttp.AppUrlConfig;
import com.fenrilix.yinjiangjihuai.core.rxhttp.RxHttpManager;
import com.fenrilix.yinjiangjihuai.host.AppTestSupport;
import com.fenrilix.yinjiangjihuai.host.StandIn;
import com.fenrilix.yinjiangjihuai.jsinterface.JsCapture;
import com.fenrilix.yinjiangjihuai.jsinterface.JsCommon;
import com.fenrilix.yinjiangjihuai.jsinterface.JsLocation;
import com.fenrilix.yinjiangjihuai.jsinterface.JsRPVerify;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The web container, and its JavaScript objects called as a page calls them.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommonWebActivityTest extends AppTestSupport {

    /**
     * Root address that relative page paths such as "common/page/privacy_policy/" are appended to
     * when loaded.
     */
    private static final String BASE = AppUrlConfig.URL.YINJIANGJIHUAI;

    /** ARouter keeps the services an earlier test made (with its app's files); a new process has none. */
    @Test
    public void agreementAndAboutLinksOpenTheirPages() throws Exception {
        // The launcher shows a dialog with linked text; its second clickable span opens the
        // privacy policy in the web screen.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        TextView content = linkText(latestDialog().getWindow().getDecorView());
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[1].onClick(content);
        CommonWebActivity web = start(nextStarted());
        assertEquals(BASE + "common/page/privacy_policy/", shadowOf(webView(web)).getLastLoadedUrl());
        // Both the back and the close buttons finish the web screen.
        click(web.getWindow().getDecorView(), "返回");
        assertTrue(web.isFinishing());

        ARouter.getInstance().build("/ui/setting/about").navigation();
        Activity about = start(nextStarted());
        click(about.getWindow().getDecorView(), "《用户服务协议》");
        web = start(nextStarted());
        assertEquals(BASE + "common/page/user_service_agreement/", shadowOf(webView(web)).getLastLoadedUrl());
        click(web.getWindow().getDecorView(), "关闭");
        assertTrue(web.isFinishing());
        // The filing-number link loads its public address as given, without BASE in front.
        click(about.getWindow().getDecorView(), "ICP备案号");
        assertEquals("https://beian.miit.gov.cn/", shadowOf(webView(start(nextStarted()))).getLastLoadedUrl());
    }

    @Test
    public void pageShowsToastBrowsesOpensAScreenAndCloses() throws Exception {
        logInOnScreen("boater2", "Secret#22");
        CommonWebActivity web = openWeb("notify/page/list/");
        // The cookies handed over in the intent must be set in CookieManager for the page's
        // address.
        assertTrue(CookieManager.getInstance().getCookie(BASE + "notify/page/list/").contains("="));
        JsCommon js = js(web, "JsCommon");
        fromPage(() -> js.toast("已提交"));
        assertEquals("已提交", toast());
        // browse starts another web screen with the relative path unchanged. openActivity routes
        // by ARouter path and passes the params JSON on as initParamsJson.
        fromPage(() -> js.browse("announce/page/list/"));
        assertEquals("announce/page/list/", nextStarted().getStringExtra("url"));
        fromPage(() -> js.openActivity("/ui/report/detail", "{\"reportId\":\"R1\"}"));
        Intent detail = nextStarted();
        assertEquals(ReportDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("{\"reportId\":\"R1\"}", detail.getStringExtra("initParamsJson"));
        fromPage(js::dismiss);
        assertTrue(web.isFinishing());
    }

    @Test
    public void photoAndVideoAreWatermarkedUploadedAndTheirIdsReachThePage() throws Exception {
        CommonWebActivity web = pageWithCamera();
        JsCapture js = js(web, "JsCapture");
        // Passes options JSON and the callback name "photoDone", which the page is later called
        // back with.
        fromPage(() -> js.capture("image", "{\"markTextTitle\":\"船舶照片\",\"entityCode\":\"SHIP\"}", "photoDone"));
        Intent shot = shadowOf(web).getNextStartedActivityForResult().intent;
        // Pausing and resuming around the result mirrors the camera app covering the page. The
        // page must not reload while the photo waits in the preview.
        getInstrumentation().callActivityOnPause(web); // the camera app covers the page
        try (FileOutputStream out = new FileOutputStream(Constants.CAPTURE_IMAGE_PATH)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(web).receiveResult(shot, Activity.RESULT_OK, null);
        int reloads = shadowOf(webView(web)).getReloadInvocations();
        getInstrumentation().callActivityOnResume(web);
        assertEquals(reloads, shadowOf(webView(web)).getReloadInvocations()); // the page still waits for the photo
        // Confirming the preview uploads the photo and calls jsCaptureCallback with the callback
        // name and an id beginning ATT.
        latestDialog().findViewById(R.id.iv_preview_confirm).performClick();
        waitUntil(() -> lastJs(web).startsWith("jsCaptureCallback('photoDone','ATT"));
        // With the capture over, a plain pause and resume reloads the page exactly once.
        getInstrumentation().callActivityOnPause(web); // another screen, then back
        getInstrumentation().callActivityOnResume(web);
        assertEquals(reloads + 1, shadowOf(webView(web)).getReloadInvocations());

        fromPage(() -> js.capture("video", "{\"duration\":3}", "videoDone"));
        shot = shadowOf(web).getNextStartedActivityForResult().intent;
        // The duration option becomes the capture intent's duration limit, here 3.
        assertEquals(3, shot.getIntExtra(MediaStore.EXTRA_DURATION_LIMIT, 0));
        // A few bytes at the video path are enough for the result to be uploaded and reported
        // under "videoDone".
        Files.write(Paths.get(Constants.CAPTURE_VIDEO_PATH), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        shadowOf(web).receiveResult(shot, Activity.RESULT_OK, null);
        waitUntil(() -> lastJs(web).startsWith("jsCaptureCallback('videoDone','ATT"));
    }

    @Test
    public void captureRefusesUnknownTypesAndMissingPermissionAndDefaultsBadJson() throws Exception {
        CommonWebActivity web = pageWithCamera();
        JsCapture js = js(web, "JsCapture");
        // An unknown type starts nothing; broken JSON still starts an image capture.
        fromPage(() -> js.capture("audio", "{}", "cb"));
        assertNull(shadowOf(web).getNextStartedActivityForResult());
        fromPage(() -> js.capture("image", "{not json", "cb"));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(web).getNextStartedActivityForResult().intent.getAction());

        // With the camera denied, the call requests the permission instead of starting the
        // capture.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        fromPage(() -> js.capture("image", "", "cb"));
        assertEquals(Manifest.permission.CAMERA, shadowOf(web).getLastRequestedPermission().requestedPermissions[0]);
        // Drops the entry the permission request left in the for-result queue, so the null check
        // shows no capture has started yet.
        shadowOf(web).getNextStartedActivityForResult();
        assertNull(shadowOf(web).getNextStartedActivityForResult());
        // A granted result for request code 1 makes the held-back capture start.
        web.onRequestPermissionsResult(1, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(web).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void locationReachesThePageAndIsAskedForFirst() throws Exception {
        CommonWebActivity web = openWeb("pubinfo/page/hydrology_weather/");
        JsLocation asking = js(web, "JsLocation");
        // Asking for permission shows a dialog carrying the page's own explanation text.
        fromPage(() -> asking.requestLocationPermission("定位用于查询附近水文站"));
        assertTrue(findText(latestDialog().getWindow().getDecorView(), "定位用于查询附近水文站") != null);

        // The second page has the permission and a simulated GPS fix. locate answers through
        // jsLocationCallback with the callback id and a JSON object of longitude and latitude.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.82);
        fix.setLongitude(117.23);
        fix.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
        CommonWebActivity located = openWeb("pubinfo/page/hydrology_weather/");
        JsLocation locating = js(located, "JsLocation");
        fromPage(() -> locating.locate("loc1"));
        // The pattern accepts longitude 117.23 and a latitude of 31.81 or 31.82, each with any
        // further digits, followed by anything. The actual script is the failure message.
        assertTrue(lastJs(located), lastJs(located).matches(
                "jsLocationCallback\\('loc1','\\{\"longitude\":117\\.23\\d*,\"latitude\":31\\.8[12]\\d*.*"));
    }

    @Test
    public void faceCheckNeedsALoginAndPassesOnlyWhenTheSdkAndServerSaySo() throws Exception {
        JsRPVerify guest = js(openWeb("setting/page/account_manage/"), "JsRPVerify");
        // A guest asking for the face check is sent to LoginActivity.
        fromPage(guest::requestFaceDetect);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        logInOnScreen("boater2", "Secret#22");
        CommonWebActivity web = openWeb("setting/page/account_manage/");
        JsRPVerify js = js(web, "JsRPVerify");
        // A logged-in account with no face check on record gets the "未认证" toast, and the page
        // stays open.
        fromPage(js::requestFaceDetect);
        waitUntil(() -> toast() != null);
        assertEquals("未认证", toast());
        assertFalse(web.isFinishing());

        // With SDK response code 1001, the progress dialog closes and the failure toast carries
        // the SDK's message.
        ZIMFacade.setNextResponseCode(1001);
        fromPage(js::requestFaceDetect);
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("认证失败：stand-in: code set by test", toast());

        // Response code 1000, together with the server recording a passed check, finishes the page
        // with the pass toast.
        ZIMFacade.setNextResponseCode(1000);
        StandIn.hook("passFaceAuthForAccount", "ACC-0002");
        fromPage(js::requestFaceDetect);
        waitUntil(web::isFinishing);
        assertEquals("认证通过", toast());
    }

    /** The WebView calls the page's Java objects on its own bridge thread. */
    private static void fromPage(Runnable call) throws InterruptedException {
        // join makes the call finish before the test goes on; the waitUntil that follows, with a
        // condition already true, runs once after the bridge thread has ended.
        Thread bridge = new Thread(call, "JavaBridge");
        bridge.start();
        bridge.join();
        waitUntil(() -> true);
    }

    @SuppressWarnings("unchecked")
    private static <T> T js(Activity web, String name) {
        // The cast follows the caller's variable type: a wrong name gives null, and a wrong type
        // gives a ClassCastException at the assignment.
        return (T) shadowOf(webView(web)).getJavascriptInterface(name);
    }

    private static String lastJs(Activity web) {
        // String.valueOf turns a missing script into "null", so startsWith and matches return
        // false rather than throw.
        return String.valueOf(shadowOf(webView(web)).getLastEvaluatedJavascript());
    }

    private static WebView webView(Activity web) {
        // The WebView is the first child of the first child of the ll_webview container.
        ViewGroup frame = (ViewGroup) ((ViewGroup) web.findViewById(R.id.ll_webview)).getChildAt(0);
        return (WebView) frame.getChildAt(0);
    }

    private static TextView linkText(View view) {
        // Depth-first search for the first TextView whose text is Spanned; returns null when the
        // tree has none.
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = linkText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static CommonWebActivity pageWithCamera() throws Exception {
        logInOnScreen("boater2", "Secret#22");
        CommonWebActivity web = openWeb("report/page/main/");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Resolve entries for image and video capture let the app find a camera for both intents.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        shadowOf(web.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        shadowOf(web.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), camera);
        // Drains the for-result queue so later checks see only what the page starts.
        while (shadowOf(web).getNextStartedActivityForResult() != null) {
            // only what the page starts from now on
        }
        return web;
    }

    private static CommonWebActivity openWeb(String url) throws Exception {
        // Hands the page RxHttpManager's current cookies along with the relative url.
        ARouter.getInstance().build("/ui/web/common").withString("url", url)
                .withStringArrayList("cookies", RxHttpManager.getInstance().getAllCookie()).navigation();
        return start(nextStarted());
    }
}
