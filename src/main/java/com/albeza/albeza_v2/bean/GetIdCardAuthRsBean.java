package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The ID card authentication answer: its header. */
public class GetIdCardAuthRsBean extends JsonHeader implements Serializable {
}
