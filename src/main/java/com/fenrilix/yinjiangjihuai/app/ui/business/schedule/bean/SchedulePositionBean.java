/*
 * One position in a chamber layout; SchedulePositionHelper fills it and derives row and column by
 * parsing positionValue.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.schedule.bean;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 舱图 - 舱室项
 */
@ToString
@NoArgsConstructor
public class SchedulePositionBean {

    @Getter
    @Setter
    private String schedulePositionId;
    @Getter
    @Setter
    private String chamberId;
    @Getter
    @Setter
    private String positionName;
    @Getter
    @Setter
    private String positionValue;
    /**
     * Row and column are primitives, so they read 0 when never set.
     */
    @Getter
    @Setter
    private int row;
    @Getter
    @Setter
    private int column;

}
