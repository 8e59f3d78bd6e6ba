/*
 * Requests service details for a NoopEvent from the fixed address kept in mUrl, sending a single
 * id parameter, and ends the task on every outcome. On failure or a network error, it also writes
 * a message into the event through setErrMsg before calling finish. On success, the decoded
 * ServiceInfoVo is only logged. The queue comes from the event, or is newly built from the
 * application context when the event has none.
 */
package app.detail.request;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceInfoVo;

import app.util.text.StringUtils2;
import app.apibridge.AppConfig;
import app.event2.CallbackEvent;
import app.event2.EventTask;
import app.request.goods.NoopEvent;
import app.log.ZLog;
import app.util.AppHelper;
import java.util.HashMap;
import java.util.Objects;

public class ServiceDetailModule extends EventTask {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set once in the constructor, so every request from this instance goes to the same address.
     */
    public String mUrl;

    public ServiceDetailModule() {
        StringBuilder builder = new StringBuilder();
        // Touches AppConfig so that its statics are initialised.
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        mUrl = StringUtils2.appendToString(builder, "https://api.market.example/zz/transfer/", "getServiceById");
    }

    public void onEventBackgroundThread(NoopEvent event) {

        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25190, new Class[]{NoopEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing is started unless the inherited isFree flag is set.
        if (!isFree) return;
        startExecute(event);
        RequestQueue queue = event.getRequestQueue();
        // A fresh queue stands in when the event carries none, so the add at the end has a queue.
        if (queue == null) {
            queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        // The map has one entry, key id, whose value is the four-character string null rather than
        // a null reference.
        HashMap params = StringUtils2.newHashMapOne("id", "null");

        ZZStringRequest strReq =
                ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse(ServiceInfoVo.class) {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(Object returnValue) {
                        if (PatchProxy.proxy(new Object[]{returnValue}, this, changeQuickRedirect, false, 25197, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Any result other than a ServiceInfoVo makes this cast throw before
                        // finish is reached.
                        ServiceInfoVo response = (ServiceInfoVo) returnValue;
                        if (!PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 25194, new Class[]{ServiceInfoVo.class}, Void.TYPE).isSupported) {
                            // A null response is logged as "null", and finish is still reached.
                            ZLog.debug(StringUtils2.newBuilderWithString("GetServiceDetailModule onSuccess ").append(response).toString());
                            // Throws NullPointerException when event is null, before finish is
                            // reached.
                            Objects.requireNonNull(event);
                            EventTask task = ServiceDetailModule.this;
                            if (!PatchProxy.proxy(new Object[]{task, event}, null, ServiceDetailModule.changeQuickRedirect, true, 25191, new Class[]{ServiceDetailModule.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                                task.finish(event);
                            }
                        }
                    }

                    @Override
                    public void onFail(String errMsg) {
                        if (PatchProxy.proxy(new Object[]{errMsg}, this, changeQuickRedirect, false, 25195, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ZLog.debug(StringUtils2.newBuilderWithString("GetServiceDetailModule onFail ").append(errMsg).toString());
                        event.setErrMsg(errMsg);
                        // An empty or null errMsg always yields the string resource R.string.aek.
                        if (TextUtils.isEmpty(errMsg)) {
                            event.setErrMsg(AppHelper.getString(R.string.aek));
                        } else {
                            // Otherwise, getErrMsg() is used if it is non-empty. For example,
                            // errMsg timeout with getErrMsg() giving busy sets busy, while
                            // getErrMsg() giving an empty value sets the resource string.
                            event.setErrMsg(TextUtils.isEmpty(getErrMsg()) ? AppHelper.getString(R.string.aek) : getErrMsg());
                        }

                        EventTask task = ServiceDetailModule.this;
                        // This is the same static-style hook as the other callbacks, and finish
                        // runs only when it reports the call not handled.
                        if (!PatchProxy.proxy(new Object[]{task, event}, null, ServiceDetailModule.changeQuickRedirect, true, 25192, new Class[]{ServiceDetailModule.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                            task.finish(event);
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25196, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ZLog.debug(StringUtils2.newBuilderWithString("GetServiceDetailModule onError ").append(error.toString()).toString());
                        // Network errors always get the resource message, whatever the error
                        // itself says.
                        event.setErrMsg(AppHelper.getString(R.string.aek));

                        EventTask task = ServiceDetailModule.this;
                        if (!PatchProxy.proxy(new Object[]{task, event}, null, ServiceDetailModule.changeQuickRedirect, true, 25193, new Class[]{ServiceDetailModule.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                            task.finish(event);
                        }
                    }
                }, event.getRequestQueue(), null);
        // The request goes on the chosen queue, which is the fallback when the event had none.
        queue.add(strReq);
    }


}
