/*
 * Checked exception for sharing errors, carrying only a detail message.
 */
package com.dortefen.ralsavex.share.framework;

public class ShareException extends Exception{

	public ShareException(String detailMessage) {
		super(detailMessage);
	}
}
