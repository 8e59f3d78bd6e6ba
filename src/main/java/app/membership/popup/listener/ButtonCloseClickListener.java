/*
 * Click handler that closes a given dialog: after the patch check it records the click with the
 * two tracking SDKs and dismisses the dialog, with no routing or ZpmTracker report of its own.
 */
package app.membership.popup.listener;

import android.app.Dialog;
import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public final class ButtonCloseClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public ButtonCloseClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The body runs only when PatchProxy does not report the call as supported; when it does,
        // an installed patch takes the place of everything below.
        if (!PatchProxy.proxy(new Object[]{dialog, view}, (Object) null, ButtonPopupHolder.Companion.changeQuickRedirect, true, 77619, new Class[]{Dialog.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            this.dialog.dismiss();
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
