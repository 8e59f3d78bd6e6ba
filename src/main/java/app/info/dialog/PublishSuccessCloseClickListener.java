/*
 * Closes a PublishSuccessDialog on tap, with click tracking around the close.
 */
package app.info.dialog;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.dialog.builder.BaseDialog;

public final class PublishSuccessCloseClickListener implements View.OnClickListener {
    public final PublishSuccessDialog dialog;

    public PublishSuccessCloseClickListener(PublishSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BaseDialog dialog = this.dialog;
        // Uses the same PublishSuccessDialog patch hook as PopWindowJumpClickListener, under a
        // different identifier. A supported patch leaves this body unrun.
        if (!PatchProxy.proxy(new Object[]{dialog, view}, null, PublishSuccessDialog.changeQuickRedirect, true, 19600,
                new Class[]{PublishSuccessDialog.class, View.class}, Void.TYPE).isSupported) {
            // The exit call runs only on the path where the enter call ran, which keeps the pair
            // balanced.
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            dialog.closeDialog();
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
