/*
 * Holds a single report ID string, with Lombok getter, setter and toString.
 */
package com.fenrilix.yinjiangjihuai.app.ui.report.bean;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
@Getter
public class ReportPayInitParamsBean {

    /** 报名ID **/
    private String reportId;

}
