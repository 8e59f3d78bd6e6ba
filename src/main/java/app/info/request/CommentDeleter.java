/*
 * Sends a request to delete a comment on a background event and reports the outcome through the
 * same CommentParamsVo object. onEventBackgroundThread starts the task and builds a request whose
 * URL is the transfer base plus deleteComments. It queues that request on the caller's request
 * queue, and the anonymous handler fills in args and calls finish on error, failure or success. On
 * success it also refreshes left messages for the comment id and posts an event on EventBus2. Each
 * method first offers the call to a Robust patch hook and returns early if a patch handles it.
 */
package app.info.request;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;

import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.eventbus.EventBus2;
import app.model.request.CommentParamsVo;
import app.util.text.StringUtils2;
import im.unread.dispatch.LeftMessageDispatcher;

public class CommentDeleter extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Response type handed to ZZStringResponse. It has no fields, so toString returns the same
     * fixed text unless a patch replaces it.
     */
    public static class DelCommentResult {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public String toString() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 25301, new Class[]{}, String.class);
            if (proxyResult.isSupported)
                return (String) proxyResult.result;
            return "DelCommentResult{retVal=0}";
        }
    }

    public void onEventBackgroundThread(CommentParamsVo args) {
        if (PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 25293, new Class[]{CommentParamsVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing is sent while isFree is false. Otherwise startExecute runs before the request is
        // built, and each callback below calls finish on this same args object.
        if (!isFree)
            return;
        startExecute(args);

        ChangeQuickRedirect changeQuickRedirect = AppConfig.changeQuickRedirect;
        ZZStringRequest request = ZZStringRequest.getRequest(StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.resale.example/transfer/", "deleteComments"), args.params, new ZZStringResponse(DelCommentResult.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25299, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                finish(args);
                args.setErrMsg(error.toString());

            }

            @Override
            public void onFail(String s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 25298, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // For a failure reported by the server, the message comes from the handler's
                // getErrMsg and not from the raw string s.
                args.setErrMsg(getErrMsg());
                finish(args);
            }

            @Override
            public void onSuccess(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 25300, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Second hook, which receives the typed result. The cast throws ClassCastException
                // if the parsed body is not a DelCommentResult.
                if (PatchProxy.proxy(new Object[]{(DelCommentResult) o}, this, changeQuickRedirect, false, 25297, new Class[]{DelCommentResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // type is set to 1 only on this path, so a receiver can tell a completed delete
                // from the error paths. The refresh reads commentId from the request params, so
                // the caller must have put it there.
                args.type = 1;
                LeftMessageDispatcher.instance.dispatchLeftMessageRefresh(args.params.get("commentId"));
                EventBus2.getInstance().post("comments", "onCommentMsgDel");
                finish(args);

            }
        }, args.getRequestQueue(), null);

        args.getRequestQueue().add(request);
    }
}
