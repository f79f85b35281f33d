package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The reply of UpdateMerMergeSwitch: its header alone says how it went. */
public class UpdateMerMergeSwitchInfo extends JsonHeader implements Serializable {
}
