/*
 * Forwards a click on one price row to the OnPriceItemClickListener currently set on its
 * OrderConfirmPriceLayoutProxy, passing the PriceItemVo bound at construction. The listener is
 * read at click time, so setting or replacing it after the row is built still takes effect. When
 * no listener is set, the click only runs the tracking hooks.
 */
package app.orderconfirm.page;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.vo.order.PriceItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.orderconfirm.page.v4.OrderConfirmPriceLayoutProxy;

@NBSInstrumented
public class PriceItemClickListener implements View.OnClickListener {
	public static ChangeQuickRedirect changeQuickRedirect;
	public final OrderConfirmPriceLayoutProxy priceLayout;
	public final PriceItemVo priceItem;
	public PriceItemClickListener(OrderConfirmPriceLayoutProxy priceLayout, PriceItemVo priceItem) {
		this.priceLayout = priceLayout;
		this.priceItem = priceItem;
	}

	@Override// android.view.View.OnClickListener
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 79162, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		// Read fresh on each click instead of being captured in the constructor.
		OrderConfirmPriceLayoutProxy.OnPriceItemClickListener onPriceItemClickListener = priceLayout.onPriceItemClickListener;
		if (onPriceItemClickListener != null) {
			onPriceItemClickListener.onPriceItemClick(priceItem);
		}
		NBSActionInstrumentation.onClickEventExit();
	}
}
