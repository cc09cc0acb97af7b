// Stand-in written for this project; replaces com.hjq.permissions.OnPermissionCallback of the XXPermissions
// library: the answer to XXPermissions.request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The granted permissions; allGranted when every requested one is granted. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** The denied permissions; doNotAskAgain when Android will no longer ask for one of them. */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
