/*
 * Click listener that, unless a patch handles the tap, records it with the instrumentation and
 * auto-tracking hooks and then passes the stored card to the static
 * AddressFreightCard.editAddress.
 */
package app.orderconfirm.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

@NBSInstrumented
public class ReleaseClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final AddressFreightCard presenter;

    public ReleaseClickListener(AddressFreightCard presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 79251, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // editAddress is static and takes the card as its argument, so this listener acts only
        // through the card captured at construction.
        AddressFreightCard.editAddress(this.presenter);
        NBSActionInstrumentation.onClickEventExit();
    }
}
