// Stand-in for androidx.viewbinding: a small working replacement (the generated *Binding classes implement it).
package androidx.viewbinding;

import android.view.View;

/**
 * A binding of a layout's views; getRoot returns the layout's root view.
 */
public interface ViewBinding {
    View getRoot();
}
