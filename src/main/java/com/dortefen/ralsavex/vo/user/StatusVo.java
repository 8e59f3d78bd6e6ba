/*
 * Holds a single public status string with no accessors.
 */
package com.dortefen.ralsavex.vo.user;

public class StatusVo {
	public String status;
}
