/*
 * Receives the outcome of a request for publish services and suggested prices, and passes it to
 * the presenter's static applyServicesSafely. A successful response is passed through unchanged; a
 * failure or an error passes null in its place. The forceReload flag fixed at construction travels
 * with every outcome.
 */
package app.publish.spider.location;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.vo.PublishServiceAndSuggestPriceVo;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

public class ServiceRequestCallback implements IReqWithEntityCaller<PublishServiceAndSuggestPriceVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Presenter that receives every outcome of this request; set once in the constructor.
     */
    public final SpiderPublishServicePresenter presenter;
    /**
     * Passed unchanged to applyServicesSafely on every path, so success and failure are applied in
     * the same reload mode.
     */
    public final boolean forceReload;

    public ServiceRequestCallback(SpiderPublishServicePresenter servicePresenter, boolean forceReloadServices) {
        this.presenter = servicePresenter;
        this.forceReload = forceReloadServices;
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask task) {
        // When the redirect on changeQuickRedirect reports the call as supported, the redirected
        // code has handled it and nothing is forwarded.
        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 81974, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // A failed response still reaches the presenter, with null in place of data.
        SpiderPublishServicePresenter.applyServicesSafely(presenter, null, forceReload);
    }

    @Override
    public void onSuccess(PublishServiceAndSuggestPriceVo response, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 81976, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        PublishServiceAndSuggestPriceVo serviceVo = response;
        // A second redirect check, this time keyed on the concrete value type; either one being
        // supported skips the forward.
        if (PatchProxy.proxy(new Object[]{serviceVo, task}, this, changeQuickRedirect, false, 81973, new Class[]{PublishServiceAndSuggestPriceVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        SpiderPublishServicePresenter.applyServicesSafely(presenter, serviceVo, forceReload);
    }

    @Override
    public void onError(ReqError e, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{e, task}, this, changeQuickRedirect, false, 81975, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // Handled the same way as onFail: null data, same forceReload.
        SpiderPublishServicePresenter.applyServicesSafely(presenter, null, forceReload);
    }
}
