package com.fenrilix.yinjiangjihuai.core.eventbus.message.event;

/**
 * Description: 实名认证完成事件
 */
public final class RpVerifyFinishedMessageEvent {
}
