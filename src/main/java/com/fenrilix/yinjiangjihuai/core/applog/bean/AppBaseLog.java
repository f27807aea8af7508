/*
 * Serializable base record for app log entries, holding app, version, channel, device, OS and
 * creation-time fields, with Lombok-generated accessors and toString. logType defaults to
 * "AppBaseLog".
 */
package com.fenrilix.yinjiangjihuai.core.applog.bean;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Description: App 日志基类
 */
@Getter
@Setter
@ToString
public class AppBaseLog implements Serializable {
    /**
     * 日志类型
     */
    private String logType = "AppBaseLog";
    /**
     * 应用 id
     */
    private String appId;
    /**
     * 版本号
     */
    private Integer versionCode;
    /**
     * 版本名称
     */
    private String versionName;
    /**
     * 下载渠道
     */
    private String downloadChannel;
    /**
     * 设备 id
     */
    private String deviceId;
    /**
     * 操作系统类型
     */
    private String osType;
    /**
     * 操作系统版本
     */
    private String osVersion;
    /**
     * 制造商
     */
    private String deviceBrand;
    /**
     * 型号
     */
    private String deviceModel;
    /**
     * 创建时间
     */
    private Date createTime;

    public AppBaseLog() {
    }

    /**
     * Subclasses pass their own type here. AppLogger copies it into the uploaded log type.
     */
    public AppBaseLog(String logType) {
        this.logType = logType;
    }
}
