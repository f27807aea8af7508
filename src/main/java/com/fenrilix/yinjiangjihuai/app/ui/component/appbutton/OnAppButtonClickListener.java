package com.fenrilix.yinjiangjihuai.app.ui.component.appbutton;

import android.view.View;

/**
 * 应用按钮点击事件
 */
public interface OnAppButtonClickListener {
    /**
     * 按钮点击
     */
    void onButtonClick(View view, int position);
}
