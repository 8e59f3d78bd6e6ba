/*
 * Supplies Volley request queues and a shared Config2 instance. Each static method first asks
 * PatchProxy and, when the proxy reports the call as supported, returns its result instead of
 * running the body. The Config2 instance comes from the nested Holder2 class, so it is created
 * when Holder2 is first loaded, and the same object is returned on every unpatched call.
 */
package app.net.http;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 网络（传输）提供者
 */
@Deprecated
public class NetworkProvider {
	/**
	 * Redirect handed to every PatchProxy check in the outer class's methods.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 创建请求队列，可指定底层栈；未指定时使用 HurlStack
	 */
	public static RequestQueue createRequestQueue(Context context, HttpStack stack) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, stack}, null, changeQuickRedirect, true, 78153, new Class[]{Context.class, HttpStack.class}, RequestQueue.class);
		if (result.isSupported) {
			return (RequestQueue) result.result;
		}
		PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{context, stack}, null, changeQuickRedirect, true, 78151, new Class[]{Context.class, HttpStack.class}, RequestQueue.class);
		if (innerResult.isSupported) {
			return (RequestQueue) innerResult.result;
		}
		// A null stack falls back to HurlStack with no URL rewriter, so callers may pass null to
		// get the default connection-based stack.
		if (null == stack) {
			stack = new HurlStack(null);
		}
		return Volley.newRequestQueue(context, stack);
	}

	/**
	 * 获取 Config2 单例
	 */
	public static Config2 getTrustAllVerifier() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 78152, new Class[0], Config2.class);
		if (result.isSupported) {
			return (Config2) result.result;
		}
		// Two further checks use Config2's own redirect, so a patch on Config2 can also replace
		// the instance returned here.
		PatchProxyResult instanceResult = PatchProxy.proxy(new Object[0], null, Config2.changeQuickRedirect, true, 78158, new Class[0], Config2.class);
		if (instanceResult.isSupported) {
			return (Config2) instanceResult.result;
		}
		PatchProxyResult holderResult = PatchProxy.proxy(new Object[0], null, Config2.changeQuickRedirect, true, 78154, new Class[0], Config2.class);
		return holderResult.isSupported ? (Config2) holderResult.result : Config2.Holder2.instance;
	}
	
	public static final class Config2 {
		public static ChangeQuickRedirect changeQuickRedirect;
		
		/**
		 * 请求队列
		 */
		public static RequestQueue requestQueue;
		
		public static class Holder2 {
			public static ChangeQuickRedirect changeQuickRedirect;
			public static Config2 instance = new Config2();
		}
		
	}
}
