/*
 * Receives the result of the say-hello request held by a ChatHelloMsgProxy. Each outcome first
 * clears the busy state when the proxy's context is a BaseActivity. It then lets the proxy's
 * listener handle the result or opens the core chat page for proxy.userInfo, and finally removes
 * the proxy with ChatHelloMsgProxy.remove. If the context reference has already been cleared, the
 * callback returns early and the proxy is not removed.
 */
package app.chat.config;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.im.common.utils.chat.ChatHelloMsgProxy;
import com.ralsavex.module.im.vo.chat.HelloMessageResp;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;

/**
 * 打招呼消息回调
 *
 */
public class ChatHelloCallback implements IReqWithEntityCaller<HelloMessageResp> {
	public static ChangeQuickRedirect changeQuickRedirect;
	public final ChatHelloMsgProxy proxy;

	public ChatHelloCallback(ChatHelloMsgProxy proxy) {this.proxy = proxy;}

	@Override
	public void onError(ReqError error, RequestTask task) {
		if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false,
				60716, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
			return;
		}
		if (proxy.contextRef.get() == null) {
			return;
		}
		if (proxy.contextRef.get() instanceof BaseActivity) {
			((BaseActivity)proxy.contextRef.get()).setOnBusy(false);
		}
		// A network error only releases the busy state; the listener is not told.
		ChatHelloMsgProxy.remove(proxy);
	}

	@Override
	public void onFail(HttpResponse2 response, RequestTask task) {
		if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false,
				60715, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
			return;
		}
		if (proxy.contextRef.get() == null) {
			return;
		}
		if (proxy.contextRef.get() instanceof BaseActivity) {
			((BaseActivity)proxy.contextRef.get()).setOnBusy(false);
		}
		ChatHelloMsgProxy.Listener listener = proxy.listenerRef.get();
		// respCode 1 means the hello was already sent. The chat then opens without hello text
		// unless the listener's onHasSayHello returns true to claim the case. Any other code goes
		// to listener.onFail, if a listener is still reachable.
		if (response.respCode == 1) {
			if (listener == null || !listener.onHasSayHello()) {
				RouteHelper.newJumpRouteBus()
				           .setTradeLine("core")
				           .setPageType("chat")
				           .setAction("jump")
				           .putParcelable("CHAT_USER_INSTANCE", proxy.userInfo)
				           .jump3(proxy.contextRef.get());
			}
		} else {
			if (listener != null) {
				listener.onFail();
			}
		}
		ChatHelloMsgProxy.remove(proxy);
	}

	@Override
	public void onSuccess(HelloMessageResp entity, RequestTask task) {
		// onSuccess passes two hook checks: id 60717 for the generic entity signature, then id
		// 60714 for the typed one. Either can take over and end the method.
		if (PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false,
				60717, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
			return;
		}
		HelloMessageResp resp = entity;
		if (PatchProxy
				.proxy(new Object[]{resp, task},
						this, changeQuickRedirect, false, 60714,
						new Class[]{HelloMessageResp.class, RequestTask.class},
						Void.TYPE)
				.isSupported) {
			return;
		}
		if (proxy.contextRef.get() == null) {
			return;
		}
		if (proxy.contextRef.get() instanceof BaseActivity) {
			((BaseActivity)proxy.contextRef.get()).setOnBusy(false);
		}
		ChatHelloMsgProxy.Listener listener = proxy.listenerRef.get();
		// A non-null response opens the chat prefilled with resp.getText() under CHAT_SAY_HELLO,
		// unless the listener's onSuccess returns true. A null response goes to listener.onFail
		// instead.
		if (resp != null) {
			if (listener == null || !listener.onSuccess(resp.getText())) {
				RouteHelper.newJumpRouteBus()
				           .setTradeLine("core")
				           .setPageType("chat")
				           .setAction("jump")
				           .putParcelable("CHAT_USER_INSTANCE", proxy.userInfo)
				           .putString("CHAT_SAY_HELLO", resp.getText())
				           .jump3(proxy.contextRef.get());
			}
		} else {
			if (listener != null) {
				listener.onFail();
			}
		}
		ChatHelloMsgProxy.remove(proxy);
	}
}
