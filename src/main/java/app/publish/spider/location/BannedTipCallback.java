/*
 * Receives the result of the content check that TopTipPresenter.requestText sends and hands the
 * tip text back to that presenter through TopTipPresenter.pushTip. A success passes the tip from
 * the returned BannedVo, or null when the body is null. A failure or an error passes null, which
 * clears any warning tip.
 */
package app.publish.spider.location;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.vo.BannedVo;

import app.init.annotation.MainThread2;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

public class BannedTipCallback implements IReqWithEntityCaller<BannedVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Every outcome is routed to this presenter, so it must not be null, or pushTip throws when it
     * calls setTipText.
     */
    public final TopTipPresenter presenter;

    public BannedTipCallback(TopTipPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    @MainThread2(isMainThread = true)
    public void onSuccess(BannedVo vo, RequestTask task) {
        // When a Robust patch handles this call, its result stands and the body is skipped. The
        // second check below does the same for the BannedVo-typed signature.
        if (PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 82023, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 82020, new Class[]{BannedVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        TopTipPresenter.pushTip(presenter, vo == null ? null : vo.getTip());
    }

    @Override
    @MainThread2(isMainThread = true)
    public void onFail(HttpResponse2 response, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 82021, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null clears the warning, so a failed check leaves no earlier warning on the banner.
        TopTipPresenter.pushTip(presenter, null);
    }

    @Override
    @MainThread2(isMainThread = true)
    public void onError(ReqError error, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 82022, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        TopTipPresenter.pushTip(presenter, null);
    }
}
