/*
 * Robolectric test that opens the chamber arrangement screen from the app centre after login, then
 * checks its header values and each diagram row. Rows are read from the RecyclerView's laid-out
 * children, so every row has to be on screen. If a child were not laid out, getChildAt would
 * return null and the loop would fail.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.schedule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.host.AppTestSupport;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Chamber arrangement diagram from the app centre (a tall screen shows all its groups).
 */
@Config(qualifiers = "h2000dp")
public class ScheduleArrangeActivityTest extends AppTestSupport {

    @Test
    public void appCentreOpensTheDiagramWithEachShipInItsPlaceAndMineMarked() throws Exception {
        logIn("boater1", "Passw0rd!");
        View arrange = start(tapInAppCentre("排档信息")).getWindow().getDecorView();
        RecyclerView diagram = arrange.findViewById(R.id.rlv_schedule_arrange_info);
        // Three items only prove that the adapter has data. The short idle afterwards lets the
        // RecyclerView lay out its children before they are read.
        waitUntil(() -> diagram.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals("PHK-20261201-03", text(arrange, R.id.tv_schedule_arrange_schedule_number));
        assertEquals("派河口一号闸室", text(arrange, R.id.tv_schedule_arrange_info_my_chamber_name_value));
        assertEquals("2左", text(arrange, R.id.tv_schedule_arrange_info_my_position_name_value));
        // Each expected row joins four texts with single spaces. An empty ship name therefore
        // leaves a double or trailing space, as in the second and third rows.
        String[] rows = {"1左 皖蚌埠货0021 1右 苏宿迁货3356", "2左 皖合肥货1234 2右 ", "3左  3右 "};
        for (int i = 0; i < 3; i++) {
            View row = diagram.getChildAt(i);
            assertEquals(rows[i], text(row, R.id.tv_schedule_arrange_first_position_name) + " "
                    + text(row, R.id.tv_schedule_arrange_first_ship_name) + " "
                    + text(row, R.id.tv_schedule_arrange_second_position_name) + " "
                    + text(row, R.id.tv_schedule_arrange_second_ship_name));
            // My ship's place (2左) is marked.
            int colour = ((ColorDrawable) row.findViewById(R.id.cl_schedule_arrange_first).getBackground()).getColor();
            // Only index 1 holds this user's place, so only that row's first cell must use
            // orange_light; every other row's first cell must use white_light.
            assertEquals(row.getContext().getColor(i == 1 ? R.color.orange_light : R.color.white_light), colour);
        }
    }

    /**
     * Throws if the id is missing from that view or is not a TextView, which fails the test at the
     * lookup itself.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
