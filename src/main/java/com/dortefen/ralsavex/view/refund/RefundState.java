/*
 * Lists the refund button states in a buyer group and a seller group, each with the same nine
 * stages from refund before shipping through arbitration to completion.
 */
package com.dortefen.ralsavex.view.refund;

/**
 * 退换货按钮所有状态
 */
public enum RefundState {
	BuyerRefundBeforeShip,
	BuyerRefundRefundAfterShip,
	BuyerRefundRefuseRefund,
	BuyerRefundAribrationByCustomer,
	BuyerRefundAribrationBySeller,
	BuyerRefundWaitAribration,
	BuyerRefundAgreeRefundGoodBySeller,
	BuyerRefundDeliverByCustomer,
	BuyerAribrationComplete,
	SellerRefundBeforeShip,
	SellerRefundRefundAfterShip,
	SellerRefundRefuseRefund,
	SellerRefundAribrationByCustomer,
	SellerRefundAribrationBySeller,
	SellerRefundWaitAribration,
	SellerRefundAgreeRefundGoodBySeller,
	SellerRefundDeliverByCustomer,
	SellerAribrationComplete
}
