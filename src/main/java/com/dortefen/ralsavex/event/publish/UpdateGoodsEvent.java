/*
 * Carries the outcome of a goods update: the network code, the goods data sent, the goods data
 * returned, and a flag for a red packet popup.
 */
package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.publish.GoodsVo;

/**
 * <pre>
 * 功    能：商品修改结果
 * </pre>
 */
public class UpdateGoodsEvent extends BaseEvent {
	/**
	 * 网络code
	 */
	private int code;
	
	/**
	 * 商品信息(取交易方式，加入圈子的结果)
	 */
	private GoodsVo goodsVo;

	/**
	 * 返回respVo的值
	 */
	private GoodsVo respGoodsVo;

	/**
	 * An int rather than a boolean; the getter and setter accept any value, and the field starts
	 * at 0.
	 */
	public int getIsPopGroupRed() {
		return isPopGroupRed;
	}

	public void setIsPopGroupRed(int isPopGroupRed) {
		this.isPopGroupRed = isPopGroupRed;
	}

	private int isPopGroupRed;//是否弹出发布圈子间红包弹窗
	
	public UpdateGoodsEvent() {
		super();
	}

	/**
	 * Starts at 0 until setCode runs.
	 */
	public int getCode() {
		return code;
	}

	public GoodsVo getGoodsVo() {
		return goodsVo;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setGoodsVo(GoodsVo goodsVo) {
		this.goodsVo = goodsVo;
	}
	
	public GoodsVo getRespGoodsVo() {
		return respGoodsVo;
	}

	public void setRespGoodsVo(GoodsVo respGoodsVo) {
		this.respGoodsVo = respGoodsVo;
	}
}
