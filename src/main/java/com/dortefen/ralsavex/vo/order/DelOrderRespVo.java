package com.dortefen.ralsavex.vo.order;

/**
 * Answer of the delete-order request: a message for the user.
 */
public class DelOrderRespVo {
	/**
	 * Shown to the user when not blank; null until setMsg is called.
	 */
	private String msg;

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
