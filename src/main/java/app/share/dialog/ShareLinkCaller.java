/*
 * Handles the share-wording request for a ShareDialog, and each outcome copies text to the
 * clipboard through ShareDialog.copyToClipboard. A successful response with an entity supplies its
 * share wording. A request error, a failed response or a null entity falls back to the dialog's
 * share URL.
 */
package app.share.dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.share.vo.ShareLinkContentVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

public class ShareLinkCaller implements IReqWithEntityCaller<ShareLinkContentVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Dialog whose share URL is the fallback text and which performs the clipboard copy.
     */
    public final ShareDialog dialog;

    public ShareLinkCaller(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(ReqError reqError, RequestTask reqTask) {
        if (PatchProxy.proxy(new Object[]{reqError, reqTask}, this, changeQuickRedirect, false, 38745, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // On a request error the plain share URL is copied, so the user still gets a link.
        ShareDialog.copyToClipboard(dialog, ShareDialog.shareUrlOf(dialog));
    }

    @Override
    public void onFail(HttpResponse2 httpResponse2, RequestTask reqTask) {
        if (PatchProxy.proxy(new Object[]{httpResponse2, reqTask}, this, changeQuickRedirect, false, 38744, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // A failed response gets the same fallback as a request error.
        ShareDialog.copyToClipboard(dialog, ShareDialog.shareUrlOf(dialog));
    }

    @Override
    public void onSuccess(ShareLinkContentVo entity, RequestTask reqTask) {
        // The first guard matches the generic signature; the second, below, matches the typed
        // ShareLinkContentVo signature.
        if (PatchProxy.proxy(new Object[]{entity, reqTask}, this, changeQuickRedirect, false, 38746, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        ShareLinkContentVo shareLinkContentVo = entity;
        if (PatchProxy.proxy(new Object[]{shareLinkContentVo, reqTask}, this, changeQuickRedirect, false, 38743, new Class[]{ShareLinkContentVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        String shareLinkContent;
        if (shareLinkContentVo == null) {
            // A successful response with no entity falls back to the share URL, just like the
            // error paths.
            shareLinkContent = ShareDialog.shareUrlOf(dialog);
        } else {
            shareLinkContent = shareLinkContentVo.getShareWording();
        }
        ShareDialog.copyToClipboard(dialog, shareLinkContent);
    }
}
