/*
 * Opens the button's URL in a web view for the current order. It asks a host that implements
 * ISetRefreshOnResume to refresh on resume. When the order id is not empty, it also passes an
 * intent from ApplyServiceHelpFragment as extra data. The page title is set to come from the HTML.
 */
package i.n0.d.h1.btndealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.ApplyServiceHelpFragment;
import com.dortefen.ralsavex.function.base.ISetRefreshOnResume;

import java.util.HashMap;

import app.event2.CallbackEvent;
import app.util.TextSpanUtils;
import app.caltania.WebViewJumpHelper;

/**
 * 跳转到h5
 */
public class OpenWebPageDealer extends BaseOrderDealFragment {

	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void onDeal() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22328, new Class[0], Void.TYPE).isSupported) return;
		// The URL lives on the button object, so without one there is nothing to open.
		if(mOrderDetailBtnVo==null){
			return;
		}
		// 跳转到h5
		if (PatchProxy.proxy(new Object[]{mOrderDetailBtnVo.getUrl()}, this, changeQuickRedirect, false, 22329, new Class[]{String.class}, Void.TYPE).isSupported || getActivity() == null)
			return;
		final String orderId = getOrderId();
		// Only hosts that implement ISetRefreshOnResume are told the order id. Other activities
		// get no refresh request.
		if (getActivity() instanceof ISetRefreshOnResume) {
			((ISetRefreshOnResume) getActivity()).setRefreshOnResume(orderId);
		}
		HashMap<String, Object> extensionMap = new HashMap<String, Object>();
		// An empty or null order id leaves "parcelableData" out of the map instead of building an
		// intent for it.
		if(!TextSpanUtils.isNullOrEmptyString(getOrderId())){
			extensionMap.put("parcelableData", ApplyServiceHelpFragment.getJumpIntent(getOrderId()));
		}
		// This key is always set, so the web view takes its title from the page.
		extensionMap.put("isShowHtmlTitle", true);
		WebViewJumpHelper.jumpToWebView(getActivity(), mOrderDetailBtnVo.getUrl(), extensionMap);
	}

	@Override
	public void eventCallBack(CallbackEvent event) {
		
	}

	@Override
	public void eventCallBackMainThread(CallbackEvent event) {
		
	}

}
