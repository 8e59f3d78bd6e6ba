package com.dortefen.ralsavex.vo.goodsdetail;

/***
 * 支付状态 Vo
 *
 */
public class AuctionPayStateVo {

	// 是否成功
	public String isSuccess;
	// 提示
	public String successMsg;

}
