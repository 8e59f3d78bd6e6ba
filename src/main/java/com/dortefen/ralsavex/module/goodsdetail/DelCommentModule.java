/*
 * Deletes one comment on a background thread by sending the event's comment id as the only request
 * parameter. On success the parsed result is stored on the event, and two refresh notifications
 * are sent before the task is finished. Error, failure and success each end with finish(event), so
 * the task is released whichever way the request ends.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;

import im.unread.dispatch.LeftMessageDispatcher;
import app.eventbus.EventBus2;
import app.event2.EventTask;
import app.message.request.CommentMsgDeleteVo;
import app.request.goods.DelCommentEvent;

import java.util.HashMap;

@Deprecated
public class DelCommentModule extends EventTask {

    public void onEventBackgroundThread(final DelCommentEvent event) {

        // When isFree is false the event is dropped here, before startExecute, and no request is
        // sent.
        if (!isFree) return;
        startExecute(event);

        String url = "https://app.market.example/mk/transfer/" + "deleteComments";

        HashMap<String, String> params = new HashMap<>();

        params.put("commentId", String.valueOf(event.commentId));

        ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse<CommentMsgDeleteVo>(CommentMsgDeleteVo.class) {
            @Override
            public void onError(VolleyError error) {
                finish(event);
            }

            @Override
            public void onFail(String failMsg) {
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onSuccess(CommentMsgDeleteVo commentMsgDeleteVo) {
                // The result is put on the event before the notifications and before finish(event)
                // runs.
                event.delCommentResult = commentMsgDeleteVo;
                //删除左滑消息
                LeftMessageDispatcher.instance.dispatchLeftMessageRefresh(String.valueOf(event.commentId));
                //删除评论
                EventBus2.getInstance().post("comments", "onCommentMsgDel");
                finish(event);
            }
        }, event.getRequestQueue(), null);
        // The request is added to the same queue the event supplied when it was built.
        event.getRequestQueue().add(request);
    }
}
