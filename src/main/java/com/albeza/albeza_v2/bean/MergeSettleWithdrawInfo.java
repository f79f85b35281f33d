package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The reply of MergeSettleWithdraw: its header alone says how it went. */
public class MergeSettleWithdrawInfo extends JsonHeader implements Serializable {
}
