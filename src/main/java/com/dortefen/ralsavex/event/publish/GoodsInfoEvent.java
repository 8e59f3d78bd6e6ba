/*
 * Carries an info id, the goods data used to edit or copy it, and a result code for the request.
 */
package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * <pre>
 * 功    能：商品信息（编辑、复制）
 * </pre>
 */
public class GoodsInfoEvent extends BaseEvent {
	/**
	 * 信息id
	 */
	private String infoId;
	
	/**
	 * 商品信息
	 */
	private com.dortefen.ralsavex.vo.publish.GoodsVo goodsVo = new com.dortefen.ralsavex.vo.publish.GoodsVo();
	
	public GoodsInfoEvent() {
		super();
	}

	/**
	 * Non-null by default, since an empty GoodsVo is built with the event; infoId stays null until
	 * set.
	 */
	public com.dortefen.ralsavex.vo.publish.GoodsVo getGoodsVo() {
		return goodsVo;
	}

	public String getInfoId() {
		return infoId;
	}

	public void setGoodsVo(com.dortefen.ralsavex.vo.publish.GoodsVo goodsVo) {
		this.goodsVo = goodsVo;
	}

	public void setInfoId(String infoId) {
		this.infoId = infoId;
	}

	/**
	 * The server's code for a failed request (for example -3); 0 until set.
	 */
	private int resultCode;

	public int getResultCode() {
		return resultCode;
	}

	/**
	 * Has no check on the value; any int replaces the default 0.
	 */
	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}
	
	
}
