/*
 * Receives the price panel config response for a SpiderPublishCategoryPresenter and stores it in
 * the pricePanelConfig field of the SpiderPublishInfo that the presenter observes. The field is
 * assigned directly and no observer is notified. A failure, an error or a null result leaves the
 * earlier value in place.
 */
package app.publish.spider.location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.network.retrofitzz.ZZCallback;
import com.ralsavex.publish.pangu.vo.PricePanelConfigVo;
import com.ralsavex.publish.spider.childfragment.SpiderPublishCategoryPresenter;

import app.publish.core.PublishObservable;
import app.publish.spider.holder.SpiderPublishInfo;

public class PricePanelCallback extends ZZCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final SpiderPublishCategoryPresenter presenter;

    public PricePanelCallback(SpiderPublishCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable Object data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 81820, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // A non-null payload of any other type throws ClassCastException here.
        PricePanelConfigVo result = (PricePanelConfigVo) data;

        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 81819, new Class[]{PricePanelConfigVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null payload keeps the earlier config instead of clearing it, unlike
        // PostConfigCallback.
        if (result == null) {
            return;
        }
        // 取 presenter 所观察的发布数据
        PatchProxyResult infoResult = PatchProxy.proxy(new Object[]{presenter}, null, SpiderPublishCategoryPresenter.changeQuickRedirect, true, 81805, new Class[]{SpiderPublishCategoryPresenter.class}, PublishObservable.class);
        ((SpiderPublishInfo) (infoResult.isSupported ? (PublishObservable) infoResult.result : presenter.observable)).pricePanelConfig = result;
    }

    /**
     * Errors and failures are ignored, and the stored config stays as it was.
     */
    @Override
    public void onError(@NonNull Throwable e) {

    }

    @Override
    public void onFail(int code, @Nullable String msg) {

    }
}
