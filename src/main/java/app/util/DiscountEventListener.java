/*
 * Shared listener that keeps the latest want-to-buy discount data and, when a new single-item
 * discount page arrives on the main-thread callback, posts a CountVo with count 1 through
 * EventProxy.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.vo.MyWantBuyDiscountVo;

import common.CountVo;
import app.event.myself.WantBuyDiscountPage;
import app.event2.CallbackEvent;
import app.event2.EventProxy;

public class DiscountEventListener implements IEventCallBack {

	public static DiscountEventListener INSTANCE = new DiscountEventListener();

	// 最近一次收到的想买降价数据
	public MyWantBuyDiscountVo discountVo = new MyWantBuyDiscountVo();

	/**
	 * The non-main-thread callback does nothing.
	 */
	@Override
	public void eventCallBack(CallbackEvent callbackEvent) { }

	@Override
	public void eventCallBackMainThread(CallbackEvent event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 28560, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
			return;
		}

		if (event instanceof WantBuyDiscountPage) {
			WantBuyDiscountPage discountPage = (WantBuyDiscountPage) event;
			// Acts only when totalCount is exactly 1 and the data differs from the stored copy, so
			// repeating the same page posts no second event.
			if (discountPage.totalCount == 1 && !discountVo.equals(discountPage.data)) {
				discountVo = discountPage.data;
				refreshMessageRedPoint();
			}
		}
	}


	/**
	 * 发送计数为1的通知事件
	 */
	private void refreshMessageRedPoint() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28561, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		CountVo countVo = new CountVo();
		countVo.count = 1;

		EventProxy.postEvent(countVo);
	}

	public static ChangeQuickRedirect changeQuickRedirect;
}
