/*
 * Binds each row of the lock arrangement diagram, where a row holds up to two position cells
 * showing a position name and a ship name. The columns field decides whether the second cell and
 * its separator appear. The cell whose position value equals scheduleArrangePositionValue gets an
 * orange background and every other cell is white. Both settings are plain fields read only while
 * binding. After changing either one, the caller must trigger a rebind before visible rows update.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.schedule.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.business.schedule.bean.ScheduleArrangeDiagramItemBean;
import com.fenrilix.yinjiangjihuai.app.ui.business.schedule.bean.ScheduleArrangeDiagramRowBean;
import com.fenrilix.yinjiangjihuai.app.ui.business.schedule.bean.ScheduleArrangeDiagramRowItemBean;

import java.util.List;

public class ScheduleArrangeDiagramAdapter extends BaseQuickAdapter<ScheduleArrangeDiagramItemBean, BaseViewHolder> {

    /* 列数 */
    private int columns;
    /* 当前选中的排班项目 */
    private String scheduleArrangePositionValue;

    public ScheduleArrangeDiagramAdapter(List<ScheduleArrangeDiagramItemBean> data) {
        super(R.layout.item_schedule_arrange_diagram, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ScheduleArrangeDiagramItemBean item) {

        ScheduleArrangeDiagramRowBean row = item.getRowData();

        if (row != null) {
            // 第1列
            ScheduleArrangeDiagramRowItemBean firstItem = row.getFirstColumnItem();
            if (firstItem != null) {
                helper.setText(R.id.tv_schedule_arrange_first_position_name, firstItem.getPositionName());
                helper.setText(R.id.tv_schedule_arrange_first_ship_name, firstItem.getShipName());

                // Calling equals on the selection rather than the item means a null position value
                // never matches and never throws.
                if (scheduleArrangePositionValue != null && scheduleArrangePositionValue.equals(firstItem.getPositionValue())) {
                    helper.setBackgroundColor(R.id.cl_schedule_arrange_first, ColorUtils.getColor(R.color.orange_light));
                } else {
                    helper.setBackgroundColor(R.id.cl_schedule_arrange_first, ColorUtils.getColor(R.color.white_light));
                }
            } else {
                // An empty cell resets both texts and the background, because recycled holders
                // would otherwise keep the previous row's content and highlight.
                helper.setText(R.id.tv_schedule_arrange_first_position_name, "");
                helper.setText(R.id.tv_schedule_arrange_first_ship_name, "");
                helper.setBackgroundColor(R.id.cl_schedule_arrange_first, ColorUtils.getColor(R.color.white_light));
            }

            // 第2列
            if (columns >= 2) {
                // setGone with false makes the separator and second cell visible again, which
                // matters for a holder that a one-column layout had hidden.
                helper.setGone(R.id.separator_line_first, false);
                helper.setGone(R.id.cl_schedule_arrange_second, false);
                ScheduleArrangeDiagramRowItemBean secondItem = row.getSecondColumnItem();
                if (secondItem != null) {
                    helper.setText(R.id.tv_schedule_arrange_second_position_name, secondItem.getPositionName());
                    helper.setText(R.id.tv_schedule_arrange_second_ship_name, secondItem.getShipName());

                    if (scheduleArrangePositionValue != null && scheduleArrangePositionValue.equals(secondItem.getPositionValue())) {
                        helper.setBackgroundColor(R.id.cl_schedule_arrange_second, ColorUtils.getColor(R.color.orange_light));
                    } else {
                        helper.setBackgroundColor(R.id.cl_schedule_arrange_second, ColorUtils.getColor(R.color.white_light));
                    }
                } else {
                    helper.setText(R.id.tv_schedule_arrange_second_position_name, "");
                    helper.setText(R.id.tv_schedule_arrange_second_ship_name, "");
                    helper.setBackgroundColor(R.id.cl_schedule_arrange_second, ColorUtils.getColor(R.color.white_light));
                }
            } else {
                // With fewer than two columns the second cell and its separator are removed from
                // the layout, and the second item is ignored.
                helper.setGone(R.id.separator_line_first, true);
                helper.setGone(R.id.cl_schedule_arrange_second, true);
            }

        }
    }

    public int getColumns() {
        return columns;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    /**
     * Changes only the stored value; rows already on screen keep their old highlight until the
     * adapter rebinds them.
     */
    public void setScheduleArrangePositionValue(String scheduleArrangePositionValue) {
        this.scheduleArrangePositionValue = scheduleArrangePositionValue;
    }
}
