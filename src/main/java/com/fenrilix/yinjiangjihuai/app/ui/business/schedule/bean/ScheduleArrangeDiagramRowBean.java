/*
 * Groups two position items side by side as one diagram row, one per column; Lombok supplies
 * accessors, toString and the no-arg and all-args constructors.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.schedule.bean;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 排班 - 排班安排列表 - 排班图项
 */
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class ScheduleArrangeDiagramRowBean {

    @Getter
    @Setter
    private ScheduleArrangeDiagramRowItemBean firstColumnItem;

    /**
     * The no-arg constructor leaves both column items null, so either may be absent.
     */
    @Getter
    @Setter
    private ScheduleArrangeDiagramRowItemBean secondColumnItem;

}
