/*
 * Callback for the full-screen video dialog: unless a patch takes over, any result makes it call
 * InfoDetailTopVideoFragment.refreshCounters on the helper's host.
 */
package app.goods.detail.info;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

public class VideoPlayCallback extends DialogCallback<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final InfoDetailTopVideoFragment.VideoPlayerHelper holder;

    public VideoPlayCallback(InfoDetailTopVideoFragment.VideoPlayerHelper holder) {
        this.holder = holder;
    }

    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 17994, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // The result code is never inspected, so every outcome of the dialog refreshes the
        // counters in the same way.
        InfoDetailTopVideoFragment.refreshCounters(holder.host);
    }
}
