/*
 * Sends a GET request to the URL configured on the button and shows the toast text from the reply.
 * onDeal needs a host activity and a non-empty URL. It builds a DynamicCustomRequest through
 * HttpRequestBuilder, sets the URL on its entity and sends it tied to the activity's cancellable.
 * Success shows the toast only when the reply carries text. Server failures and network errors go
 * to PublishUtils to be shown.
 */
package i.n0.d.h1.btndealer;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.request.order.DynamicCustomRequest;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.event2.CallbackEvent;
import app.log.ZLog;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.publish.helper.PublishUtils;
import app.toast.ToastStyle;
import app.toast.Toaster;

/**
 * 以 GET 请求按钮配置的地址，成功后提示返回的文案
 */
public class SendRequestBtnDealer extends BaseOrderDealFragment {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onDeal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22321, new Class[0], Void.TYPE).isSupported) return;
        // The activity is needed both for the cancellable and as the page this action belongs to.
        // The button supplies the URL.
        if (getActivity() == null || mOrderDetailBtnVo == null) {
            return;
        }
        String requestUrl = mOrderDetailBtnVo.getUrl();
        // An empty or null URL stops the dealer before any request object is built.
        if (TextUtils.isEmpty(requestUrl)) {
            return;
        }
        HttpRequestBuilder builder = HttpRequestBuilder.create();
        // The method is set on the builder before createEntity, so the entity is created as a GET.
        builder.method = ReqMethod.GET;
        DynamicCustomRequest request = builder.createEntity(DynamicCustomRequest.class);
        // A supported patch supplies the request to use. Otherwise, the URL is written straight
        // into the request's builder.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{requestUrl}, request, DynamicCustomRequest.changeQuickRedirect, false, 27501, new Class[]{String.class}, DynamicCustomRequest.class);
        if (result.isSupported) {
            request = (DynamicCustomRequest) result.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            // If the request has no builder entity, the URL is not set and the request goes out as
            // created.
            if (entity != null) {
                entity.url = requestUrl;
            }
        }
        // Using the activity's cancellable lets the request be cancelled along with that page.
        request.sendWithEntity(getActivity().getCancellable(), new IReqWithEntityCaller() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(@Nullable Object data, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 22325, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) return;
                // The reply data is cast to the RespData type of this request, and it may be null.
                DynamicCustomRequest.RespData respData = (DynamicCustomRequest.RespData) data;
                // A null reply or an empty toast shows nothing. For example, a reply with toast ""
                // is silent.
                if (!PatchProxy.proxy(new Object[]{respData, task}, this, changeQuickRedirect, false, 22322, new Class[]{DynamicCustomRequest.RespData.class, RequestTask.class}, Void.TYPE).isSupported && respData != null && !TextUtils.isEmpty(respData.getToast())) {
                    Toaster.makeWithStyle(respData.getToast(), ToastStyle.DEFAULT).show3();
                }
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 22323, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) return;
                // A failed server response is passed to PublishUtils to be shown.
                PublishUtils.showServerError(response);
            }

            @Override
            public void onError(ReqError error, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 22324, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) return;
                // A transport-level error is passed to PublishUtils to be shown as a network
                // error.
                PublishUtils.showNetworkError(error);
            }
        });
        // This trace runs right after sendWithEntity returns, whatever the later outcome, and
        // records the URL used.
        ZLog.traceFormat("SendRequestBtnDealer --> requestUrl = %s", requestUrl);
    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {

    }

}
