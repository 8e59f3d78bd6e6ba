/*
 * Receives the outcome of the business-area lookup that the location presenter sends after a
 * location fix, and hands it back through SpiderPublishLocationPresenter.applyBusinessAndVillage.
 * A successful response passes its entity through, while a failed response or a request error
 * passes null. Null makes the presenter store no business area and show the fail-location text.
 */
package app.publish.spider.location;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.vo.BusinessAndVillageVo;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

public class BusinessLookupCallback implements IReqWithEntityCaller<BusinessAndVillageVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Presenter that gets the result; set once in the constructor and used by all three callbacks.
     */
    public final SpiderPublishLocationPresenter presenter;

    public BusinessLookupCallback(SpiderPublishLocationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BusinessAndVillageVo entity, RequestTask task) {
        // Each callback first asks Robust PatchProxy whether a patch handles the call, and returns
        // without running the body if one does.
        if (PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false, 81917, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        BusinessAndVillageVo vo = entity;
        if (PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 81914, new Class[]{BusinessAndVillageVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        SpiderPublishLocationPresenter.applyBusinessAndVillage(presenter, vo);
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 81915, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // Failure and error take the same path as a null entity, so both end in the fail-location
        // text.
        SpiderPublishLocationPresenter.applyBusinessAndVillage(presenter, null);
    }

    @Override
    public void onError(ReqError error, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 81916, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        SpiderPublishLocationPresenter.applyBusinessAndVillage(presenter, null);
    }

}
