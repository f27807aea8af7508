/*
 * Mutable record of one schedule, holding its identifiers, chamber, direction, status and creation
 * and finish times, with Lombok generating accessors and toString.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.schedule.bean;

import java.util.Date;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 排班 - 排班项
 */
@ToString
@NoArgsConstructor
public class ScheduleBean {

    @Getter
    @Setter
    private String scheduleId;
    @Getter
    @Setter
    private String scheduleNumber;
    @Getter
    @Setter
    private String chamberId;
    @Getter
    @Setter
    private String chamberName;
    /**
     * Direction and status are boxed Short, so they stay null until set, and unboxing an unset
     * value throws.
     */
    @Getter
    @Setter
    private Short direction;
    @Getter
    @Setter
    private Short status;
    @Getter
    @Setter
    private Date createTime;
    @Getter
    @Setter
    private Date finishedTime;
}
