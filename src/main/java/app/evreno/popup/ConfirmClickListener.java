/*
 * Reports the dialog's current selection and then dismisses the dialog. On click it passes the
 * view to the two tracking hooks, calls callBack with code 0 and the dialog's selectedId, and then
 * closes the dialog.
 */
package app.evreno.popup;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

/**
 * 点击后携带选中项回调并关闭弹窗
 */
public final class ConfirmClickListener implements View.OnClickListener {
    /**
     * 弹窗
     */
    public final OpenNotificationDialog dialog;

    /**
     * 构造器
     * @param dialog          弹窗
     */
    public ConfirmClickListener(final OpenNotificationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // When the Robust PatchProxy reports the call as supported, patched code has already
        // handled the click, so the listener returns without tracking, calling back or closing.
        if (PatchProxy.proxy(new Object[]{dialog, view}, null, OpenNotificationDialog.changeQuickRedirect, true, 61849, new Class[]{OpenNotificationDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // The callback runs before closeDialog, so the receiver gets selectedId while the dialog
        // is still open.
        this.dialog.callBack(0, this.dialog.selectedId);
        this.dialog.closeDialog();
        NBSActionInstrumentation.onClickEventExit();
    }
}
