/*
 * Click listener that, unless a patch handles the tap, records it with the instrumentation and
 * auto-tracking hooks and calls the fragment's handleFittingClick, the same steps as
 * FittingFragmentClickListener under a different patch method number.
 */
package app.orderconfirm.listener;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.orderconfirm.page.v4.childitem.OrderConfirmRecommendFittingV2Fragment;

public final class RecommendFittingClickListener implements View.OnClickListener {
	public final OrderConfirmRecommendFittingV2Fragment fragment;

	public RecommendFittingClickListener(OrderConfirmRecommendFittingV2Fragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		OrderConfirmRecommendFittingV2Fragment fragment = this.fragment;
		// The check is static: no receiver is passed, the fragment class's redirect handle is used
		// and the fragment is the first argument.
		if (!PatchProxy.proxy(new Object[]{fragment, view}, null, OrderConfirmRecommendFittingV2Fragment.changeQuickRedirect, true, 79364, new Class[]{OrderConfirmRecommendFittingV2Fragment.class, View.class}, Void.TYPE).isSupported) {
			NBSActionInstrumentation.onClickEventEnter(view);
			AutoTrackClick.INSTANCE.autoTrackOnClick(view);
			fragment.handleFittingClick();
			NBSActionInstrumentation.onClickEventExit();
		}
	}
}
