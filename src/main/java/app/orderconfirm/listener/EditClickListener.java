/*
 * Click handler that runs the tracking hooks and calls the static
 * OrderConfirmDeliveryFragment.openEditAddress with the fragment given at construction.
 */
package app.orderconfirm.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

@NBSInstrumented
public class EditClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final OrderConfirmDeliveryFragment presenter;

    public EditClickListener(OrderConfirmDeliveryFragment presenter) {
	   this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 79224, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Enter and exit bracket the click for instrumentation; a patched click skips both.
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // Static helper that takes the fragment as its argument; the fragment is the one kept in
        // presenter.
        OrderConfirmDeliveryFragment.openEditAddress(presenter);
        NBSActionInstrumentation.onClickEventExit();
    }
}
