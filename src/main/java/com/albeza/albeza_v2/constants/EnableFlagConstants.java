/*
 * String flags: "1" for enabled and "0" for disabled, with an empty marker annotation.
 */
package com.albeza.albeza_v2.constants;

public class EnableFlagConstants {

    public @interface EnableFlagAnnotation {
    }

    public static final String ENABLED_VALUE = "1";
    public static final String DISABLED_VALUE = "0";

}
