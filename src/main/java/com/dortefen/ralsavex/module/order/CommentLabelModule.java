/*
 * Requests recommended comment labels for a CommentLabelEvent from getLabelsRecommendation and
 * lets CommentLabelResponse parse a CommentLabelVo. Work starts only when isFree is true, after
 * startExecute. The event's queue is used, or a new Volley queue from AppUtils.getContext() when
 * it is null, and that same queue is both handed to the request and given the request to run.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.order.CommentLabelEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.CommentLabelVo;

import java.util.HashMap;
import java.util.Map;

public class CommentLabelModule extends EventModule {
    private static final String labelsRecommendationUrl = NetworkConfig.transferUrl + "getLabelsRecommendation";

    public void onEventBackgroundThread(final CommentLabelEvent event) {
        if (isFree) {
            startExecute(event);
            RequestQueue queue = event.getRequestQueue();
            if (queue == null) {
                queue = Volley.newRequestQueue(AppUtils.getContext());
            }
            Map<String, String> params = buildParams(event);
            final RequestQueue finalQueue = queue;
            ZZStringRequest request = ZZStringRequest.getRequest(labelsRecommendationUrl, params, new CommentLabelResponse(this, CommentLabelVo.class, event), finalQueue, null);
            queue.add(request);
        }
    }

    /**
     * The event's order id is sent as toUid, its score as propertyAttribute and its label count as
     * identityAttribute, each converted to text with String.valueOf.
     */
    private Map<String, String> buildParams(CommentLabelEvent event) {
        Map<String, String> params = new HashMap<>();
        params.put("toUid", String.valueOf(event.getOrderId()));
        params.put("propertyAttribute", String.valueOf(event.getScore()));
        params.put("identityAttribute", String.valueOf(event.getLabelCount()));
        return params;
    }
}
