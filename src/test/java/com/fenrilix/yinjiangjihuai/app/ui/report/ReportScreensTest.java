/*
 * Exercises the report screens against server state set through StandIn: the hub, the new-report
 * form, the history list, the detail page and the locating map. Every test starts logged in, with
 * location and camera granted and a fresh GPS fix. It then either drives the form through its
 * views or submits reports straight through IReportService with submitReport, which blocks in call
 * until the service answers. Waits rest on waitUntil and on waitForCalls, which watches the OkHttp
 * dispatcher behind RxHttpUtils. The map tests move the main-looper clock to fire the app's
 * refresh and retry timers and count requests per route with StandIn.requests.
 */
package com.fenrilix.yinjiangjihuai.app.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.RxHttpUtils;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.report.SubmitReportResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.ShipLockAppReportAttachmentConfigVO;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.map.LocatingActivity;
import com.fenrilix.yinjiangjihuai.constant.Constants;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.report.IReportService;
import com.fenrilix.yinjiangjihuai.core.service.report.bean.NewReportBean;
import com.fenrilix.yinjiangjihuai.host.AppTestSupport;
import com.fenrilix.yinjiangjihuai.host.StandIn;
import com.fenrilix.yinjiangjihuai.jsinterface.JsCommon;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Report hub, new report, history, detail, locating map; the form's checks
 * and the row actions that follow a report's status.
 */
public class ReportScreensTest extends AppTestSupport {

    /**
     * Name of the form's private field holding the lock's attachment rules; field() reads it by
     * reflection, and it is null until the rules arrive.
     */
    private static final String ATTACHMENT_RULES = "currentShipLockAppReportAttachmentConfig";
    /**
     * Fine and coarse location together: granted in setup, then denied and granted again by the
     * map test.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Before
    public void loggedIn() throws Exception {
        StandIn.hook("reset");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(117.30);
        fix.setLatitude(31.80);
        // Stamping the fix with the current time makes it a recent last-known location rather than
        // one from the epoch.
        fix.setTime(System.currentTimeMillis());
        shadowOf(app().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        shadowOf(app()).grantPermissions(LOCATION);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        logIn("boater1", "Passw0rd!");
    }

    @Test
    public void aReportWithAPhotoIsSubmittedAndShownAsTheLatest() throws Exception {
        // Registers a camera activity with an image-capture filter so the form's capture intent
        // resolves.
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(camera, filter);
        // The capture file must be reachable through the app's FileProvider authority; see
        // alignFileProvider.
        alignFileProvider();
        click(root(openHub()), "新增申报");
        NewReportActivity form = openNewReport();
        // The lock's attachment rules come for an empty ship, then, once filled in, for a loaded one: a photo.
        waitUntil(() -> field(form, ATTACHMENT_RULES) != null);
        fill(form, "450");
        waitUntil(() -> ((ShipLockAppReportAttachmentConfigVO) field(form, ATTACHMENT_RULES)).isRequireAttachments());
        click(root(form), "提交");
        // A report whose rules require attachments opens CaptureDialog on submit instead of being
        // sent.
        waitUntil(() -> latestDialog() instanceof CaptureDialog && latestDialog().isShowing());
        Dialog capture = latestDialog();

        // With the camera denied, tapping capture first asks for the permission. The test then
        // grants it and hands the form a granted result for request code 1.
        shadowOf(app()).denyPermissions(Manifest.permission.CAMERA);
        capture.findViewById(R.id.iv_capture).performClick();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA); // the user allows the camera when asked
        form.onRequestPermissionsResult(1, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        Intent shot;
        // The for-result queue also holds the permission request, so entries are read until the
        // image-capture intent comes up. If the queue runs out first, shot is null and the test
        // stops here.
        do {
            shot = shadowOf(form).getNextStartedActivityForResult().intent; // permission requests come first
        } while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(shot.getAction()));
        // Writes a 64 by 48 JPEG where the camera would save it; after the OK result the form must
        // have written the marked copy.
        try (FileOutputStream out = new FileOutputStream(Constants.CAPTURE_IMAGE_PATH)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(form).receiveResult(shot, Activity.RESULT_OK, null);
        assertTrue(new File(Constants.CAPTURE_IMAGE_MARKED_PATH).exists());
        click(capture.getWindow().getDecorView(), "确定");
        waitUntil(() -> dialogShows("过闸申报提交成功，等待审核成功后请及时缴纳过闸费。"));
        // Confirming the success dialog finishes the form. The reopened hub shows the new report
        // as the latest, with its lock, direction, load state and unpaid status.
        confirm();
        assertTrue(form.isFinishing());
        Activity hub = openHub();
        assertNotNull(findText(root(hub), "派河口船闸 上行 重船"));
        assertNotNull(findText(root(hub), "待缴费"));
    }

    @Test
    public void theFormRefusesBlankOrInvalidFieldsAndAFailedDeviceCheck() throws Exception {
        // Opened by route rather than from the hub, so openNewReport takes whatever awaitStarted
        // returns.
        ARouter.getInstance().build("/ui/report/new").navigation();
        NewReportActivity form = openNewReport();
        // With nothing chosen, the first complaint is the missing direction.
        click(root(form), "提交");
        assertEquals("请选择航向", toast());
        // fill with an empty freeboard sets every other field, so the origin and freeboard checks
        // are reached one at a time.
        fill(form, "");
        EditText origin = form.findViewById(R.id.et_origin);
        // A single space is an invalid origin, reported both as a toast and as the field's error.
        origin.setText(" ");
        click(root(form), "提交");
        assertEquals("始发地不正确", toast());
        assertEquals("始发地不正确", origin.getError().toString());
        origin.setText("安徽省 合肥市");
        click(root(form), "提交");
        assertEquals("预留干舷不能为空", ((EditText) form.findViewById(R.id.et_reserved_freeboard)).getError().toString());
        ((EditText) form.findViewById(R.id.et_reserved_freeboard)).setText("450");
        // Once every field passes, a failing device check shows as a dialog carrying the server's
        // message.
        StandIn.hook("failRoute", "device/verify", "设备验证暂不可用");
        click(root(form), "提交");
        waitUntil(() -> dialogShows("过闸申报提交失败：设备验证暂不可用"));
        confirm();
        // Choosing an empty ship and then cargo index 2 brings up the dialog that asks for no
        // cargo.
        form.findViewById(R.id.rb_shiploadstate_empty).performClick();
        ((Spinner) form.findViewById(R.id.spinner_cargotype)).setSelection(2);
        waitUntil(() -> dialogShows("空船申报请选择无货物"));
    }

    @Test
    public void theHubRefusesASecondReportOpensTheDetailCancelsAndDeletes() throws Exception {
        // With one open report, tapping new report is refused with a dialog and starts nothing.
        String reportId = submitReport(false).getReportId();
        Activity hub = openHub();
        click(root(hub), "新增申报");
        waitUntil(() -> dialogShows("您有未完成的过闸申报，请勿重复申报。"));
        assertNull(nextStarted());
        confirm();

        // The detail page opens both from the hub's button and from JsCommon.openActivity with the
        // report id as JSON, the way a web page calls it.
        click(root(hub), "详情");
        Activity detail = start(awaitStarted());
        assertNotNull(findText(root(detail), "派河口船闸"));
        new JsCommon(hub, null).openActivity("/ui/report/detail", "{\"reportId\":\"" + reportId + "\"}");
        Activity fromWeb = start(awaitStarted());
        waitUntil(() -> findText(root(fromWeb), "派河口船闸") != null);

        // Cancelling asks for confirmation, then reports success. The hub then shows the cancelled
        // status with a delete icon, and once the report is deleted the latest-report container is
        // hidden.
        click(root(hub), "取消申报");
        confirm();
        waitUntil(() -> dialogShows("申报已取消。"));
        confirm();
        waitUntil(() -> findText(root(hub), "已取消") != null);
        hub.findViewById(R.id.iv_report_delete).performClick();
        confirm();
        waitUntil(() -> dialogShows("申报记录删除成功。") && !hub.findViewById(R.id.cl_latest_report_container).isShown());
        click(root(hub), "返回");
        assertTrue(hub.isFinishing());
    }

    @Test
    public void theHistoryPagesToTheEndAndOffersWhatEachStatusAllows() throws Exception {
        // Submits and cancels ten reports, then leaves an eleventh open: 11 in all.
        for (int i = 0; i < 10; i++) {
            String reportId = submitReport(false).getReportId();
            ReportScreensTest.<Boolean>call(o -> ARouter.getInstance().navigation(IReportService.class).cancelReport(reportId, o));
        }
        submitReport(false);
        click(root(openHub()), "申报记录");
        Activity history = start(awaitStarted());
        RecyclerView rows = history.findViewById(R.id.rlv_report_history);
        // The first load shows 10 of the 11 rows. Row 0 is the open report, with pay and cancel
        // buttons; row 1 is a cancelled one, with delete and no pay button.
        waitUntil(() -> rows.getAdapter().getItemCount() == 10);
        View unpaid = rows.getChildAt(0);
        View cancelled = rows.getChildAt(1);
        assertEquals("待缴费", ((TextView) unpaid.findViewById(R.id.tv_report_status)).getText().toString());
        assertTrue(unpaid.findViewById(R.id.btn_report_pay).isShown() && unpaid.findViewById(R.id.btn_report_cancel).isShown());
        assertEquals("已取消", ((TextView) cancelled.findViewById(R.id.tv_report_status)).getText().toString());
        assertTrue(!cancelled.findViewById(R.id.btn_report_pay).isShown() && cancelled.findViewById(R.id.iv_report_delete).isShown());
        unpaid.findViewById(R.id.btn_report_pay).performClick();
        assertEquals(ReportPayActivity.class.getName(), awaitStarted().getComponent().getClassName());

        // Scrolling far past the end loads the next page, bringing the count to 11.
        rows.scrollBy(0, 100000);
        waitUntil(() -> rows.getAdapter().getItemCount() == 11);
        rows.scrollToPosition(0);
        // Idles after scrolling back so row 1 is laid out and has a view holder before its delete
        // icon is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_report_delete).performClick();
        confirm();
        waitUntil(() -> dialogShows("申报记录删除成功。") && rows.getAdapter().getItemCount() == 10);
    }

    @Test
    public void tappingTheMapAsksForLocationThenShowsShipAndGateAreas() throws Exception {
        // With location denied, tapping the hub map must start the permission request instead of
        // the locating screen.
        shadowOf(app()).denyPermissions(LOCATION);
        Activity hub = openHub();
        BaiduMap hubMap = ((MapView) hub.findViewById(R.id.mv_map)).getMap();
        waitUntil(() -> hubMap.getLocationData() != null && !hubMap.getOverlays().isEmpty());
        hub.findViewById(R.id.mv_map).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        shadowOf(app()).grantPermissions(LOCATION);
        // Hands the permission library's fragment a grant for both permissions under request code
        // 1025, after which the locating screen starts.
        hub.getFragmentManager().findFragmentByTag("com.hjq.permissions.PermissionFragment")
                .onRequestPermissionsResult(1025, LOCATION, new int[]{0, 0});
        Activity locating = start(awaitStarted());

        BaiduMap map = ((MapView) locating.findViewById(R.id.mv_map)).getMap();
        // The locating map waits for six overlays. The marker at index 5 must move once a report
        // located at 117.33 is submitted and 30 seconds of refresh time pass.
        waitUntil(() -> map.getOverlays().size() == 6);
        assertNotNull(map.getLocationData());
        double lon = ((MarkerOptions) map.getOverlays().get(5)).getPosition().longitude;
        submitReport(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitUntil(() -> map.getOverlays().size() == 6 && ((MarkerOptions) map.getOverlays().get(5)).getPosition().longitude != lon);
    }

    @Test
    public void failedMapCallsRetryOneAtATimeAndStopWithThePage() throws Exception {
        String ship = "getShipLatestLocation";
        // failRoute makes every ship-location call fail; the loop lets three 30-second refresh
        // periods run.
        StandIn.hook("failRoute", ship, "船位暂不可用");
        ActivityController<LocatingActivity> page = Robolectric.buildActivity(LocatingActivity.class).setup();
        for (int tick = 0; tick < 3; tick++) {
            callsIn(Duration.ofSeconds(30), ship); // the timer's refresh fails as well
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After those periods, exactly one request goes out within the next 300 ms.
        assertEquals(1, callsIn(Duration.ofMillis(300), ship));
        // Pausing stops the polling: no request in the next second. Resuming brings one back
        // within a refresh period.
        page.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, callsIn(Duration.ofSeconds(1), ship));
        page.resume();
        assertEquals(1, callsIn(Duration.ofSeconds(30), ship)); // polling starts again
        page.pause().stop().destroy();

        String gates = "getGateAreas";
        // The second page fails its gate-area load; after destroy, the retry it scheduled must
        // send nothing.
        StandIn.hook("failRoute", gates, "闸区暂不可用");
        page = Robolectric.buildActivity(LocatingActivity.class).setup();
        waitForCalls();
        shadowOf(Looper.getMainLooper()).idle(); // the first load fails, and a retry waits
        page.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, callsIn(Duration.ofSeconds(1), gates));
    }

    /**
     * Moves the clock on, without taking in answers, and waits until no call is under way: how many
     * requests of this route the server got meanwhile.
     */
    private static int callsIn(Duration time, String route) throws Exception {
        // Lets calls still running finish before counting, so only requests caused by the clock
        // move are counted.
        waitForCalls();
        int before = StandIn.requests(route);
        shadowOf(Looper.getMainLooper()).idleFor(time);
        waitForCalls();
        return StandIn.requests(route) - before;
    }

    private static void waitForCalls() throws InterruptedException {
        // Polls every 20 ms and needs ten quiet readings in a row, about 200 ms with no running
        // call. Any running call sets the count back to zero.
        for (int quiet = 0; quiet < 10; quiet = RxHttpUtils.getInstance().config().getOkClient().dispatcher().runningCallsCount() == 0 ? quiet + 1 : 0) {
            Thread.sleep(20);
        }
    }

    private static Activity openHub() throws Exception {
        ARouter.getInstance().build("/ui/report/main").navigation();
        Activity hub = start(nextStarted());
        // latestDialog() must already be non-null here; the hub counts as ready once that dialog
        // is no longer showing.
        waitUntil(() -> !latestDialog().isShowing());
        return hub;
    }

    private static NewReportActivity openNewReport() throws Exception {
        NewReportActivity form = start(awaitStarted());
        // Waits for the lock and cargo spinner adapters and for provinceList, which fill's
        // selections and region pickers need.
        waitUntil(() -> ((Spinner) form.findViewById(R.id.spinner_shiplock)).getAdapter() != null
                && ((Spinner) form.findViewById(R.id.spinner_cargotype)).getAdapter() != null && field(form, "provinceList") != null);
        return form;
    }

    private static Object field(NewReportActivity form, String name) {
        try {
            // Reads a private field of NewReportActivity by name; a wrong name surfaces as an
            // AssertionError.
            Field field = NewReportActivity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(form);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void fill(NewReportActivity form, String freeboard) {
        // Sets the up direction, a loaded ship, cargo index 1, and origin and destination each
        // from the picker's first region. Only the freeboard is left to the caller.
        form.findViewById(R.id.rb_direction_up).performClick();
        form.findViewById(R.id.rb_shiploadstate_full).performClick();
        ((Spinner) form.findViewById(R.id.spinner_cargotype)).setSelection(1);
        for (int button : new int[]{R.id.tv_button_choose_origin, R.id.tv_button_choose_destination}) {
            form.findViewById(button).performClick();
            confirm(); // the picker's first region
        }
        ((EditText) form.findViewById(R.id.et_reserved_freeboard)).setText(freeboard);
    }

    /** An empty ship's report at the lock that audits at once, sent as the new-report screen sends it. */
    private static SubmitReportResult submitReport(boolean located) {
        // Coordinates are filled only for a located report, which the map test uses to move the
        // ship marker to 117.33.
        NewReportBean report = new NewReportBean();
        report.setShipLockId("SL-PHK");
        report.setDirection((short) 1);
        report.setOriginRegionId("R-340123");
        report.setDestinationRegionId("R-340422");
        report.setShipLoadState((short) 0);
        report.setCargoTypeCode("0000");
        report.setReservedFreeboard(0.5);
        report.setLongitude(located ? 117.33 : null);
        report.setLatitude(located ? 31.83 : null);
        return call(o -> ARouter.getInstance().navigation(IReportService.class).submitReport(report, o));
    }

    /** Runs one of the app's service calls and waits for its answer. */
    @SuppressWarnings("unchecked")
    private static <T> T call(Consumer<ServiceObserver<T>> service) {
        // Slot 0 holds the answer and slot 1 a done flag. They are kept apart so that a success
        // with a null value still ends the wait.
        Object[] result = {null, false};
        service.accept(new ServiceObserver<T>() {
            @Override
            public void onSuccess(Context context, T value) {
                result[0] = value;
                result[1] = true;
            }

            @Override
            public void onFailed(Context context, String message) {
                // A failure becomes an AssertionError carrying the service's message.
                throw new AssertionError(message);
            }
        });
        waitUntil(() -> (Boolean) result[1]);
        return (T) result[0];
    }

    /**
     * Constants keeps the cache path of the JVM's first app start, FileProvider the roots of its
     * first use; in one process both agree, so here they are made to agree.
     */
    private static void alignFileProvider() throws Exception {
        // Empties FileProvider's static cache of path strategies, then has it build the strategy
        // for the app's authority again. It is built from a context whose cache dir is
        // Constants.CACHE_FILE_PATH, so later lookups for that authority get roots under that
        // path.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Method strategy = FileProvider.class.getDeclaredMethod("getPathStrategy", Context.class, String.class);
        strategy.setAccessible(true);
        strategy.invoke(null, new ContextWrapper(app()) {
            @Override
            public File getCacheDir() {
                return new File(Constants.CACHE_FILE_PATH);
            }
        }, "com.fenrilix.yinjiangjihuai.fileprovider");
    }

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void confirm() {
        click(latestDialog().getWindow().getDecorView(), "确定");
    }

    private static boolean dialogShows(String text) {
        // False while no dialog exists, while it is hidden, or while it lacks the text.
        return latestDialog() != null && latestDialog().isShowing() && findText(latestDialog().getWindow().getDecorView(), text) != null;
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
