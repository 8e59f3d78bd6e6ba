/*
 * Navigates to whatever route address the server supplied on the button. Nothing happens when the
 * button data is absent.
 */
package i.n0.d.h1.btndealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.event2.CallbackEvent;
import app.router.RouteHelper;

/**
 * 服务器提供地址，由app去跳转
 *
 */
public class OpenUrlDealer extends BaseOrderDealFragment {

	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void onDeal() {
		// 服务器提供地址，由app去跳转
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22330, new Class[0], Void.TYPE).isSupported) return;
		// Only the button object is checked. Its URL is handed to the route parser as is, and
		// navigation uses the current host activity.
		if (mOrderDetailBtnVo != null) {
			RouteHelper.parseRouteBusFromString(mOrderDetailBtnVo.getUrl()).navigate(getActivity());
		}
	}

	@Override
	public void eventCallBack(CallbackEvent event) {

	}

	@Override
	public void eventCallBackMainThread(CallbackEvent event) {

	}

}
