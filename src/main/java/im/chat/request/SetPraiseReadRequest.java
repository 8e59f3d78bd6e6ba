/*
 * Marks praise messages as read on the server and reports the outcome to an optional IResult
 * callback. sendPraiseRead sends the request through the given RequestNode. On success it calls
 * back true and then resets the PraiseDispatcher unread count to zero. On failure or error it
 * calls back false and leaves the count unchanged.
 */
package im.chat.request;

import app.http.HttpResponse2;
import app.im.plugin.ImConfig;
import app.init.annotation.MainThread2;
import app.net.callback2.RequestDefiner;
import app.net.callback2.RequestNode;
import app.net.callback2.RequestTask;
import app.util.text.StringUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.interf.IResult;
import im.unread.dispatch.PraiseDispatcher;

public class SetPraiseReadRequest extends RequestDefiner {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 设置点赞消息已读
	 */
	public void sendPraiseRead(RequestNode caller,final IResult<Boolean> callback){
		if (PatchProxy.proxy(new Object[]{caller, callback}, this, changeQuickRedirect, false, 60289, new Class[]{RequestNode.class, IResult.class}, Void.TYPE).isSupported) {
			return;
		}
		// The callback may be null, so each branch checks it before use.
		send(caller, new IReqWithEntityCaller<Object>() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@MainThread2(isMainThread = true)
			@Override
			public void onSuccess(Object o, RequestTask task) {
				if (PatchProxy.proxy(new Object[]{o, task}, this, changeQuickRedirect, false, 60290, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;
				}
				// The callback is told true before the dispatcher's count is set to 0, so code run
				// from the callback sees the count as it was before the reset.
				if(callback != null){
					callback.onComplete(true);
				}
				// The local unread count is cleared only after a successful response, never on
				// failure or error.
				PraiseDispatcher.instance.setUnreadCount(0);
			}

			@MainThread2(isMainThread = true)
			@Override
			public void onFail(HttpResponse2 response, RequestTask task) {
				if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 60291, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;
				}
				// A failed response and a transport error (onError) are handled alike: the
				// callback gets false and the unread count is not touched.
				if(callback != null){
					callback.onComplete(false);
				}
			}

			@MainThread2(isMainThread = true)
			@Override
			public void onError(ReqError e, RequestTask task) {
				if (PatchProxy.proxy(new Object[]{e, task}, this, changeQuickRedirect, false, 60292, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;
				}
				if(callback != null){
					callback.onComplete(false);
				}
			}
		});
	}

	@Override
	public String url() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60287, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// Endpoint built from ImConfig.rawUrl and the setpraiseread suffix.
		return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ImConfig.rawUrl,"setpraiseread");
	}
}
