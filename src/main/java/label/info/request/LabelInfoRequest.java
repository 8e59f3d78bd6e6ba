/*
 * Requests label display data, passing lastUpdateTime as a parameter, and hands a successful
 * response to a background save. onSuccess wraps the response in a single-value observable, maps
 * it through LabelSaveFunc on the io scheduler and delivers the Boolean result to
 * LabelResultSubscriber on the Android main thread. onFail only logs the server message and code.
 * The caller sets version and lastUpdateTime before calling request; version is read when the
 * response arrives, not when the request is sent.
 */
package label.info.request;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.cache.StickyRequest;
import com.dortefen.ralsavex.vo.AllShowLabelVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import address.suggest.AllShowLabelRequest;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.init.annotation.MainThread2;
import app.net.callback2.RequestDefiner;
import app.net.callback2.RequestTask;
import app.log.ZLog;


import rx.Observable;
import rx.internal.util.ScalarSynchronousObservable;

public class LabelInfoRequest implements StickyRequest {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Version string passed to the save and stored as the local data version.
     */
    public String version;
    public String lastUpdateTime;

    @Override
    public void request() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29180, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RequestDefiner requestDefiner = HttpRequestBuilder.create().createDefiner(AllShowLabelRequest.class);
        // A null or empty time is sent as "0"; a value such as "12345" is sent unchanged.
        String updateTime = TextUtils.isEmpty(lastUpdateTime) ? "0" : lastUpdateTime;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{updateTime}, requestDefiner, AllShowLabelRequest.changeQuickRedirect, false, 27274,
                new Class[]{String.class}, AllShowLabelRequest.class);
        // A patch can return a replacement request; otherwise the parameter is added directly, and
        // only when the request has an entity builder.
        if (result.isSupported) {
            requestDefiner = (AllShowLabelRequest) result.result;
        } else {
            HttpRequestBuilder entity = requestDefiner.entity;
            if (entity != null) {
                entity.addParam("lastUpdateTime", updateTime);
            }
        }
        requestDefiner.send(null, new IReqWithEntityCaller<AllShowLabelVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @MainThread2(isMainThread = true)
            @Override
            public void onSuccess(AllShowLabelVo o, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{o, task}, this, changeQuickRedirect, false, 29187, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                AllShowLabelVo labelShowVo = o;
                // The save runs only when none of the three patch checks supplies its own
                // handling.
                if (!PatchProxy.proxy(new Object[]{labelShowVo, task}, this, changeQuickRedirect, false, 29185,
                        new Class[]{AllShowLabelVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    LabelInfoRequest labelInfoRequest = LabelInfoRequest.this;
                    // Read at callback time, so a version changed after request but before the
                    // response is the one saved.
                    String version = labelInfoRequest.version;
                    if (!PatchProxy.proxy(new Object[]{labelInfoRequest, labelShowVo, version}, null, LabelInfoRequest.changeQuickRedirect, true, 29181,
                            new Class[]{LabelInfoRequest.class, AllShowLabelVo.class, String.class}, Void.TYPE).isSupported
                            && !PatchProxy.proxy(new Object[]{labelShowVo, version}, labelInfoRequest, LabelInfoRequest.changeQuickRedirect, false, 29179,
                            new Class[]{AllShowLabelVo.class, String.class}, Void.TYPE).isSupported) {
                        rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
                        // Emits the single value and completes, so the map and subscriber run once
                        // per response.
                        Observable observable = ScalarSynchronousObservable.create(labelShowVo);
                        LabelSaveFunc saveFunc = new LabelSaveFunc(labelInfoRequest, version);
                        // saves on a background scheduler and reports the result on the main thread
                        observable.map(saveFunc).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LabelResultSubscriber(labelInfoRequest));
                    }
                }
            }
            // Request errors produce no log entry; only onFail reports anything.
            @MainThread2(isMainThread = true)
            @Override
            public void onError(ReqError error, RequestTask task) {

            }
            @MainThread2(isMainThread = true)
            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 29186, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                String errorMsg = null;
                // With a response, the message and code are joined, e.g. respMsg "busy" and
                // respCode 500 give "busy,500"; without one, a null message is logged.
                if (response != null) {
                    errorMsg = response.respMsg + "," + response.respCode;
                }
                ZLog.infoFormat(
                        "RequestLabInfoUtil",
                        errorMsg
                );
            }
        });
    }
}
