/*
 * Passes the outcome of a search recommendation request to the manager's callback. Both error
 * paths report code -1: onError sends a fixed string resource, and onFail sends the response's own
 * message. On success the entity's transparent parameter is stored as the manager's keyword before
 * the callback runs.
 */
package app.search.result.listener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.searchresult.manager.gettable.tabFragment.SearchRecommendRequestManager;

import app.http.HttpResponse2;
import app.init.annotation.MainThread2;
import app.net.callback2.RequestTask;
import app.search.model.SearchResponse2;
import app.util.AppHelper;

public class RecommendRequestCallback implements IReqWithEntityCaller<SearchResponse2> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final SearchRecommendRequestManager manager;

    public RecommendRequestCallback(SearchRecommendRequestManager manager) {
        this.manager = manager;
    }

    @MainThread2(isMainThread = true)
    @Override
    public void onError(ReqError reqError, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 85773, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }

        // The ReqError is not inspected, so every transport error shows the same resource text.
        manager.callback.onSearchRecommendRequestFailed(-1, AppHelper.getString4(R.string.anx));
    }

    @MainThread2(isMainThread = true)
    @Override
    public void onFail(HttpResponse2 response, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 85772, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }

        // The response must be non-null here, since respMsg is read without a check.
        manager.callback.onSearchRecommendRequestFailed(-1, response.respMsg);
    }

    @MainThread2(isMainThread = true)
    @Override
    public void onSuccess(SearchResponse2 entity, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false, 85771, new Class[]{SearchResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null entity leaves the stored keyword as it was, but it is still passed on to the
        // callback below.
        if (entity != null) {
            manager.keyword = entity.getTransparentParam();
        }
        manager.callback.onSearchRecommendRequestSucceed(entity);
    }
}
