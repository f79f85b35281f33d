/*
 * First and second review types as the strings "1" and "2".
 */
package com.albeza.albeza_v2.constants;

public class ReviewTypeConstants {

    public @interface ReviewTypeAnnotation {
    }

    public final static String FIRST_TYPE = "1";

    public final static String SECOND_TYPE = "2";

}
