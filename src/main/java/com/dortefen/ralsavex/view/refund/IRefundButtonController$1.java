package com.dortefen.ralsavex.view.refund;

import com.dortefen.ralsavex.event.g.RefreshOrderEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

/**
 * The same action runs whichever button is chosen. It posts a RefreshOrderEvent for the order and
 * finishes the controller's activity.
 */
class IRefundButtonController$1 implements MenuModuleCallBack {
	final IRefundButtonController controller;

	IRefundButtonController$1(IRefundButtonController controller) {
		this.controller = controller;
	}

	@Override
	public void callback(MenuCallbackEntity entity) {
		// Needs both mRefundInfoVo and mActivity to be set on the controller.
		RefreshOrderEvent refreshEvent = new RefreshOrderEvent(this.controller.mRefundInfoVo.getOrderNumber());
		EventProxy.post(refreshEvent);
		this.controller.mActivity.finish();
	}

	@Override
	public void callback(MenuCallbackEntity entity,int position) {
	}
}
