package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The answer of the registration exclusion check: its header. */
public class CheckRegistIsExclusionInfo extends JsonHeader implements Serializable {
}
