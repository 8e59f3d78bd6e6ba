/*
 * Fetches the user's default shipping address and stores it on the passed model. The call is
 * skipped entirely when isFree is false. Otherwise startExecute runs before the request is queued,
 * and each of the three callbacks calls finish with the same model, so the model is handed back
 * whether the request succeeds, fails or errors.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.AddressVo;

import common2.DebugLog;
import app.event.BareModel;
import app.event2.EventTask;
import app.main.core.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取默认地址Task
 */
public class DefaultAddressTask extends EventTask {
    public void onEventBackgroundThread(BareModel model) {
        if (!isFree)
            return;

        RequestQueue requestQueue = model.getRequestQueue();
        // When the model carries no queue, a new one is built from the application context.
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        startExecute(model);
        String url = "https://app.market.example/mk/transfer/" + "getDefaultAddress";
        // No parameters are sent, so the map stays empty and the log line shows an empty map.
        Map<String, String> params = new HashMap<>();
        DebugLog.info("asdf", "获取收货人地址参数:" + params);
        requestQueue.add(
                ZZStringRequest.getRequest(url, params, new ZZStringResponse<AddressVo>(AddressVo.class) {
                    @Override
                    public void onSuccess(final AddressVo data) {
                        // A null body leaves whatever data the model already held, but finish
                        // still runs.
                        if (data != null) {
                            model.setData(data);
                        }
                        finish(model);
                    }

                    @Override
                    public void onFail(final String msg) {
                        finish(model);
                    }

                    @Override
                    public void onError(final VolleyError error) {
                        finish(model);
                    }
                }, requestQueue, null));
    }
}
