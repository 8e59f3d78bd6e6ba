/*
 * Dialog callback for the refund page that asks the shared presenter to request the order detail
 * again when the dialog result code is 1002, unless a PatchProxy redirect handles either the
 * callback or the reload first.
 */
package app.order.menu.callback;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

public class PageStateListener extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final RefundPagePresenter page;

    public PageStateListener(RefundPagePresenter page) {
        this.page = page;
    }

    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 26987, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }

        // Every other result code falls through and nothing is requested.
        if (result.code == 1002) {
            if (!PatchProxy.proxy(new Object[]{page}, null, RefundPagePresenter.changeQuickRedirect, true, 26983, new Class[]{RefundPagePresenter.class}, Void.TYPE).isSupported) {
                page.requestOrderDetail();
            }
        }
    }
}
