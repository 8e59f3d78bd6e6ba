/*
 * Marks comments as read on the server through the "setCommentRead" endpoint. On success it also
 * clears the unread count held by LeftMessageDispatcher. markCommentRead sends the request through
 * an anonymous caller, which reports true on success and false on failure or error to the IResult.
 * Each method first lets the Robust PatchProxy take over and returns if a patch applies.
 */
package im.chat.request;

import app.im.plugin.ImConfig;
import app.init.annotation.MainThread2;
import app.net.callback2.RequestDefiner;
import app.net.callback2.RequestNode;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import im.unread.dispatch.LeftMessageDispatcher;
import app.util.text.StringUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.interf.IResult;

public class SetCommentReadRequest extends RequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the properly-formatted request url.
     */
    @Override
    public String url() {
        // When a patch applies, its string is returned in place of the built url.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 60367, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        // Otherwise the url is built from ImConfig.rawUrl and the endpoint segment.
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(),
                ImConfig.rawUrl,
                "setCommentRead");
    }

    /**
     * The callback may be null. The request is still sent, and on success the unread count is
     * still cleared.
     */
    public void markCommentRead(RequestNode node, final IResult<Boolean> callback) {

        if (PatchProxy.proxy(new Object[]{node, callback}, this,
                changeQuickRedirect, false, 60368, new Class[]{RequestNode.class, IResult.class},
                Void.TYPE).isSupported) {
            return;
        }
        // The response body is typed as Object and never read, because only the outcome matters.
        send(node, new IReqWithEntityCaller<Object>() {
            @MainThread2(isMainThread = true)
            @Override
            public void onSuccess(Object o, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{o, task}, this,
                        changeQuickRedirect, false, 60369,
                        new Class[]{Object.class, RequestTask.class},
                        Void.TYPE).isSupported) {
                    return;
                }
                if (callback != null) {
                    // The callback receives true before the unread count is cleared, so code in
                    // onComplete runs while the old count is still in place.
                    callback.onComplete(true);
                }
                // Runs whether or not a callback was given.
                LeftMessageDispatcher.instance.clearUnreadCount();
            }

            @MainThread2(isMainThread = true)
            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this,
                        changeQuickRedirect, false, 60370,
                        new Class[]{HttpResponse2.class, RequestTask.class},
                        Void.TYPE).isSupported) {
                    return;
                }
                if (callback != null) {
                    // Failure and error leave the unread count unchanged and report false.
                    callback.onComplete(false);
                }
            }

            @MainThread2(isMainThread = true)
            @Override
            public void onError(ReqError e, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{e, task}, this,
                        changeQuickRedirect, false, 60371,
                        new Class[]{ReqError.class, RequestTask.class},
                        Void.TYPE).isSupported) {
                    return;
                }
                if (callback != null) {
                    callback.onComplete(false);
                }
            }
        });
    }
}
