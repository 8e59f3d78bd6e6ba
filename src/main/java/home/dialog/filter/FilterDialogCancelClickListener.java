/*
 * Cancel-button handler for C2BNewMediaRecallUserDialog that records the click for tracking,
 * reports result code 1000 and closes the dialog.
 */
package home.dialog.filter;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.dialog.C2BNewMediaRecallUserDialog;

public final class FilterDialogCancelClickListener implements View.OnClickListener {
    public final C2BNewMediaRecallUserDialog dialog;

    public FilterDialogCancelClickListener(C2BNewMediaRecallUserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{dialog, v}, null, C2BNewMediaRecallUserDialog.changeQuickRedirect, true, 40430, new Class[]{C2BNewMediaRecallUserDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Runs unconditionally, unlike the action button, which needs an Activity context; the
        // result code is sent before the dialog closes.
        dialog.callBack(1000);
        dialog.closeDialog();
        NBSActionInstrumentation.onClickEventExit();
    }
}
