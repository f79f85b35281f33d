package com.albeza.albeza_v2.util;

import com.albeza.albeza_v2.api.UserData;

/** The signed-in user's session. */
public final class UserSession {
    private UserSession() {
    }

    /** Signs the user out: the saved user data is dropped, in memory and on disk. */
    public static void clear() {
        UserData.getInstance().removeUserInfo();
    }
}
