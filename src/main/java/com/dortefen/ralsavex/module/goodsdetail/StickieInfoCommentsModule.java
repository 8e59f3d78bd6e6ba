/*
 * Sends a request to pin or unpin one goods comment and reports the outcome on the same event. The
 * handler reads the info id, comment id and operation type from the event and posts them to the
 * optinfocomments endpoint. Each of the three response callbacks writes the event's error code,
 * and on failure its message, then calls finish(event). startExecute(event) runs before the
 * request is built, so the outcome is reported only through these callbacks.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import android.text.TextUtils;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.goodsdetail.StickieInfoCommentsEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.goodsdetail.OptInfoCommentsVo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 置顶评论 、 取消置顶
 */
public class StickieInfoCommentsModule extends BaseModule {

    private static final String TAG = StickieInfoCommentsModule.class.getSimpleName();
    /**
     * 请求地址
     */
    private String url = Config.SERVER_URL + "optinfocomments";

    public void onEventBackgroundThread(final StickieInfoCommentsEvent event) {
        if (Wormhole.check(1977969430)) {
            Wormhole.hook("baf36020d4154de898a7a28889e69a83");
        }
        // When isFree is false the event is dropped: no request is sent and finish is not called
        // for it.
        if (!isFree) {
            return;
        }
        startExecute(event);

        RequestQueue rq = event.getRequestQueue();
        // Falls back to a new queue from the application context when the event carries none. The
        // request is then added to this local queue.
        if (rq == null) {
            rq = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }

        Map<String, String> params = new HashMap<>();
        params.put("infoId", String.valueOf(event.getGoodsCommentVo().getInfoId()));
        params.put("commentId", String.valueOf(event.getGoodsCommentVo().getCommentsId()));
        // getOptType() is sent as a decimal string under the key type. It is the only field in the
        // request that differs between a pin and an unpin.
        params.put("type", String.valueOf(event.getOptType()));

        ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse<OptInfoCommentsVo>(OptInfoCommentsVo.class) {

            private void handleOptInfoCommentsSuccess(OptInfoCommentsVo optInfoCommentsVo) {
                if (Wormhole.check(-1270863317)) {
                    Wormhole.hook("bed232348b55e5ef9120f1bbc2344ccb");
                }
                Logger.d(TAG, "onSuccess" + getResponseStr());
                event.setOptInfoCommentsVo(optInfoCommentsVo);
                // The response's code is copied as it is. No message is set on this path, so the
                // code and the returned vo are what the caller has.
                event.setErrCode(getCode());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(879033216)) {
                    Wormhole.hook("f7f71eef3e0e81bf9da8baa1d9597ac4");
                }
                Logger.d(TAG, "onError" + error.toString());
                // -3 marks a transport-level failure. The event gets the localized retry prompt,
                // and the Volley error text goes only to the log.
                event.setErrCode(-3);
                event.setErrMsg(AppUtils.getString(R.string.network_error_please_retry));
                finish(event);
            }

            @Override
            public void onFail(String data) {
                if (Wormhole.check(-1579183241)) {
                    Wormhole.hook("a012d350c6d0d81eb4cc83d62c0f56d3");
                }
                Logger.d(TAG, "onFail" + data);

                // Starts from the message the response object already parsed, then prefers
                // respData.message from the raw body. For example, a body of
                // {"respData":{"message":"Comment not found"}} yields that text. A body without
                // respData throws JSONException, which is caught, so the earlier message is kept.
                String errorMsg = getErrMsg();

                try {
                    JSONObject jsonObject = new JSONObject(data);
                    JSONObject respData = jsonObject.getJSONObject("respData");
                    if (respData.has("message")) {
                        errorMsg = respData.getString("message");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                event.setErrCode(getCode());
                // TextUtils.isEmpty is true for both null and "", so a missing message is replaced
                // by the retry prompt and an empty message is never set from this path.
                event.setErrMsg(TextUtils.isEmpty(errorMsg) ? AppUtils.getString(R.string.network_error_please_retry) : errorMsg);
                finish(event);
            }

            @Override
            public void onSuccess(OptInfoCommentsVo vo) {
                handleOptInfoCommentsSuccess(vo);
            }

        }, event.getRequestQueue(), null);

        rq.add(request);
    }
}
