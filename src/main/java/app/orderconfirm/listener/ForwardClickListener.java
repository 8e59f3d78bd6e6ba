/*
 * Click handler that opens address editing for its owner fragment, after the usual patch check and
 * click instrumentation.
 */
package app.orderconfirm.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

@NBSInstrumented
public class ForwardClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final OrderConfirmDeliveryFragment owner;

    public ForwardClickListener(OrderConfirmDeliveryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 79225, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // openEditAddress is static and takes the fragment as an argument, so this listener keeps
        // a reference to the owner for as long as it is set on a view.
        OrderConfirmDeliveryFragment.openEditAddress(owner);
        NBSActionInstrumentation.onClickEventExit();
    }
}
