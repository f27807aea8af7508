// Stand-in for Android-PickerView / WheelView (com.contrarywind): a small working replacement.
package com.contrarywind.interfaces;

/** An item that gives its own text for a WheelView. */
public interface IPickerViewData {
    String getPickerViewText();
}
