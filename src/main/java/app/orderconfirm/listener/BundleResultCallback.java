/*
 * Maps the result code of a bundle dialog to an action on the order-confirm fragment: code 0
 * updates the order by bundle and code 1 refreshes it.
 */
package app.orderconfirm.listener;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 组合套餐结果callback
 */
public class BundleResultCallback extends DialogCallback<DialogResult> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ApplicantContinuation holder;

    public BundleResultCallback(ApplicantContinuation holder) {
        this.holder = holder;
    }

    @Override
    public void callback(DialogResult t) {
        if (PatchProxy.proxy(new Object[]{t}, this, changeQuickRedirect, false, 79325, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null result, or any code other than 0 or 1, does nothing; at most one branch runs
        // because each tests a different single code.
        if (t != null && t.code == 0) {
            this.holder.getOrderConfirmFragment().updateOrderConfirmByBundle("1");
        }
        if (t != null && t.code == 1) {
            this.holder.getOrderConfirmFragment().refresh();
        }
    }
}
