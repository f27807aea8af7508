/*
 * Plain data holder for one cell of a diagram row, carrying ship and schedule identifiers with the
 * position name and value; only a no-arg constructor exists, so every field starts null.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.schedule.bean;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 排班 - 排班安排列表 - 排班图项
 */
@ToString
@NoArgsConstructor
public class ScheduleArrangeDiagramRowItemBean {

    @Getter
    @Setter
    private String scheduleItemId;
    @Getter
    @Setter
    private String passlockOrderId;

    @Getter
    @Setter
    private String shipName;

    @Getter
    @Setter
    private String scheduleId;

    @Getter
    @Setter
    private String positionName;

    @Getter
    @Setter
    private String positionValue;
}
