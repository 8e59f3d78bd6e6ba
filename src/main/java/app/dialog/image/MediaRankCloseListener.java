/*
 * Close-button listener for one B2CNewMediaRankDialog. Each click is tracked, the dialog is
 * closed, and code 1000 is sent to its callback.
 */
package app.dialog.image;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.dialog.module.B2CNewMediaRankDialog;

import app.dialog.builder.BaseDialog;

/**
 * b2c/排行榜的关闭按钮监听
 */
public final class MediaRankCloseListener implements View.OnClickListener {

    public final B2CNewMediaRankDialog dialog;

    public MediaRankCloseListener(B2CNewMediaRankDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        BaseDialog dialog = this.dialog;
        // The handler is exposed to patching as a static-style call, with the dialog and view as
        // arguments and no receiver.
        if (PatchProxy.proxy(new Object[]{dialog, v}, null, null, true, 90831,
                new Class[]{B2CNewMediaRankDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Closing comes before the 1000 callback, so the callback sees the code only after
        // closeDialog has run.
        dialog.closeDialog();
        dialog.callBack(1000);
        NBSActionInstrumentation.onClickEventExit();
    }
}
