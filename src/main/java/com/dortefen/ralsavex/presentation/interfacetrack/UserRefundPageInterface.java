/*
 * Refund page contract: the presenter loads refund data, offers service, goods-state and reason
 * choices and submits a request by sub-order, suit and order id, while the UI shows either the
 * refund info or an out-of-date state.
 */
package com.dortefen.ralsavex.presentation.interfacetrack;

import com.dortefen.ralsavex.vo.order.OrderRefundInfoVo;

public interface UserRefundPageInterface {
	interface UserRefundPageUI {
		void showUI(OrderRefundInfoVo orderRefundInfoVo);

		void showOutOfDateUI(String subOrderId, String orderId);
	}

	interface UserRefundPresenter {
		void selectRefundService();

		void selectRefundGoodsState();

		void chooseRefundReason();

		void sendRefundRequest(String subOrderId, String suitId, String orderId);

		void getDataFromServer();
	}
}
