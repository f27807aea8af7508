package com.fenrilix.yinjiangjihuai.core.eventbus.message.event;

/**
 * Description: 定位事件 - 当前位置信息变更事件
 */
public final class LocatingChangeMessageEvent {
}
