/*
 * Lists the runtime permissions of a permission group name; only the camera group has any.
 */
package com.albeza.common.lib.permission;

/** The runtime permissions of a permission group. */
public final class PermissionConstants {
    private PermissionConstants() {
    }

    public static String[] getPermissions(String group) {
        // Calling equals on the literal means a null group falls through to the empty array
        // instead of throwing.
        if ("android.permission-group.CAMERA".equals(group)) {
            return new String[]{"android.permission.CAMERA"};
        }
        return new String[0];
    }
}
