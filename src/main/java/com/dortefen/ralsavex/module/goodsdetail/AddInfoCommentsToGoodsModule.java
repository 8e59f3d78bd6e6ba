/*
 * Posts a comment on a goods item and records the outcome on the AddInfoCommentsToGoodsEvent. The
 * handler ignores events while a request is running, stores the endpoint in mUrl, logs the
 * parameters and sends event.params unchanged; the reply is parsed into AddCommentResult. On
 * success, the comment id and an optional group role are copied to the event and two refresh
 * notifications go out. If the reply carries a punishment notice, the result becomes a failure
 * instead. Every path ends in finish(event) with resultCode 1, -1 or -2.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import com.android.volley.VolleyError;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.ralsavex.uilib.vo.UserPunishVo;

import app.eventbus.EventBus2;
import im.unread.dispatch.LeftMessageDispatcher;
import app.request.goods.AddInfoCommentsToGoodsEvent;
import app.event2.EventTask;
import common2.DebugLog;
import app.util.AppHelper;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.LogUtil;
import app.util.TextSpanUtils;

import java.util.Map;

public class AddInfoCommentsToGoodsModule extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final AddInfoCommentsToGoodsEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25099, new Class[]{AddInfoCommentsToGoodsEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isFree) return;
        startExecute(event);
        // The URL is kept in the inherited mUrl field, so the value that is logged is the same one
        // that is sent.
        mUrl = "https://app.example/transfer/" + "addInfoCommentsToGoods";
        DebugLog.info("CommentsToGoodsModule", "开始请求" + event.toString());
        RequestQueue requestQueue = event.getRequestQueue();

        if (requestQueue == null) {

            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        // The caller's params map is sent as is, because nothing is added here; the caller has to
        // build the full request body.
        Map<String, String> params = event.params;
        LogUtil.logMap(params);
        LogUtil.log(mUrl);
        requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<AddCommentResult>(AddCommentResult.class) {

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25105, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.info("CommentsToGoodsModule", "onError" + error.toString());
                // Transport error: the code is -2 and errorMsg is left unchanged.
                event.resultCode = -2;
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 25104, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.info("CommentsToGoodsModule", "onFail" + msg.toString());
                // getCode() is the code held by the response object for this failed reply, and it
                // is sent with the trace; the server's message is then copied to event.errorMsg.
                LegoUtils.trace("pageGoodsDetail", "commentRequestDataFail", "failMsg", String.valueOf(getCode()));
                event.resultCode = -1;
                event.errorMsg = msg;
                finish(event);
            }

            @Override
            public void onSuccess(AddCommentResult object) {
                if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 25103, new Class[]{AddCommentResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null body gives -1 with an empty errorMsg. A reply with alertWinInfo gives -1
                // with punishInfo set and commentId unchanged. Any other reply gives 1.
                if (object != null) {
                    DebugLog.info("CommentsToGoodsModule", "onSuccess" + object.toString());
                    if (object.alertWinInfo != null) {
                        event.punishInfo = object.alertWinInfo;
                        event.resultCode = -1;
                    } else {
                        event.commentId = object.commentId;
                        // groupRole is copied only when it is not blank, so a value already on the
                        // event survives an empty field in the reply.
                        if (TextSpanUtils.notBlank(object.groupRole)) {
                            event.groupRole = object.groupRole;
                        }
                        event.resultCode = 1;
                        // Both notifications run only in the success branch, after resultCode is
                        // set and before finish. The comment id goes out as a string, so 123
                        // becomes "123".
                        LeftMessageDispatcher.INSTANCE.dispatchLeftMessageRefresh(String.valueOf(event.commentId));
                        EventBus2.getInstance().post("comments", "onCommentMsgAdd");
                    }
                } else {
                    event.errorMsg = "";
                    event.resultCode = -1;
                }
                finish(event);
            }
        }, event.getRequestQueue(), null));
    }

    public class AddCommentResult {
        /**
         * Gson reads the JSON key "commentsId" into commentId.
         */
        @SerializedName("commentsId")
        public long commentId;
        @SerializedName("groupRole")
        public String groupRole;
        /**
         * The field is private but read directly by the enclosing module, which Java allows for
         * nested classes. With no annotation, Gson matches it by its field name.
         */
        private UserPunishVo alertWinInfo;

        @Override
        public String toString() {
            // A patch may supply the string; otherwise it shows commentId and alertWinInfo but not
            // groupRole.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25107, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            return "AddCommentResult{" +
                    "commentId=" + commentId +
                    ", alertWinInfo=" + alertWinInfo +
                    '}';
        }
    }
}
