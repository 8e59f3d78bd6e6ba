/*
 * Sends a request that deletes a comment message and reports the outcome through the base
 * EventTask. The background handler takes a MessageItem and sends its content and type as
 * commentId and type to the delcommentmsg endpoint, using the event's own request queue. On
 * success it stores the response on the event, asks LeftMessageDispatcher to refresh the entry
 * keyed by that same comment id, and posts onCommentMsgDel on the comments channel of EventBus2.
 * Every callback path ends with finish(event).
 */
package app.message.request;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;

import app.event.message.MessageItem;
import app.event2.EventTask;
import app.eventbus.EventBus2;
import app.util.text.StringUtils2;
import im.unread.dispatch.LeftMessageDispatcher;

import java.util.HashMap;

/**
 * 评论消息删除内容请求。
 */
public class CommentMsgDeleteTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(MessageItem event) {
        // When PatchProxy reports the call as supported, a patch has already handled it and the
        // body below is skipped; the same guard opens each callback.
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25393, new Class[]{MessageItem.class}, Void.TYPE).isSupported) {
            return;
        }
        // While isFree is false the event is dropped here, before startExecute, and no callback is
        // ever made for it.
        if (!isFree) {
            return;
        }
        startExecute(event);
        String url = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.marketplace.example/api/transfer/", "delcommentmsg");
        HashMap<String, String> params = new HashMap<>();
        // event.content is used as the comment id, and the same value later keys the refresh in
        // onSuccess.
        params.put("commentId", String.valueOf(event.content));
        params.put("type", String.valueOf(event.type));
        ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse<CommentMsgDeleteVo>(CommentMsgDeleteVo.class){
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(CommentMsgDeleteVo vo) {
                if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 25397, new Class[]{CommentMsgDeleteVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                event.attachment = vo;
                LeftMessageDispatcher.INSTANCE.dispatchLeftMessageRefresh(String.valueOf(event.content));
                EventBus2.getInstance().post("comments", "onCommentMsgDel");
                finish(event);
            }

            @Override
            public void onFail(String errCode) {
                if (PatchProxy.proxy(new Object[]{errCode}, this, changeQuickRedirect, false, 25398, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A server-side failure copies the response's error message onto the event, while
                // onError sets no message and only finishes.
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25399, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                finish(event);
            }

        },event.getRequestQueue(),null);
        event.getRequestQueue().add(request);
    }
}
