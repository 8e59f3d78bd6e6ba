/*
 * Sends a setdiagnosefeat call with acttype fixed at 1 and reports completion on the given
 * ExtraDataModel, which only supplies the queue and receives the outcome. The reply is parsed as
 * ActiveBannerVo but discarded. Success is signalled by finish alone, while both error paths set
 * getErrMsg() first.
 */
package app.transfer.request;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.publish.ActiveBannerVo;

import app.event.ExtraDataModel;
import app.event2.EventTask;
import app.util.AppHelper;

import java.util.HashMap;

public class SetDiagnoseFeatTask extends EventTask {
    public static final String url = "https://app.market.example/zz/transfer/" + "setdiagnosefeat";

    public void onEventBackgroundThread(ExtraDataModel extraData) {
        if (!isFree) {
            return;
        }

        // Each of the three callbacks below ends with finish on this same event.
        startExecute(extraData);

        RequestQueue mRequestQueue = extraData.getRequestQueue();
        if (mRequestQueue == null) {
            mRequestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("acttype", "1");

        ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse<ActiveBannerVo>(ActiveBannerVo.class) {
            @Override
            public void onSuccess(ActiveBannerVo activeBannerVo) {
                // The parsed reply is dropped, and the event is finished without any data set on
                // it.
                finish(extraData);
            }

            @Override
            public void onError(VolleyError volleyError) {
                extraData.setErrMsg(getErrMsg());
                finish(extraData);
            }

            @Override
            public void onFail(String jsonString) {
                extraData.setErrMsg(getErrMsg());
                finish(extraData);
            }
        }, mRequestQueue, null);

        mRequestQueue.add(request);
    }
}
