// Stand-in for Android-PickerView / WheelView (com.contrarywind): a small working replacement.
package com.contrarywind.adapter;

/** The items a WheelView shows. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
