/*
 * Base for the request and response beans: a serializable holder of an integer response code that
 * starts at 1.
 */
package com.belnotec.bean;

import java.io.Serializable;

/**
 * 回调bean基类
 */
public class BaseCallbackEntity implements Serializable {
	protected int mResponseCode  = 1;

	public int getResponseCode() {
		return mResponseCode;
	}

	public void setResponseCode(int mResponseCode) {
		this.mResponseCode = mResponseCode;
	}
}
