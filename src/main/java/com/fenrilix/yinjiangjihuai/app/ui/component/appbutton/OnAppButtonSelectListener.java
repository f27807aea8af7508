/*
 * Returns true to let the pool mark a button as selected.
 */
package com.fenrilix.yinjiangjihuai.app.ui.component.appbutton;

public interface OnAppButtonSelectListener {
    boolean onButtonSelect(AppButton appButton);
}
