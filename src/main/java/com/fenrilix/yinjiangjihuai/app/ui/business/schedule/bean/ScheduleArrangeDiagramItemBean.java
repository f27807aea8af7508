/*
 * Holds one entry of the schedule diagram: a row index paired with that row's data, with Lombok
 * generating accessors, toString and both constructors.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.schedule.bean;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 排班 - 排班图 - 排班图项
 */
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class ScheduleArrangeDiagramItemBean {

    @Getter
    @Setter
    private int row;

    @Getter
    @Setter
    private ScheduleArrangeDiagramRowBean rowData;
}
