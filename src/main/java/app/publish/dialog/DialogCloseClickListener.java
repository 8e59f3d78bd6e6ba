/*
 * Close-button handler for a PublishSuccessDialog2: it records the click through the tracking
 * calls and closes the dialog without reporting any result code, unlike the callback listener,
 * which reports 1003 first. If PatchProxy marks the call as supported, the listener does nothing
 * itself.
 */
package app.publish.dialog;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public final class DialogCloseClickListener implements View.OnClickListener {
    public final PublishSuccessDialog2 owner;

    public DialogCloseClickListener(PublishSuccessDialog2 publishSuccessDialog2) {
        this.owner = publishSuccessDialog2;
    }

    @Override
    public final void onClick(View view) {
        PublishSuccessDialog2 owner = this.owner;
        if (!PatchProxy.proxy(new Object[]{owner, view}, null, PublishSuccessDialog2.changeQuickRedirect, true, 79862, new Class[]{PublishSuccessDialog2.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            owner.closeDialog();
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
