/*
 * Click listener bound to one B2CNewMediaDialogV2 that closes it and then reports code 1000 to its
 * callback, recording the click for tracking between the instrumentation enter and exit hooks.
 */
package app.dialog.image;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.dialog.module.B2CNewMediaDialogV2;

import app.dialog.builder.BaseDialog;

/**
 * b2c/媒体弹框的关闭按钮监听
 */
public final class MediaDialogCloseListener implements View.OnClickListener {

    public final B2CNewMediaDialogV2 dialog;

    public MediaDialogCloseListener(B2CNewMediaDialogV2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        BaseDialog dialog = this.dialog;
        // The hook is called in static form, with a null receiver and the dialog passed as an
        // argument, so a patch can replace the whole handler.
        if (PatchProxy.proxy(new Object[]{dialog, v}, null, null, true, 90824,
                new Class[]{B2CNewMediaDialogV2.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // closeDialog runs before callBack(1000), so the dialog is closed by the time the callback
        // gets the code.
        dialog.closeDialog();
        dialog.callBack(1000);
        NBSActionInstrumentation.onClickEventExit();
    }
}
