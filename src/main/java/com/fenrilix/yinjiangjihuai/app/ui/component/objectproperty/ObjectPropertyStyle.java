/*
 * Optional text color and text size for one property field; ObjectPropertyAdapter applies the size
 * in sp and skips any null field.
 */
package com.fenrilix.yinjiangjihuai.app.ui.component.objectproperty;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class ObjectPropertyStyle {

    @Getter
    @Setter
    private Integer textColor;

    @Getter
    @Setter
    private Float textSize;

    public ObjectPropertyStyle(Integer textColor, Float textSize) {
        this.textColor = textColor;
        this.textSize = textSize;
    }

    public ObjectPropertyStyle() {
    }
}
