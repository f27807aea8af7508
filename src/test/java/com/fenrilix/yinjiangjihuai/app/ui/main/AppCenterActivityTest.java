/*
 * Opens AppCenterActivity from the more button of a logged-in home grid and checks how the home
 * selection is edited: removing, adding from the pool, reordering, the cap of seven and saving.
 * The saved selection is read back as JSON from CacheUtil under key_home_app_buttons. The field
 * main keeps one main screen per test, so a second openAppCenter reopens from it. The field
 * request keeps the for-result launch, so its result can be handed back to that screen.
 */
package com.fenrilix.yinjiangjihuai.app.ui.main;

import static com.fenrilix.yinjiangjihuai.app.ui.main.fragment.HomeFragmentTest.started;
import static com.fenrilix.yinjiangjihuai.app.ui.main.fragment.HomeFragmentTest.openMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.component.appbutton.AppButton;
import com.fenrilix.yinjiangjihuai.app.ui.component.appbutton.SelectedAppButtonAdapter;
import com.fenrilix.yinjiangjihuai.host.AppTestSupport;
import com.fenrilix.yinjiangjihuai.utils.CacheUtil;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app centre, opened from the home "更多" button; the home selection rules.
 */
@Config(qualifiers = "w360dp-h720dp")
public class AppCenterActivityTest extends AppTestSupport {

    /**
     * Set by the first openAppCenter and reused by later calls in the same test.
     */
    private MainActivity main;
    private IntentForResult request;

    private AppCenterActivity openAppCenter() throws Exception {
        // Logging in happens only once per test; later calls reuse this screen, so its grid
        // reflects what was saved.
        if (main == null) {
            main = openMain("boater1", "Passw0rd!");
        }
        click(main.findViewById(R.id.rlv_home_apps), "更多");
        // Waits for the app centre start, then takes its for-result record so the result can later
        // be delivered with receiveResult.
        started("AppCenterActivity", null);
        request = shadowOf(main).getNextStartedActivityForResult();
        return start(request.intent);
    }

    /** The add or delete mark of the app button showing this name. */
    private static View mark(RecyclerView list, String name) {
        // Climbs from the name's text view to the list's direct child, the whole item, because the
        // mark is looked up inside the item, not inside the text.
        View item = findText(list, name);
        while (item.getParent() != list) {
            item = (View) item.getParent();
        }
        return item.findViewById(R.id.btn);
    }

    private static List<String> savedNames(Activity activity) {
        List<String> names = new ArrayList<>();
        // Gson keeps the saved order of the AppButton array; a missing entry yields "" here,
        // fromJson returns null for it and the loop throws.
        for (AppButton button : new Gson().fromJson(CacheUtil.getString(activity, "key_home_app_buttons", ""), AppButton[].class)) {
            names.add(button.getName());
        }
        return names;
    }

    @Test
    public void editedSelectionIsSavedShownOnHomeAndReloaded() throws Exception {
        AppCenterActivity center = openAppCenter();
        View root = center.getWindow().getDecorView();
        RecyclerView selected = center.findViewById(R.id.rv_selected_app_buttons);
        RecyclerView pool = center.findViewById(R.id.rlv_all_app_buttons);
        assertNotNull(findText(center.findViewById(R.id.rg_tab), "扩展业务"));
        click(pool, "待闸信息");
        // Outside edit mode a pool item opens its screen.
        started("ScheduleWaitingActivity", null);

        click(root, "编辑");
        // Removes one selected app, adds one from the pool and swaps the first two by calling the
        // adapter's move callback directly, as a drag would.
        mark(selected, "公共信息").performClick();
        mark(pool, "过闸开票").performClick();
        ((SelectedAppButtonAdapter) selected.getAdapter()).onButtonMove(selected.findViewHolderForAdapterPosition(0), 0, 1);
        click(root, "保存");
        // Eight names: seven apps followed by the more button, with the first two swapped, the
        // removed app gone and the added one placed before more.
        assertEquals(Arrays.asList("申报记录", "新增申报", "预调度计划", "水文气象", "补缴费", "开票管理", "过闸开票", "更多"), savedNames(center));
        click(root, "返回");
        assertEquals(Activity.RESULT_OK, shadowOf(center).getResultCode());

        // Hands the app centre's result to main, which must reload its grid from the saved
        // selection.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null);
        RecyclerView home = main.findViewById(R.id.rlv_home_apps);
        waitUntil(() -> findText(home, "过闸开票") != null);
        assertNull(findText(home, "公共信息"));
        RecyclerView reloaded = openAppCenter().findViewById(R.id.rv_selected_app_buttons);
        // Reopened, the selection still holds 8 items including the added app, so it was read back
        // from the cache.
        assertEquals(8, reloaded.getAdapter().getItemCount());
        assertNotNull(findText(reloaded, "过闸开票"));
    }

    @Test
    public void aMovedAppIsTheOneItsMarkDeletes() throws Exception {
        AppCenterActivity center = openAppCenter();
        RecyclerView selected = center.findViewById(R.id.rv_selected_app_buttons);
        click(center.getWindow().getDecorView(), "编辑");
        ((SelectedAppButtonAdapter) selected.getAdapter()).onButtonMove(selected.findViewHolderForAdapterPosition(0), 0, 1);
        mark(selected, "新增申报").performClick();
        click(center.getWindow().getDecorView(), "保存");
        assertFalse(savedNames(center).contains("新增申报"));
        assertTrue(savedNames(center).contains("申报记录"));
    }

    @Test
    public void atMostSevenAppsAndNothingOpensWhileEditing() throws Exception {
        AppCenterActivity center = openAppCenter();
        RecyclerView selected = center.findViewById(R.id.rv_selected_app_buttons);
        RecyclerView pool = center.findViewById(R.id.rlv_all_app_buttons);
        click(center.getWindow().getDecorView(), "编辑");
        // Seven apps are already selected, so adding another is refused with a toast and the count
        // stays at 8 (seven plus more).
        mark(pool, "过闸开票").performClick();
        assertEquals("选中的应用不能超过7个", toast());
        assertEquals(8, selected.getAdapter().getItemCount());
        // While editing, tapping a pool item starts nothing.
        click(pool, "待闸信息");
        assertNull(nextStarted());
        click(center.getWindow().getDecorView(), "返回");
        // Returning without saving gives RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(center).getResultCode());
    }
}
