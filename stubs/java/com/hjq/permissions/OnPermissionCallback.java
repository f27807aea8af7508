// Stand-in for XXPermissions (com.hjq.permissions): a small working replacement over Android's permission calls.
package com.hjq.permissions;

import java.util.List;

/** The outcome of XXPermissions.request. */
public interface OnPermissionCallback {
    /** all is true when every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never is true when one of them was denied with "don't ask again". */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
