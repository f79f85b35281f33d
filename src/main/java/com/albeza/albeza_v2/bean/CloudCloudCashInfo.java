package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The answer to a withdrawal: its header says whether it was taken. */
public class CloudCloudCashInfo extends JsonHeader implements Serializable {
}
