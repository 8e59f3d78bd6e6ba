/*
 * Closes the controller's contact card popup when the view is tapped. The tap is tracked, and an
 * installed Robust patch for the click skips this body.
 */
package chat.goodsinfo.ui;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

@NBSInstrumented
public class MorePopupDismissListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The panel whose contactCard field is read on each tap.
     */
    public final ChatNavigationRight controller;

    public MorePopupDismissListener(final ChatNavigationRight controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {

        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58221, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // With no card held, nothing is closed, and the field itself is left unchanged.
        if (controller.contactCard != null) {
            controller.contactCard.dismiss();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
