/*
 * Relays a dialog result to a ShareCallback: only a non-null result with code 100 reports
 * onComplete for the share proxy, and every other outcome is ignored without any cancel or error
 * notice.
 */
package app.goodsdetail.share;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.share.proxy.ShareInfoProxy;

import app.share.poster.ShareCallback;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

public class ShareCompleteCallback extends DialogCallback<DialogResult> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ShareCallback callback;

    public final ShareInfoProxy shareProxy;

    public ShareCompleteCallback(ShareCallback callback, ShareInfoProxy shareProxy) {
        this.callback = callback;
        this.shareProxy = shareProxy;
    }

    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 29442, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null callback is tolerated, and the check also guards against a null result.
        if (null != result && result.code == 100 && null != callback) {
            callback.onComplete(shareProxy);
        }
    }
}
