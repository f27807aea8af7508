/*
 * Final message-alert event wrapping a NotifyMessageBean from its only constructor. Lombok adds
 * the getter, setter and toString, and nothing checks the bean for null.
 */
package com.fenrilix.yinjiangjihuai.core.eventbus.message.event;

import com.fenrilix.yinjiangjihuai.bean.NotifyMessageBean;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Description: 消息弹窗
 */
@Getter
@Setter
@ToString
public final class NotifyMessageAlertMessageEvent {

    public NotifyMessageAlertMessageEvent(final NotifyMessageBean notifyMessageBean) {
        this.notifyMessageBean = notifyMessageBean;
    }

    private NotifyMessageBean notifyMessageBean;
}
