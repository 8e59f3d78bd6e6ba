/*
 * Turns the three outcome callbacks of a chat face group fetch into one IResult, so callers get a
 * single onComplete call carrying either a GetChatFaceGroupVo or null. Each handler first offers
 * the call to the Robust PatchProxy and returns at once if a patch handles it. Otherwise it
 * forwards the outcome to the stored callback. A null callback drops every outcome without notice.
 */
package im.chat.request;

import app.init.annotation.MainThread2;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.vo.chat.GetChatFaceGroupVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.interf.IResult;

public class ChatFaceGroupCallback implements IReqWithEntityCaller<GetChatFaceGroupVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final IResult<GetChatFaceGroupVo> callback;

    public ChatFaceGroupCallback(ChatFaceGroupRequest request, IResult<GetChatFaceGroupVo> callback) {
        this.callback = callback;
    }

    @MainThread2(isMainThread = true)
    @Override
    public void onSuccess(GetChatFaceGroupVo vo, RequestTask task) {
        // If a patch registered in changeQuickRedirect claims this method, it replaces the whole
        // body, including delivery to the callback.
        if (PatchProxy.proxy(new Object[]{vo, task}, this,
                changeQuickRedirect, false, 60265, new Class[]{GetChatFaceGroupVo.class, RequestTask.class},
                Void.TYPE).isSupported) {
            return;
        }
        if (callback != null) {
            // A successful response with no body becomes an empty GetChatFaceGroupVo. A non-null
            // result therefore always means success, and null is left for onFail and onError.
            if (vo == null) {
                vo = new GetChatFaceGroupVo();
            }
            callback.onComplete(vo);
        }
    }

    @MainThread2(isMainThread = true)
    @Override
    public void onFail(HttpResponse2 response, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{response, task}, this,
                changeQuickRedirect, false, 60266, new Class[]{HttpResponse2.class, RequestTask.class},
                Void.TYPE).isSupported) {
            return;
        }

        if (callback != null) {
            // HTTP failure and request error both report null, so the callback cannot tell them
            // apart.
            callback.onComplete(null);
        }
    }

    @MainThread2(isMainThread = true)
    @Override
    public void onError(ReqError e, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{e, task}, this,
                changeQuickRedirect, false, 60267, new Class[]{ReqError.class, RequestTask.class},
                Void.TYPE).isSupported) {
            return;
        }

        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
