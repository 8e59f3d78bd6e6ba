/*
 * Carries a single message string in a public field.
 */
package com.dortefen.ralsavex.vo;

public class InfoHostingVo {

	public String msg;

}
