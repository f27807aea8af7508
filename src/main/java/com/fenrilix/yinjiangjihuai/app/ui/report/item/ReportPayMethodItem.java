/*
 * Describes one payment option: a drawable resource ID used as its logo, a display name, and
 * channel and method codes.
 */
package com.fenrilix.yinjiangjihuai.app.ui.report.item;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 申报支付方式对象
 */
@ToString
@Getter
@Setter
public class ReportPayMethodItem {

    private int logo; //logo图片资源ID
    private String name; //支付方式名称
    /**
     * These codes are boxed Short values, so they can be null.
     */
    private Short channelCode;
    private Short methodCode;

    public ReportPayMethodItem(int logo, String name, Short channelCode, Short methodCode) {
        this.logo = logo;
        this.name = name;
        this.channelCode = channelCode;
        this.methodCode = methodCode;
    }

    /**
     * Leaves logo zero and the other fields null until the setters fill them.
     */
    public ReportPayMethodItem() {
    }

}
