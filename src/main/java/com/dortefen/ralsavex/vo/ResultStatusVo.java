/*
 * Carries a status code and a message, both read-only.
 */
package com.dortefen.ralsavex.vo;

public class ResultStatusVo {
	// 状态码
	private int status;
	// 提示信息
	private String msg;

	public String getMsg() {
		return msg;
	}

	public int getStatus() {
		return status;
	}

}
