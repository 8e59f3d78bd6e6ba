/*
 * Submits sender details for a shipment and reports the outcome through the UserInfoModel event.
 * When the task is free, onEventBackgroundThread picks a RequestQueue, marks the task as
 * executing, and sends three fields taken from the model. Each callback ends with finish(model).
 * model.online is the outcome flag: it is set true only for a non-null success body, and set false
 * on error or failure. A non-empty server message is copied onto the model.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;

import app.event.UserInfoModel;
import app.event2.CallbackEvent;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.TextSpanUtils;
import app.util.text.StringUtils2;

import java.util.HashMap;

/**
 * 提交发货人信息
 */

public class SubmitSenderInfoHandler extends EventTask {

    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final UserInfoModel model) {
        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 25006, new Class[]{UserInfoModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // When the task is not free, nothing is sent and the model is never finished.
        if (isFree) {
            RequestQueue requestQueue = model.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
            }

            // Here the queue is chosen before startExecute, the reverse of the other handlers.
            // Nothing between the two calls depends on the order.
            startExecute(model);

            // 请求接口
            String url = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zz/transfer/", "submitSenderInfo");
            HashMap<String, String> param = new HashMap<>();
            // The fields are sent as avatar to logisticsCompany, name to orderId and nickname to
            // addressId; changing either side breaks the server's mapping.
            param.put("logisticsCompany", model.avatar);
            param.put("orderId", model.name);
            param.put("addressId", model.nickname);
            // The body is parsed as plain Object, so onSuccess gets whatever the response wrapper
            // produces and looks only at whether it is null.
            ZZStringRequest request = ZZStringRequest.getRequest(url, param, new ZZStringResponse<Object>(Object.class) {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(VolleyError error) {
                    if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25012, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A transport error clears online but sets no error message, so callers see an
                    // unknown failure.
                    model.online = false;
                    if (PatchProxy.proxy(new Object[]{SubmitSenderInfoHandler.this, model}, null, SubmitSenderInfoHandler.changeQuickRedirect, true, 25009, new Class[]{SubmitSenderInfoHandler.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    SubmitSenderInfoHandler.this.finish(model);

                }

                public void onFail(final String reason) {
                    if (PatchProxy.proxy(new Object[]{reason}, this, changeQuickRedirect, false, 25011, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    model.online = false;
                    // The server message is copied only when it is non-empty; otherwise any
                    // earlier message on the model stays.
                    if (!TextSpanUtils.isNullOrEmptyString(getErrMsg())) {
                        model.setErrMsg(getErrMsg());
                    }
                    if (PatchProxy.proxy(new Object[]{SubmitSenderInfoHandler.this, model}, null, SubmitSenderInfoHandler.changeQuickRedirect, true, 25008, new Class[]{SubmitSenderInfoHandler.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    SubmitSenderInfoHandler.this.finish(model);
                }

                @Override
                public void onSuccess(Object response) {
                    if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 25010, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A null success body leaves online at whatever value it had before the
                    // request, rather than setting it false.
                    if (response != null) {
                        model.online = true;
                    }
                    if (PatchProxy.proxy(new Object[]{SubmitSenderInfoHandler.this, model}, null, SubmitSenderInfoHandler.changeQuickRedirect, true, 25007, new Class[]{SubmitSenderInfoHandler.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    SubmitSenderInfoHandler.this.finish(model);
                }
            }, requestQueue, null);
            // Enqueuing returns at once; the callbacks above finish the model later.
            requestQueue.add(request);

        }

    }
}
