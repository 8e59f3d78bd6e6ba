/*
 * Wraps a list of order tip entries and keeps the list reference as given.
 */
package com.dortefen.ralsavex.vo.order;

import java.util.List;

public class OrdersListTipsVo {
	private List<OrdersTipsVo> tips;

	public List<OrdersTipsVo> getTips() {
		return tips;
	}

	public void setTips(List<OrdersTipsVo> tips) {
		this.tips = tips;
	}
}
