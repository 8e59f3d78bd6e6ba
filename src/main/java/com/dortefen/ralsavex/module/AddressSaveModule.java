package com.dortefen.ralsavex.module;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.AddressKeywordEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.AddressVo;
import java.util.HashMap;
import java.util.Map;

/**
 * Saves the address of the address edit page through updateAddress (keyword EDIT_MODE) or
 * addAddress (any other keyword), the endpoints of SaveAddressModule: the saved address, with the
 * id the server gave or kept, is the event's data; an edit the server refuses (state other than
 * "0") clears the id, and a failure leaves no data, with the message.
 */
public class AddressSaveModule extends EventModule {

    public void onEventBackgroundThread(final AddressKeywordEvent event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        startExecute(event);
        final AddressVo address = event.getAddress();
        final boolean edit = "EDIT_MODE".equals(event.getKeyword());
        String url = NetworkConfig.transferUrl + (edit ? "updateAddress" : "addAddress");
        Map<String, String> params = new HashMap<String, String>();
        if (edit) {
            params.put("addressId", address.getId());
        }
        params.put("name", address.getName());
        params.put("mobile", address.getMobile());
        params.put("mailCode", address.getMailCode() == null ? "" : address.getMailCode());
        params.put("city", address.getCity());
        params.put("detail", address.getDetail());
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<SaveResult>(SaveResult.class) {
            @Override
            public void onSuccess(SaveResult data) {
                if (data != null) {
                    if (!edit) {
                        address.setId(data.id);
                    } else if (!"0".equals(data.state)) {
                        address.setId(null);
                    }
                    address.setProvince(data.province);
                    event.setData(address);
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

    /** The answer of addAddress (the new id) or updateAddress (its state, "0" when saved). */
    public static class SaveResult {
        public String id;
        public String state;
        public String province;
    }
}
