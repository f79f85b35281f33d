package com.albeza.albeza_v2.constants;

/** Paths of the app's web pages. */
public final class AppConstants {
    /** The member (VIP) page under the vipscore host; its query follows directly. */
    public static final String leaguerInfoPath = "leaguerInfo?";

    private AppConstants() {
    }
}
