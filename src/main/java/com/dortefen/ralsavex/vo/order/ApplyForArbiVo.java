/*
 * Carries the server's reply text for an arbitration request; msg stays null until setMsg stores a
 * value.
 */
package com.dortefen.ralsavex.vo.order;

import com.dortefen.ralsavex.hackdex.Hack;

/**
 * 申请仲裁，仲裁结果，服务器返回的信息描述
 */
public class ApplyForArbiVo {

	/**
	 * 例如传回：仲裁申请成功！
	 */
	private String msg;

	public ApplyForArbiVo() {
		Class<Hack> hackClass = Hack.class;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

}
