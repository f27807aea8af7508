/*
 * Data holder for one ship's placement in a schedule, carrying the same fields as
 * ScheduleArrangeDiagramRowItemBean plus ship class, cycle and number.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.schedule.bean;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 排班 - 船舶排班项
 */
@ToString
@NoArgsConstructor
public class ShipScheduleArrangeBean {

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
    private String shipClassId;
    /**
     * Cycle and number are primitive ints defaulting to 0, whereas ScheduleBean keeps its
     * scheduleNumber as a String.
     */
    @Getter
    @Setter
    private int scheduleCycle;
    @Getter
    @Setter
    private int scheduleNumber;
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
