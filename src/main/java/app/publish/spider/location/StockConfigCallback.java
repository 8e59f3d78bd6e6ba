/*
 * Receives the TreasureParamConfigApi answer for one StockPresenter and hands it on through the
 * static StockPresenter.applyConfigInfo. Error and failure both forward null, and success forwards
 * the delivered data, so every outcome ends in refreshStock. Each callback method first lets a
 * Robust patch replace it.
 */
package app.publish.spider.location;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.pangu.vo.TreasureParamConfigInfo;

import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

public class StockConfigCallback implements IReqWithEntityCaller<TreasureParamConfigInfo> {

    /**
     * Presenter whose stock section is refreshed; it is fixed at construction, so the answer
     * always reaches the presenter that sent the request.
     */
    public final StockPresenter presenter;

    public StockConfigCallback(StockPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(ReqError error, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{error, task},
                this, changeQuickRedirect, false,
                81999,
                new Class[]{ReqError.class,
                        RequestTask.class},
                Void.TYPE).isSupported) {
            return;
        }
        // A network error is treated as having no stock config, which clears the stock type and
        // count on the draft.
        StockPresenter.applyConfigInfo(presenter, null);
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{response, task},
                this, changeQuickRedirect, false,
                81998,
                new Class[]{HttpResponse2.class,
                        RequestTask.class},
                Void.TYPE).isSupported) {
            return;
        }
        // A failed response is handled exactly like an error: null is forwarded and the stock is
        // cleared.
        StockPresenter.applyConfigInfo(presenter, null);
    }

    @Override
    public void onSuccess(@Nullable TreasureParamConfigInfo data, RequestTask task) {
        // The first hook matches the generic signature with Object, and the second matches the
        // typed one. A null data value passes through and clears stock, just as an error does.
        if (PatchProxy.proxy(new Object[]{data, task},
                this, changeQuickRedirect, false,
                82000,
                new Class[]{Object.class,
                        RequestTask.class},
                Void.TYPE).isSupported) {
            return;
        }
        TreasureParamConfigInfo info = data;
        if (!PatchProxy.proxy(new Object[]{info, task},
                this, changeQuickRedirect, false,
                81997,
                new Class[]{TreasureParamConfigInfo.class,
                        RequestTask.class},
                Void.TYPE).isSupported) {
            StockPresenter.applyConfigInfo(presenter, info);
        }
    }

    /**
     * Robust redirect read by every patch check in this callback.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
