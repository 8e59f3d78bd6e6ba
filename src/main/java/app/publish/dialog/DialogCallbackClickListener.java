/*
 * Click handler for a PublishSuccessDialog2 that reports result code 1003 through callBack and
 * then closes the dialog, between the click-tracking enter and exit calls. When PatchProxy reports
 * the call as supported, none of this runs.
 */
package app.publish.dialog;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public final class DialogCallbackClickListener implements View.OnClickListener {
    public final PublishSuccessDialog2 owner;

    public DialogCallbackClickListener(PublishSuccessDialog2 publishSuccessDialog2) {
        this.owner = publishSuccessDialog2;
    }

    @Override
    public final void onClick(View view) {
        PublishSuccessDialog2 owner = this.owner;
        if (!PatchProxy.proxy(new Object[]{owner, view}, null, PublishSuccessDialog2.changeQuickRedirect, true, 79863, new Class[]{PublishSuccessDialog2.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            owner.callBack(1003);
            owner.closeDialog();
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
