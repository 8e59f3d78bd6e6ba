package com.dortefen.ralsavex.module;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.AddressEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * Deletes one address through deleteAddress (the endpoint of DeleteAddressModule): the deleted
 * address is the event's data when the server's state is "0", else none, with the message on a
 * failure.
 */
public class AddressDeleteModule extends EventModule {

    public void onEventBackgroundThread(final AddressEvent event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        startExecute(event);
        String url = NetworkConfig.transferUrl + "deleteAddress";
        Map<String, String> params = new HashMap<String, String>();
        params.put("addressId", event.getAddress() == null ? "" : event.getAddress().getId());
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<StateResult>(StateResult.class) {
            @Override
            public void onSuccess(StateResult data) {
                if (data != null && "0".equals(data.state)) {
                    event.setData(event.getAddress());
                }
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

    /** The answer of deleteAddress: its state, "0" when deleted. */
    public static class StateResult {
        public String state;
    }
}
