/*
 * Converts backend ChamberSchedulePositionVO records into SchedulePositionBean items and records
 * the largest row and column seen. Call init first: it resets all state and fills positions, which
 * sort, getPositionValue and getPosition then read. init and sort return this, so calls chain as
 * new SchedulePositionHelper().init(data).sort().
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.schedule.helper;

import com.blankj.utilcode.util.CollectionUtils;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.ChamberSchedulePositionVO;
import com.fenrilix.yinjiangjihuai.app.ui.business.schedule.bean.SchedulePositionBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 排班 - 排班位置数据助手
 */
@ToString
public class SchedulePositionHelper {

    /**
     * Largest row parsed by init; stays 0 when sourceData is null or empty.
     */
    @Getter
    @Setter
    private int maxRow;
    @Getter
    @Setter
    private int maxColumn;
    /**
     * Null until init receives non-null sourceData; an empty list when sourceData is empty.
     */
    @Getter
    @Setter
    private List<SchedulePositionBean> positions;

    /**
     * 使用后端查询出来数据源初始化
     *
     * @param sourceData 排班位置数据
     * @return 排班位置数据助手
     */
    public SchedulePositionHelper init(List<ChamberSchedulePositionVO> sourceData) {
        // Reset first so a repeated init does not keep bounds or items from earlier data.
        this.maxRow = 0;
        this.maxColumn = 0;
        this.positions = null;
        if (sourceData != null) {
            this.positions = new ArrayList<>();
            for (ChamberSchedulePositionVO temp : sourceData) {
                SchedulePositionBean schedulePositionBean = new SchedulePositionBean();
                schedulePositionBean.setSchedulePositionId(temp.getSchedulePositionId());
                schedulePositionBean.setChamberId(temp.getChamberId());
                schedulePositionBean.setPositionName(temp.getPositionName());
                schedulePositionBean.setPositionValue(temp.getPositionValue());
                // 在这里计算row和column
                schedulePositionBean.setRow(Integer.parseInt(temp.getPositionValue().substring(0, 2)));
                schedulePositionBean.setColumn(Integer.parseInt(temp.getPositionValue().substring(2)));
                this.positions.add(schedulePositionBean);
                // 计算最大row和column
                if (schedulePositionBean.getRow() > this.maxRow) {
                    this.maxRow = schedulePositionBean.getRow();
                }
                if (schedulePositionBean.getColumn() > this.maxColumn) {
                    this.maxColumn = schedulePositionBean.getColumn();
                }
            }
        }
        return this;
    }

    /**
     * 排班位置数据排序
     *
     * @return 排班位置数据助手
     */
    public SchedulePositionHelper sort() {
        if (this.positions != null) {
            // Compares positionValue as strings, so "0310" (row 3, column 10) sorts before "039"
            // (row 3, column 9); order is numeric only when values share a width.
            Collections.sort(this.positions, (o1, o2) -> o1.getPositionValue().compareTo(o2.getPositionValue()));
        }
        return this;
    }

    /**
     * 获取具体的编号
     *
     * @param row    行
     * @param column 列
     * @return null / positionValue
     */
    public String getPositionValue(int row, int column) {
        // Linear scan returning the first match, so with duplicate row and column only the earlier
        // item counts; a miss yields null.
        SchedulePositionBean schedulePositionBean = CollectionUtils.find(this.positions, item -> item.getRow() == row && item.getColumn() == column);
        return schedulePositionBean == null ? null : schedulePositionBean.getPositionValue();
    }

    /**
     * 获取具体的排班位置数据
     *
     * @param positionValue 位置编号
     * @return null / SchedulePositionBean
     */
    public SchedulePositionBean getPosition(String positionValue) {
        // Matches each item's positionValue exactly with equals, and the first match in list order
        // wins.
        return CollectionUtils.find(this.positions,
                item -> item.getPositionValue().equals(positionValue)
        );
    }
}
