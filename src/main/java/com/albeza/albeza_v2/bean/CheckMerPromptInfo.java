/*
 * Response model extending JsonHeader with a body and a data section; both nested classes declare
 * no fields, so each holds only an empty object when set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class CheckMerPromptInfo extends JsonHeader implements Serializable{
	
	private Body body;
	private Data data;
	public Body getBody() {
		return body;
	}
	public Data getData() {
		return data;
	}
	public void setBody(Body body) {
		this.body = body;
	}
	public void setData(Data data) {
		this.data = data;
	}
	public static class Body implements Serializable{
		
	}
	public static class Data implements Serializable{
		
	}
	
}
