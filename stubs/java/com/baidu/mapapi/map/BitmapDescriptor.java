// Plain stand-in for the Baidu map SDK (not served by the registry): a marker icon. Nothing is
// rendered; it keeps the view it was made from.
package com.baidu.mapapi.map;

import android.view.View;

public final class BitmapDescriptor {

    private final View view;

    BitmapDescriptor(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
