/*
 * Three machine type codes as uppercase strings, with an empty marker annotation for tagging
 * values that hold them.
 */
package com.albeza.albeza_v2.constants;

public class MachineTypeConstants {


    public @interface MachineTypeAnnotation {
    }


    public static final String DCL_TYPE = "DCL";

    public static final String YCL_TYPE = "YCL";

    public static final String QB_TYPE = "QB";
}
