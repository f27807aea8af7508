/*
 * One name-value pair, fixed at construction and read through Lombok getters, with a Lombok
 * toString.
 */
package com.fenrilix.yinjiangjihuai.app.ui.component.objectproperty;

import lombok.Getter;
import lombok.ToString;

/**
 * 对象属性：一行名称与值，由 ObjectPropertyAdapter 显示。Either may be null.
 */
@Getter
@ToString
public class ObjectProperty {

    /**
     * 属性名称
     */
    private String name;

    /**
     * 属性值
     */
    private String value;

    public ObjectProperty(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
