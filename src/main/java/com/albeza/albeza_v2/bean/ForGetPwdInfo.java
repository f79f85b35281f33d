package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The reply to the forget-password and password-reset requests. */
public class ForGetPwdInfo extends JsonHeader implements Serializable {
}
