/*
 * Requests recommended comment labels for a target user from the getLabelsRecommendation endpoint.
 * onEventBackgroundThread returns early unless isFree is set, then calls startExecute and takes
 * the event's request queue or creates one. It builds the parameters through getParams and
 * enqueues a ZZStringRequest. Each callback ends in finish(event). Only a successful parse puts a
 * CommentLabelVo on the event; both failure paths finish without recording any error detail.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.GetCommentLabelEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.CommentLabelVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取评论标签
 */
public class GetCommentLabelModule extends BaseModule {

    private static final String DEFAULT_URL = Config.SERVER_URL + "getLabelsRecommendation";

    /**
     * Builds the request parameters from three event values, each converted with String.valueOf:
     * the target user id and the property and identity attributes. A new map is created for every
     * call, so no parameters carry over between requests.
     */
    private Map<String, String> getParams(final GetCommentLabelEvent event) {
        if (Wormhole.check(-7552510)) {
            Wormhole.hook("b292f3fcd38cb012e11224c873e8aea0");
        }
        Map<String, String> params = new HashMap<>();

        params.put("toUid", String.valueOf(event.getToUid()));
        params.put("propertyAttribute", String.valueOf(event.getPropertyAttribute()));
        params.put("identityAttribute", String.valueOf(event.getIdentityAttribute()));

        return params;
    }

    public void onEventBackgroundThread(final GetCommentLabelEvent event) {
        if (Wormhole.check(-1963291306)) {
            Wormhole.hook("1056aec4f8eb3e4f306436c0d27e3912");
        }
        if (!isFree) {
            return;
        }
        startExecute(event);

        RequestQueue requestQueue = event.getRequestQueue();
        if (null == requestQueue) {
            // Without a queue on the event, a new Volley queue is created from the application
            // context so the request can still run.
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }

        Map<String, String> params = getParams(event);

        ZZStringRequest request = ZZStringRequest.getRequest(DEFAULT_URL,
                params,
                new ZZStringResponse(CommentLabelVo.class) {
                    public void onVoParsed(CommentLabelVo vo) {
                        if (Wormhole.check(-2097528295)) {
                            Wormhole.hook("ecbd96c1f75ed07cf340086433b4bcc6");
                        }
                        // Setting the vo before finish means the finished event already carries
                        // the label data.
                        event.setVo(vo);
                        finish(event);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(1789314232)) {
                            Wormhole.hook("93bf06cdccd0a65d2b8616ff4b7ed019");
                        }
                        // A network error finishes the event with no vo and no error message, so
                        // the caller sees only an empty result.
                        finish(event);
                    }

                    @Override
                    public void onFail(String s) {
                        if (Wormhole.check(-1506027326)) {
                            Wormhole.hook("07538fba44f09f31f83063cfd865f79a");
                        }
                        // A server failure is handled the same way as a network error here; the
                        // message from the server is not copied onto the event.
                        finish(event);
                    }

                    @Override
                    public void onSuccess(Object vo) {
                        // The cast relies on the response having been parsed with
                        // CommentLabelVo.class, as passed to the constructor above.
                        onVoParsed((CommentLabelVo) vo);
                    }
                }, requestQueue, null);

        // Enqueuing is the final step; the method returns immediately and completion is reported
        // later through finish.
        requestQueue.add(request);
    }

}
