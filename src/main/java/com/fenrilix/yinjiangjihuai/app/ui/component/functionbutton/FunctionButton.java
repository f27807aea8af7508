/*
 * Description of one function button. All five values are set once in the constructor, and Lombok
 * supplies the getters and toString; there are no setters.
 */
package com.fenrilix.yinjiangjihuai.app.ui.component.functionbutton;

import lombok.Getter;
import lombok.ToString;

/**
 * 功能按钮，由 FunctionButtonAdapter 显示。
 */
@Getter
@ToString
public class FunctionButton {

    /**
     * 按钮ID，点击时据此分派
     */
    private String id;
    /**
     * 按钮名称
     */
    private String name;
    /**
     * 按钮图片资源ID
     */
    private int imageId;
    /**
     * 展示位置
     */
    private int position;
    /**
     * 按钮标记，大于0时显示标记
     */
    private int mark;

    /**
     * No value is checked: a null id or name is stored as given.
     */
    public FunctionButton(String id, String name, int imageId, int position, int mark) {
        this.id = id;
        this.name = name;
        this.imageId = imageId;
        this.position = position;
        this.mark = mark;
    }
}
