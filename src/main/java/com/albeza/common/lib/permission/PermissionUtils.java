/*
 * Maps a permission group name to the runtime permissions in it, for the camera, storage and
 * location groups; any other group name is rejected with an exception.
 */
package com.albeza.common.lib.permission;

import android.Manifest;

/** The runtime permissions that make up a permission group. */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static String[] getPermissions(String group) {
        // A switch on a String throws NullPointerException for a null group, before the default
        // branch is reached.
        switch (group) {
            case Manifest.permission_group.CAMERA:
                return new String[]{Manifest.permission.CAMERA};
            case Manifest.permission_group.STORAGE:
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            case Manifest.permission_group.LOCATION:
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            default:
                throw new IllegalArgumentException("unknown permission group " + group);
        }
    }
}
