/*
 * Holds the int return value of a comment deletion response.
 */
package com.ralsavex.module.im.vo;

import androidx.annotation.Keep;

@Keep
public class DelCommentResp {

	/**
	 * 返回值
	 */
	public int retVal;
}
