/*
 * Holds a single payment explanation text, stored and returned unchanged.
 */
package com.dortefen.ralsavex.vo.order;

public class PayContentTitleVo {
	private String payContent;

	public String getPayContent() {
		return payContent;
	}

	public void setPayContent(String payContent) {
		this.payContent = payContent;
	}
}
