/*
 * Closes a BottomBarButtonsItem dialog on tap without calling its callback, unlike
 * BottomButtonClickListener, which reports the chosen button first.
 */
package app.info.dialog;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.dialog.builder.BaseDialog;

public final class CloseDialogClickListener implements View.OnClickListener {
    public final BottomBarButtonsItem dialog;

    public CloseDialogClickListener(BottomBarButtonsItem dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BaseDialog dialog = this.dialog;
        // This uses BottomBarButtonsItem's static patch hook under its own identifier. A supported
        // patch skips tracking and closing alike.
        if (!PatchProxy.proxy(new Object[]{dialog, view}, null, BottomBarButtonsItem.changeQuickRedirect, true, 19564,
                new Class[]{BottomBarButtonsItem.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            dialog.closeDialog();
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
