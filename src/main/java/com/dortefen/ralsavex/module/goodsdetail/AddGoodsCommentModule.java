package com.dortefen.ralsavex.module.goodsdetail;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.goodsdetail.AddGoodsCommentEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * Adds a comment to an item through addInfoCommentsToGoods (the endpoint of
 * AddInfoCommentsToGoodsModule): state 1 with the new comment's id, -1 with the server's answer as
 * error data when refused, -2 on a network error.
 */
public class AddGoodsCommentModule extends BaseModule {

    public void onEventBackgroundThread(final AddGoodsCommentEvent event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        startExecute(event);
        String url = Config.SERVER_URL + "addInfoCommentsToGoods";
        Map<String, String> params = new HashMap<String, String>();
        params.putAll(event.getParams());
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<CommentResult>(CommentResult.class) {
            @Override
            public void onSuccess(CommentResult data) {
                if (data != null) {
                    event.setCommentId(data.commentsId);
                }
                event.setState(1);
                finish(event);
            }

            @Override
            public void onFail(String response) {
                event.setErrorData(response);
                event.setState(-1);
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setState(-2);
                finish(event);
            }
        }, requestQueue, null));
    }

    /** The answer of addInfoCommentsToGoods: the new comment's id. */
    public static class CommentResult {
        public long commentsId;
    }
}
