/*
 * One marquee entry: nickname, avatar, a praise flag kept as a String, a description and a
 * comment.
 */
package com.dortefen.ralsavex.vo.trade;

public class MarqueeItemVo {
	public String nick;
	public String avatar;
	public String isPraise;
	public String desc;
	public String comment;
}
