/*
 * Event that pairs an info id with a GoodReducePriceVo. The Vo is stored in a field named vo but
 * is read and written through the getmDiscountInfoVo and setmDiscountInfoVo accessors.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.GoodReducePriceVo;

public class GetdiscountconfigEvent extends BaseEvent {
	private String infoId;
	public String getInfoId() {
		return infoId;
	}
	private GoodReducePriceVo vo;
	public GoodReducePriceVo getmDiscountInfoVo() {
		return vo;
	}
	
	
	public void setInfoId(String infoId) {
		this.infoId = infoId;
	}
	public void setmDiscountInfoVo(GoodReducePriceVo vo) {
		this.vo = vo;
	}
	
	
}
