/*
 * ItemTouchHelper with no added behavior; dragging rules come entirely from the Callback given to
 * the constructor.
 */
package com.fenrilix.yinjiangjihuai.app.ui.component.appbutton.touchhelper;

import androidx.recyclerview.widget.ItemTouchHelper;

public class AppButtonTouchHelper extends ItemTouchHelper {

    public AppButtonTouchHelper(Callback callback) {
        super(callback);
    }

}
