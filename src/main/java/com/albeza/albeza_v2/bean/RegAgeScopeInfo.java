package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The registration age scope check: its header. */
public class RegAgeScopeInfo extends JsonHeader implements Serializable {
}
