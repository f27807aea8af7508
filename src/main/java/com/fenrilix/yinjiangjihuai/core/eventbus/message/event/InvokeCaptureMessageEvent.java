/*
 * Event-bus message carrying an InvokeCaptureBean for a dynamic verification code. The bean comes
 * only from the constructor, and Lombok adds accessors and toString.
 */
package com.fenrilix.yinjiangjihuai.core.eventbus.message.event;

import com.fenrilix.yinjiangjihuai.bean.InvokeCaptureBean;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Description: 动态验证码事件
 */
@Getter
@Setter
@ToString
public class InvokeCaptureMessageEvent {

    public InvokeCaptureMessageEvent(final InvokeCaptureBean invokeCaptureBean) {
        this.invokeCaptureBean = invokeCaptureBean;
    }

    private InvokeCaptureBean invokeCaptureBean;
}
