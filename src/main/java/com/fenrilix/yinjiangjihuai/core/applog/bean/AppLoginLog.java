/*
 * Login log record that adds an account id and coordinates to the base fields. Its constructor
 * fixes logType to "AppLoginLog".
 */
package com.fenrilix.yinjiangjihuai.core.applog.bean;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Description: 登录日志
 */
@Getter
@Setter
@ToString
public class AppLoginLog extends AppBaseLog {

    /**
     * 构造函数
     */
    public AppLoginLog() {
        super("AppLoginLog");
    }

    /**
     * 登录账号Id
     */
    private String accountId;
    /**
     * 经度
     */
    private Double longitude;
    /**
     * 纬度
     */
    private Double latitude;
}
