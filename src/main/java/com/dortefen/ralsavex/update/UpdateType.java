/*
 * String codes for the two update kinds: normal ("0") and forced ("1").
 */
package com.dortefen.ralsavex.update;

public class UpdateType {

	/**
	 * 普通升级
	 */
	public static final String NORMAL = "0";
	/**
	 * 强制升级
	 */
	public static final String FORCE = "1";
}
