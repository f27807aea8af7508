/*
 * Tells the owner which button was removed from the selected list.
 */
package com.fenrilix.yinjiangjihuai.app.ui.component.appbutton;

/**
 * 按钮移除监听
 */
public interface OnAppButtonRemoveListener {
    void onButtonRemove(AppButton appButton);
}
