/*
 * Receives a tapped function button's view and its adapter position.
 */
package com.fenrilix.yinjiangjihuai.app.ui.component.functionbutton;

import android.view.View;

public interface OnFunctionButtonClickListener {
    void onButtonClick(View v, int position);
}
