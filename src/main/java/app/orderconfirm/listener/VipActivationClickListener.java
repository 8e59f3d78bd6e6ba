/*
 * On click, asks the order confirmation page that contains a VipActivationFragment to refresh the
 * order for VIP activation. The parent is found through getParentFragment and used only when it is
 * an OrderConfirmFragmentV4. Otherwise the click only runs the tracking hooks.
 */
package app.orderconfirm.listener;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.neko.parent.ParentFragment;
import com.ralsavex.orderconfirm.page.v4.OrderConfirmFragmentV4;
import com.ralsavex.orderconfirm.page.v4.childitem.VipActivationFragment;

public final class VipActivationClickListener implements View.OnClickListener {
	public final VipActivationFragment fragment;
	public VipActivationClickListener(VipActivationFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v) {
		// Static-style patch check with a null target and true, using VipActivationFragment's
		// redirect rather than one of this class.
		if (!PatchProxy.proxy(new Object[]{fragment, v}, null, VipActivationFragment.changeQuickRedirect, true, 79459, new Class[]{VipActivationFragment.class, View.class}, Void.TYPE).isSupported) {
			NBSActionInstrumentation.onClickEventEnter(v);
			AutoTrackClick.INSTANCE.autoTrackOnClick(v);
			ParentFragment parentFragment = fragment.getParentFragment();
			OrderConfirmFragmentV4 orderConfirmFragment;
			// instanceof is false for null, so a fragment with no parent takes the else branch and
			// nothing is refreshed.
			if (parentFragment instanceof OrderConfirmFragmentV4) {
				orderConfirmFragment = (OrderConfirmFragmentV4) parentFragment;
			} else {
				orderConfirmFragment = null;
			}
			if (orderConfirmFragment != null) {
				orderConfirmFragment.updateOrderConfirmByActivationVip();
			}
			NBSActionInstrumentation.onClickEventExit();
		}
	}
}
