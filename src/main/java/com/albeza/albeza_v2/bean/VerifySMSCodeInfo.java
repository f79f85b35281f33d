package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The answer to the identity check (ID card, phone, SMS code): its header says whether it passed. */
public class VerifySMSCodeInfo extends JsonHeader implements Serializable {
}
