/*
 * Plain holder for a public title and description string pair.
 */
package com.dortefen.ralsavex.vo.home;

public class UserMsgVo {
	// title如：可能认识
	public String title;
	// 描述
	public String desc;
}
