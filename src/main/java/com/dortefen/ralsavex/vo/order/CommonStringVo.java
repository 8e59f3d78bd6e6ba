/*
 * Holds the single Msg string of such a response; getMsg returns whatever setMsg last stored, or
 * null before any call.
 */
package com.dortefen.ralsavex.vo.order;

import com.dortefen.ralsavex.hackdex.Hack;

/**
 * 
 * 只通过{json:{"Msg":"陪伴你项目的地方"}}返回的格式
 * 
 * 
 */
public class CommonStringVo {
	/**
	 *  例如：陪伴你项目的地方阿瓜的
	 */
	private String msg;
	public CommonStringVo() {
		Class<Hack> hackClass = Hack.class;
	}
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
}
