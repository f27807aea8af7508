/*
 * Permission-request event that pairs a PermissionType with a prompt string. Both values come from
 * the only constructor, are not checked for null, and can be replaced through Lombok setters.
 */
package com.fenrilix.yinjiangjihuai.core.eventbus.message.event;

import com.fenrilix.yinjiangjihuai.core.model.PermissionType;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Description: 权限请求事件
 */
@Getter
@Setter
@ToString
public class RequestPermissionMessageEvent {
    public RequestPermissionMessageEvent(PermissionType permissionType, String requestPermissionPrompt) {
        this.permissionType = permissionType;
        this.requestPermissionPrompt = requestPermissionPrompt;
    }

    private PermissionType permissionType;

    private String requestPermissionPrompt;
}
