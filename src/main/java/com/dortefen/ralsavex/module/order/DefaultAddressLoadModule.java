package com.dortefen.ralsavex.module.order;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.AddressVo;
import java.util.HashMap;
import java.util.Map;
import shared.main.core.request.DefaultAddressRequest;

/**
 * Asks getDefaultAddress (the endpoint of DefaultAddressModule) for the user's default address:
 * the AddressVo is the event's data, a failure leaves it null with the message.
 */
public class DefaultAddressLoadModule extends BaseModule {

    public void onEventBackgroundThread(final DefaultAddressRequest event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        startExecute(event);
        String url = Config.SERVER_URL + "getDefaultAddress";
        Map<String, String> params = new HashMap<String, String>();

        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<AddressVo>(AddressVo.class) {
            @Override
            public void onSuccess(AddressVo data) {
                event.setData(data);
                finish(event);
            }

            @Override
            public void onFail(String response) {
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setErrMsg(getErrMsg());
                finish(event);
            }
        }, requestQueue, null));
    }
}
