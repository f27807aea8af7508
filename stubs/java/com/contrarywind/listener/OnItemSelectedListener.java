// Stand-in for Android-PickerView / WheelView (com.contrarywind): a small working replacement.
package com.contrarywind.listener;

/** Called when the user moves a WheelView to another item. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
