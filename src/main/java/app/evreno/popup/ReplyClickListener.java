/*
 * Reports a reply action and then dismisses the dialog. On click it notifies the two tracking
 * hooks, calls callBack with code 1 and no payload, and then closes the dialog.
 */
package app.evreno.popup;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

/**
 * 点击后回调并关闭弹窗
 */
public final class ReplyClickListener implements View.OnClickListener {
    /**
     * 弹窗
     */
    public final OpenNotificationDialog dialog;

    /**
     * 构造器
     * @param dialog          弹窗
     */
    public ReplyClickListener(final OpenNotificationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // A supported Robust redirect means patched code has handled the click, and this body is
        // skipped entirely.
        if (PatchProxy.proxy(new Object[]{dialog, view}, null, OpenNotificationDialog.changeQuickRedirect, true, 61848, new Class[]{OpenNotificationDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // Code 1 carries no extra value, unlike code 0 (selectedId) and code 2 (option desc) sent
        // by the sibling listeners.
        this.dialog.callBack(1);
        this.dialog.closeDialog();
        NBSActionInstrumentation.onClickEventExit();
    }
}
