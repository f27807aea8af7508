/*
 * Final payment-callback event carrying a PayResponse from its only constructor, exposed through
 * Lombok accessors.
 */
package com.fenrilix.yinjiangjihuai.core.eventbus.message.event;

import com.fenrilix.yinjiangjihuai.bean.PayResponse;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Description: 支付回调
 */
@Getter
@Setter
@ToString
public final class PayResponseMessageEvent {

    public PayResponseMessageEvent(final PayResponse payResponse) {
        this.payResponse = payResponse;
    }

    private PayResponse payResponse;
}
