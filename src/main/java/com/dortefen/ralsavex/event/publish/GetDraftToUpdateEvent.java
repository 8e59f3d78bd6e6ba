/*
 * Carries a draft id and the goods data for that draft.
 */
package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * <pre>
 * 功    能：获取草稿信息
 * </pre>
 */
public class GetDraftToUpdateEvent extends BaseEvent {
	/**
	 * 草稿id
	 */
	private String draftId;
	
	/**
	 * 草稿信息
	 */
	private com.dortefen.ralsavex.vo.publish.GoodsVo goodsVo = new com.dortefen.ralsavex.vo.publish.GoodsVo();
	
	public GetDraftToUpdateEvent() {
		super();
	}

	public String getDraftId() {
		return draftId;
	}

	/**
	 * Starts as an empty GoodsVo built with the event, so it is non-null until setGoodsVo replaces
	 * it; draftId has no default and stays null until set.
	 */
	public com.dortefen.ralsavex.vo.publish.GoodsVo getGoodsVo() {
		return goodsVo;
	}

	public void setDraftId(String draftId) {
		this.draftId = draftId;
	}

	public void setGoodsVo(com.dortefen.ralsavex.vo.publish.GoodsVo goodsVo) {
		this.goodsVo = goodsVo;
	}
	
	
}
