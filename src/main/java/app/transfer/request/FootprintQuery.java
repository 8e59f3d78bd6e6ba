/*
 * Requests the browsing footprint for an item and writes the outcome back onto the event. It runs
 * only when the task is free. It picks a request queue, builds parameters from the event's infoId,
 * pageNum and timestamp, and queues a request whose callbacks fill data, state and an error
 * message. Every outcome ends in finish(footprint). State codes follow the other queries: -2 for
 * error, -1 for fail, 0 for a null result, 1 otherwise.
 */
package app.transfer.request;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.myself.GetMyFootPrintsVo;

import app.event.request.FootprintVo;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.TextSpanUtils;

import java.util.HashMap;

/**
 * 描述: 浏览足迹
 */
public class FootprintQuery extends EventTask {

    public void onEventBackgroundThread(FootprintVo footprint) {

        // Returns at once unless isFree is true, and this check comes before startExecute, so
        // nothing is started for an ignored event.
        if (!isFree) return;

        startExecute(footprint);

        RequestQueue mRequestQueue = footprint.getRequestQueue();
        // Falls back to a new queue when the event carries none. The new queue is only a local
        // variable and is never stored on the event.
        if (mRequestQueue == null) {
            mRequestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        mUrl = "https://app.market.example/api/transfer/" + "getfootprint";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("infos", footprint.infoId);
        String footfrom = footprint.pageNum;
        // A null or empty pageNum becomes an empty string, so "footfrom" is always sent with a
        // non-null value.
        if (TextSpanUtils.isNullOrEmptyString(footfrom)) {
            footfrom = "";
        }
        params.put("footfrom", footfrom);
        String zpm = null;
        if (TextSpanUtils.isNullOrEmptyString(zpm)) {
            zpm = "";
        }
        params.put("zpm", zpm);
        params.put("rstmark", String.valueOf(footprint.timestamp));

        mRequestQueue.add(ZZStringRequest.getRequest(0, mUrl, params, new ZZStringResponse<GetMyFootPrintsVo>(GetMyFootPrintsVo.class) {
            @Override
            public void onError(VolleyError volleyError) {
                footprint.data = null;
                footprint.state = -2;
                footprint.setErrMsg(getErrMsg());
                finish(footprint);
            }

            @Override
            public void onFail(String callback) {
                footprint.data = null;
                footprint.state = -1;
                footprint.setErrMsg(getErrMsg());
                finish(footprint);
            }

            @Override
            public void onSuccess(GetMyFootPrintsVo getMyFootPrintsVo) {
                // Any non-null result counts as state 1; its contents are not checked.
                if (null == getMyFootPrintsVo) {
                    footprint.state = 0;
                } else {
                    footprint.state = 1;
                }
                footprint.data = getMyFootPrintsVo;
                finish(footprint);
            }
        }, mRequestQueue, null));
    }
}
