/*
 * Location-result event wrapping a JsLocationResponse given to its only constructor. Subscribers
 * read it through the Lombok getter, and toString includes it.
 */
package com.fenrilix.yinjiangjihuai.core.eventbus.message.event;

import com.fenrilix.yinjiangjihuai.jsinterface.response.JsLocationResponse;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Description: 定位结果回调事件
 */
@Getter
@Setter
@ToString
public class LocationResponseMessageEvent {
    public LocationResponseMessageEvent(final JsLocationResponse jsLocationResponse) {
        this.jsLocationResponse = jsLocationResponse;
    }

    private JsLocationResponse jsLocationResponse;
}
