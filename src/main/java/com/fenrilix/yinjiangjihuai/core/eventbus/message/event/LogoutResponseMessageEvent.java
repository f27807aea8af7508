/*
 * Carries the result of a logout request as a single flag; Lombok generates isSuccess, setSuccess
 * and toString.
 */
package com.fenrilix.yinjiangjihuai.core.eventbus.message.event;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Description: 退出登录结果事件
 */
@Getter
@Setter
@ToString
public final class LogoutResponseMessageEvent {

    /**
     * True only when the server accepted the logout.
     */
    public LogoutResponseMessageEvent(final boolean success) {
        this.success = success;
    }

    private boolean success;
}
