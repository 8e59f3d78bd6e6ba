package com.dortefen.ralsavex.module;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.event.TextFlagEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves the category page's preferred categories (the update request that SetPreferenceModule
 * sends; the event's text is the selected ids joined by "|"). The flag is set when the server says
 * the update succeeded; a failure leaves it false.
 */
public class CatePreferenceModule extends EventModule {

    public void onEventBackgroundThread(final TextFlagEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        params.put("preferCateId", event.getText());
        requestQueue.add(ZZStringRequest.getRequest("https://app.example/transfer/update", params,
                new ZZStringResponse<SetPreferenceModule.UpdateState>(SetPreferenceModule.UpdateState.class) {
                    @Override
                    public void onError(VolleyError error) {
                        finish(event);
                    }

                    @Override
                    public void onFail(String msg) {
                        finish(event);
                    }

                    @Override
                    public void onSuccess(SetPreferenceModule.UpdateState state) {
                        if (state != null && state.updateState != null) {
                            event.setFlag(state.updateState.contains(SetPreferenceModule.UpdateState.SUCCESS_TIP));
                        }
                        finish(event);
                    }
                }, requestQueue, null));
    }
}
