package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The answer to an image upload: its header says whether the server took the file. */
public class AgreementImageInfo extends JsonHeader implements Serializable {
}
