/*
 * Identifies a selling item by its info id and holds the item data; both are null until set.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.GoodsOnSellingListItemVo;

public class RefreshSellingInfoByIdEvent extends BaseEvent {

	private GoodsOnSellingListItemVo vo;
	
	private String infoId;
	
	public GoodsOnSellingListItemVo getVo() {
		return vo;
	}

	public void setVo(GoodsOnSellingListItemVo vo) {
		this.vo = vo;
	}

	
	public String getInfoId() {
		return infoId;
	}

	public void setInfoId(String infoId) {
		this.infoId = infoId;
	}
	
}
