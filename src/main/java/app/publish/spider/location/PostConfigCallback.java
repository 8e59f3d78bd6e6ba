/*
 * Writes the outcome of the post config request into the publish data observed by a
 * SpiderPublishCategoryPresenter through SpiderPublishInfo.setPostConfig. A success stores the
 * returned PostConfigInfo. A failure or an error stores null, so readers such as TopTipPresenter,
 * which takes its carbon score from postConfig, see no config rather than an earlier one. Each
 * write first resolves the observable through a Robust hook on the presenter and falls back to the
 * presenter's observable field.
 */
package app.publish.spider.location;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.pangu.vo.PostConfigInfo;
import com.ralsavex.publish.spider.childfragment.SpiderPublishCategoryPresenter;

import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import app.publish.core.PublishObservable;
import app.publish.spider.holder.SpiderPublishInfo;

public class PostConfigCallback implements IReqWithEntityCaller<PostConfigInfo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final SpiderPublishCategoryPresenter presenter;

    public PostConfigCallback(SpiderPublishCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PostConfigInfo data, RequestTask task) {
        // A Robust patch that handles either signature of onSuccess replaces the store below.
        if (PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 81827, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        PostConfigInfo result = data;
        // Unlike PricePanelCallback, this path does not filter a null result. A null body reaches
        // setPostConfig as is, the same as a failure.
        if (PatchProxy.proxy(new Object[]{result, task}, this, changeQuickRedirect, false, 81824, new Class[]{PostConfigInfo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // 取 presenter 所观察的发布数据
        PatchProxyResult infoResult = PatchProxy.proxy(new Object[]{presenter}, null, SpiderPublishCategoryPresenter.changeQuickRedirect, true, 81809, new Class[]{SpiderPublishCategoryPresenter.class}, PublishObservable.class);
        ((SpiderPublishInfo) (infoResult.isSupported ? (PublishObservable) infoResult.result : presenter.observable)).setPostConfig(result);
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 81825, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // The failure path resolves the observable through its own hook, separate from the success
        // path.
        PatchProxyResult infoResult = PatchProxy.proxy(new Object[]{presenter}, null, SpiderPublishCategoryPresenter.changeQuickRedirect, true, 81810, new Class[]{SpiderPublishCategoryPresenter.class}, PublishObservable.class);
        ((SpiderPublishInfo) (infoResult.isSupported ? (PublishObservable) infoResult.result : presenter.observable)).setPostConfig(null);
    }

    @Override
    public void onError(ReqError error, RequestTask task) {
        // An error clears the config in the same way as a failure.
        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 81826, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        PatchProxyResult infoResult = PatchProxy.proxy(new Object[]{presenter}, null, SpiderPublishCategoryPresenter.changeQuickRedirect, true, 81811, new Class[]{SpiderPublishCategoryPresenter.class}, PublishObservable.class);
        ((SpiderPublishInfo) (infoResult.isSupported ? (PublishObservable) infoResult.result : presenter.observable)).setPostConfig(null);
    }
}
