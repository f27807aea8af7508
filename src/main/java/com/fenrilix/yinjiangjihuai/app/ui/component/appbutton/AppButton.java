/*
 * Holds one app-center entry: its id, group, display name and drawable name, the navigation type,
 * target and parameters, a display position, a mark and a selected flag, plus child entries.
 * Lombok generates the getters, setters and toString.
 */
package com.fenrilix.yinjiangjihuai.app.ui.component.appbutton;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 应用按钮
 */
@ToString
@Getter
@Setter
public class AppButton {

    /**
     * id
     */
    private String id;
    /**
     * 分组id，用来分类
     */
    private String groupId;
    /**
     * 按钮名称
     */
    private String name;
    /**
     * 按钮图片（本地资源名称）
     */
    private String image;
    /**
     * 按钮是否需要授权
     */
    private boolean authorizationRequired;
    /**
     * 按钮跳转类型
     */
    private String uiType;
    /**
     * 跳转目标路径
     */
    private String uiPath;
    /**
     * 跳转参数信息
     */
    private AppButtonParam params;
    /**
     * 展示位置
     */
    private int position;
    /**
     * 按钮标记
     */
    private int mark;
    /**
     * 是否被选中
     */
    private boolean selected;
    /**
     * 子标签
     */
    private List<AppButton> appButtons;

    /**
     * Copies every argument into the matching field as given. The child list is stored by
     * reference, not copied.
     */
    public AppButton(String id, String groupId, String name, String image, boolean authorizationRequired, String uiType, String uiPath, AppButtonParam params, int position, int mark, boolean selected, List<AppButton> appButtons) {
        this.id = id;
        this.groupId = groupId;
        this.name = name;
        this.image = image;
        this.authorizationRequired = authorizationRequired;
        this.uiType = uiType;
        this.uiPath = uiPath;
        this.params = params;
        this.position = position;
        this.mark = mark;
        this.selected = selected;
        this.appButtons = appButtons;
    }

    /**
     * No-argument form leaves every field at its default, for callers that fill it through the
     * setters.
     */
    public AppButton() {
    }
}
