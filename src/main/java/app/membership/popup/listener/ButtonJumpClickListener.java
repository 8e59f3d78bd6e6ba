/*
 * Click handler for a popup button that carries a jump URL: it routes to that URL from the stored
 * activity and then closes the dialog. A null URL skips the routing, but the dialog is still
 * dismissed, so the click closes the popup either way once the body runs.
 */
package app.membership.popup.listener;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.myself.vo.ButtonItem;

import app.router.RouteHelper;

public final class ButtonJumpClickListener implements View.OnClickListener {
    public final ButtonItem buttonItem;
    public final Dialog dialog;
    public final Activity activity;

    public ButtonJumpClickListener(ButtonItem buttonItem, Dialog dialog, Activity activity) {
        this.buttonItem = buttonItem;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The body is skipped when PatchProxy reports the call as supported; the argument array
        // and the class array must list the same four values in matching order.
        if (!PatchProxy.proxy(new Object[]{buttonItem, dialog, activity, view}, (Object) null, ButtonPopupHolder.Companion.changeQuickRedirect, true, 77620, new Class[]{ButtonItem.class, Dialog.class, Activity.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            String jumpUrl = buttonItem.getJumpUrl();
            if (jumpUrl != null) {
                // Routing happens before the dismiss call below and uses the activity given at
                // construction, not the clicked view's context.
                RouteHelper.parseRouteBusFromString(jumpUrl).navigate(activity);
            }
            this.dialog.dismiss();
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
