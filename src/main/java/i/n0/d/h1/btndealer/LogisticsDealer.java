/*
 * Routes a logistics button either to a configured route address or to the tracking number page. A
 * non-blank button URL wins. Otherwise, a host activity and order data are needed to start
 * LogisticsNumberActivity with the order and info ids.
 */
package i.n0.d.h1.btndealer;

import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.activity.LogisticsNumberActivity;

import app.event2.CallbackEvent;
import app.router.RouteHelper;
import app.util.impl.UtilRegistry;

/**
 * 跳转到物流单号页
 */
public class LogisticsDealer extends BaseOrderDealFragment {

	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void onDeal() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22326, new Class[0], Void.TYPE).isSupported) return;

		// 按钮配置了地址时，替换订单号后按地址跳转
		if (mDataSource != null && mOrderDetailBtnVo != null && !UtilRegistry.getStringUtil().isNullOrEmpty(mOrderDetailBtnVo.getUrl(), true)) {
			// Every "{$orderId}" in the URL is replaced with the order id. For example,
			// "x?id={$orderId}" with order 88 becomes "x?id=88".
			String url = mOrderDetailBtnVo.getUrl().replace("{$orderId}", mDataSource.getOrderId());
			RouteHelper.parseRouteBusFromString(url).navigate(getActivity());
			// Returning here keeps the tracking number page from also opening after the route has
			// navigated.
			return;
		}

		// 跳转到物流单号页
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22327, new Class[0], Void.TYPE).isSupported) return;
		// This fallback needs a Context for the Intent and order data for its extras.
		if (getActivity() == null || mDataSource == null) {
			return;
		}
		Intent intent = new Intent(getActivity(), LogisticsNumberActivity.class);
		intent.putExtra("key_for_order_id", mDataSource.getOrderId());
		// The info id is passed as a String, while the order id is passed as returned by
		// getOrderId().
		intent.putExtra("key_for_info_id", String.valueOf(mDataSource.getInfoId()));
		startTargetActivity(intent);
	}

	@Override
	public void eventCallBack(CallbackEvent event) {

	}

	@Override
	public void eventCallBackMainThread(CallbackEvent event) {

	}
}
