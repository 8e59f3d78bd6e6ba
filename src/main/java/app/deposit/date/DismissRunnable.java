/*
 * Closes the held DepositDialog when run, unless the redirect on DepositDialog reports that it
 * handled the call, in which case closeDialog is skipped.
 */
package app.deposit.date;

import com.meituan.robust.PatchProxy;

/**
 * 关闭弹窗
 */
public final class DismissRunnable implements Runnable {
    public final DepositDialog dialog;

    public DismissRunnable(DepositDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        DepositDialog obj = this.dialog;
        if (!PatchProxy.proxy(new Object[]{obj}, null, DepositDialog.changeQuickRedirect, true, 39646, new Class[]{DepositDialog.class}, Void.TYPE).isSupported) {
            obj.closeDialog();
        }
    }
}
