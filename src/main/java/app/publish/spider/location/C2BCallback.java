/*
 * Stores the C2BService result of a request into the publish data that a
 * SpiderPublishCategoryPresenter observes, then tells that data's observers the service changed.
 * The publish data is looked up through a Robust hook on the presenter, falls back to the
 * presenter's observable field, and is cast to SpiderPublishInfo. Failures and errors are ignored
 * and leave any earlier value in place.
 */
package app.publish.spider.location;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.request.C2BService;
import com.ralsavex.publish.spider.childfragment.SpiderPublishCategoryPresenter;

import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import app.publish.core.PublishObservable;
import app.publish.spider.holder.SpiderPublishInfo;

public class C2BCallback implements IReqWithEntityCaller<C2BService> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final SpiderPublishCategoryPresenter presenter;

    public C2BCallback(SpiderPublishCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(C2BService data, RequestTask task) {
        // A Robust patch that handles either signature of onSuccess replaces the whole body.
        if (PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 81822, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        C2BService c2BService = data;
        if (PatchProxy.proxy(new Object[]{c2BService, task}, this, changeQuickRedirect, false, 81821, new Class[]{C2BService.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // 取 presenter 所观察的发布数据
        PatchProxyResult infoResult = PatchProxy.proxy(new Object[]{presenter}, null, SpiderPublishCategoryPresenter.changeQuickRedirect, true, 81806, new Class[]{SpiderPublishCategoryPresenter.class}, PublishObservable.class);
        ((SpiderPublishInfo) (infoResult.isSupported ? (PublishObservable) infoResult.result : presenter.observable)).c2bService = c2BService;
        // The observable is resolved a second time through its own patch hook. The field must be
        // set above before notifyC2BServiceChanged runs, or observers would read the old service.
        PatchProxyResult notifyResult = PatchProxy.proxy(new Object[]{presenter}, null, SpiderPublishCategoryPresenter.changeQuickRedirect, true, 81807, new Class[]{SpiderPublishCategoryPresenter.class}, PublishObservable.class);
        ((SpiderPublishInfo) (notifyResult.isSupported ? (PublishObservable) notifyResult.result : presenter.observable)).notifyC2BServiceChanged();
    }

    /**
     * A failed or errored request leaves c2bService unchanged and notifies no observer.
     */
    @Override
    public void onFail(HttpResponse2 response, RequestTask task) {

    }

    @Override
    public void onError(ReqError error, RequestTask task) {

    }
}
