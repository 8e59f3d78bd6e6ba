/*
 * Reports the result of saving a goods draft: the goods data, a result code and whether the save
 * came from the main activity.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.publish.GoodsVo;

public class UpsertGoodDraftEvent extends BaseEvent{

	private GoodsVo goodsVo;
	/**
	 * An int left unset is 0; the code gives no other meaning to its values.
	 */
	private int code;
	private boolean fromMainActivity;
	
	public GoodsVo getGoodsVo() {
		return goodsVo;
	}
	public void setGoodsVo(GoodsVo goodsVo) {
		this.goodsVo = goodsVo;
	}
	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public boolean isFromMainActivity() {
		return fromMainActivity;
	}
	public void setFromMainActivity(boolean fromMainActivity) {
		this.fromMainActivity = fromMainActivity;
	}
	
}
