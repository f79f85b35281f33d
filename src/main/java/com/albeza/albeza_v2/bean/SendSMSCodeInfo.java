package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The answer to an SMS-code request: its header says whether the server took it, and why not. */
public class SendSMSCodeInfo extends JsonHeader implements Serializable {
}
