/*
 * Carries a numeric info id, 0 until set, and the array of OrderYpVo entries returned for it. The
 * array is handed out by reference, not copied.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.OrderYpVo;

public class OrderGetGiftEvent extends BaseEvent {

	private long infoId;
	
	private OrderYpVo[] mOrderYpVos;

	public OrderYpVo[] getmOrderYpVos() {
		return mOrderYpVos;
	}

	public void setmOrderYpVos(OrderYpVo[] mOrderYpVos) {
		this.mOrderYpVos = mOrderYpVos;
	}
	
	public long getInfoId() {
		return infoId;
	}

	public void setInfoId(long infoId) {
		this.infoId = infoId;
	}
}
