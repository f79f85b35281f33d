/*
 * Two int display modes, 1 and 2, plus a marker annotation with SOURCE retention, which the
 * compiler discards.
 */
package com.albeza.albeza_v2.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DisplayModeConstants {

    @Retention(RetentionPolicy.SOURCE)
    public @interface DisplayModeAnnotation {
    }

    public final static int MODE_ONE = 1;

    public final static int MODE_TWO = 2;

}
