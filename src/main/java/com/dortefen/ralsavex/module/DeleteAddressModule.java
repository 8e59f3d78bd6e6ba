/*
 * Asks the deleteAddress endpoint to delete the address held by an AddressHolderVo event, sending
 * its id as "addressId". The task returns early when busy, otherwise calls startExecute, queues
 * the request and calls finish from each callback. Only a successful response whose state is "0"
 * puts the AddressVo back into the event's data. Network errors and server failures set just an
 * error message, and data stays unset.
 */
package com.dortefen.ralsavex.module;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.AddressVo;

import app.event.AddressHolderVo;
import app.event2.EventTask;
import common2.DebugLog;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.HashMap;

public class DeleteAddressModule extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(AddressHolderVo event) {
        if(!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if(requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        startExecute(event);

        final AddressVo vo = event.address;
        String url = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/api/transfer/", "deleteAddress");
        HashMap<String, String> params = new HashMap<>();
        // A null address sends an empty addressId rather than failing before the request.
        params.put("addressId", vo == null ? "" : vo.getId());
        DebugLog.info("asdf", "删除收货人地址参数:" + params);
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<DeleteResult>(DeleteResult.class) {
            @Override
            public void onError(VolleyError error) {
                // Only the message is set on error; the event's error code is left as it was.
                event.setErrMsg("网络错误");
                DeleteAddressModule.this.finish(event);
            }

            @Override
            public void onFail(String errMsg) {
                // The message comes from the response object's getErrMsg; the errMsg argument is
                // unused.
                event.setErrMsg(getErrMsg());
                DeleteAddressModule.this.finish(event);
            }

            @Override
            public void onSuccess(DeleteResult result) {
                DebugLog.info("asdf", StringUtils2.newBuilder("删除地址返回成功:").append(result).toString());
                // state "0": the address was deleted, hand it back to the caller
                if (result != null && result.getState().equals("0")) {
                    // vo is the same object captured before the request, so the caller gets back
                    // the address it sent.
                    event.setData(vo);
                }
                DeleteAddressModule.this.finish(event);
            }
        }, requestQueue, null));
    }

    /**
     * Parsed response body; only state is read, in onSuccess.
     */
    public class DeleteResult {
        private String state;

        private DeleteResult() {}

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
