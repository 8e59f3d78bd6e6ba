package com.dortefen.ralsavex.lanrotix.module;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.goodsdetail.GoodsDislikeEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * Marks a goods as disliked within a group section. No file names this request's endpoint: it
 * follows the naming of the sibling group requests (dislikegroupinfo). The answer's message comes back
 * as the event's data (an empty text when it has none); a failure leaves the data null and sets the
 * error message.
 */
public class GoodsDislikeModule extends BaseModule {

    public void onEventBackgroundThread(final GoodsDislikeEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        params.put("groupid", event.getTargetGroupId());
        params.put("groupsectionid", event.getTargetSectionId());
        params.put("infoid", event.getTargetInfoId());
        requestQueue.add(ZZStringRequest.getRequest(Config.SERVER_URL + "dislikegroupinfo", params, new ZZStringResponse<String>(String.class) {
            @Override
            public void onSuccess(String vo) {
                event.setData(vo == null ? "" : vo);
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setErrMsg(error.getMessage());
                finish(event);
            }
        }, requestQueue, null));
    }
}
