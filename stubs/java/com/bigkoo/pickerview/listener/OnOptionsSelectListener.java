// Stand-in for Android-PickerView (com.bigkoo.pickerview): a small working replacement.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called with the index chosen on each wheel when the picker is confirmed. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
