/*
 * Share callback for the home page that reacts only to a completed share, by sending the
 * HOMEPAGESHARESUCCESS page trace; pre-share, post-share, cancel and error events do nothing.
 */
package homepage.actions;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.share.proxy.ShareInfoProxy;

import app.share.poster.ShareCallback;
import app.util.LegoUtils2;

public class ShareResultListener extends ShareCallback {
    public ShareResultListener(UserInfoHeader userInfoHeader) {
    }

    @Override
    public void onComplete(ShareInfoProxy shareInfoProxy) {
        if (PatchProxy.proxy(new Object[]{shareInfoProxy}, this, changeQuickRedirect, false, 16382, new Class[]{ShareInfoProxy.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only completion is traced, so cancelled or failed shares leave no trace record.
        LegoUtils2.sendPageTrace("PAGEHOMEPAGE", "HOMEPAGESHARESUCCESS");
    }

    @Override
    public void onPostShare(ShareInfoProxy shareInfoProxy) {

    }

    @Override
    public void onPreShare(ShareInfoProxy shareInfoProxy) {

    }

    @Override
    public void beforeShareCancel(ShareInfoProxy shareInfoProxy) {

    }

    @Override
    public void onCancel(ShareInfoProxy shareInfoProxy) {

    }

    @Override
    public void onError(ShareInfoProxy shareInfoProxy, String s) {

    }

    /**
     * Robust hook read by PatchProxy.proxy; when a patch reports isSupported, onComplete returns
     * without sending the trace.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
