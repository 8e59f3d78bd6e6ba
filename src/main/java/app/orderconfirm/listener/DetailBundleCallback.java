/*
 * Dialog result callback with an empty body: the fragment given to the constructor is not kept and
 * every result is ignored.
 */
package app.orderconfirm.listener;

import com.meituan.robust.ChangeQuickRedirect;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

public class DetailBundleCallback extends DialogCallback<DialogResult> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public DetailBundleCallback(RecommendFittingsFragment fragment) {
    }

    @Override
    public void callback(DialogResult result) {
    }
}
