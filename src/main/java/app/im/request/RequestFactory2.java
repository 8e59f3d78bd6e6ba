/*
 * Holds static factory methods that create fresh, unconfigured RecentContactsRequest and
 * KeepAliveRequest objects. Each method first offers the call to the Robust patch hook and only
 * falls back to a plain constructor.
 */
package app.im.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class RequestFactory2 {
	public static ChangeQuickRedirect changeQuickRedirect;

	public static RecentContactsRequest newRecentContactsRequest() {
		// The methods are static, so the hook gets a null instance and the static flag set to
		// true.
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 46340, new Class[]{}, RecentContactsRequest.class);
		if (proxy.isSupported) {
			return (RecentContactsRequest) proxy.result;
		}
		// The caller must set count, startTimestamp and msgTypes before the request is built, or
		// buildProto will log them as missing.
		return new RecentContactsRequest();
	}

	/**
	 * KeepAliveRequest has no fields, so the new object is ready to send as-is.
	 */
	public static KeepAliveRequest newKeepAliveRequest() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 46341, new Class[]{}, KeepAliveRequest.class);
		if (proxy.isSupported) {
			return (KeepAliveRequest) proxy.result;
		}
		return new KeepAliveRequest();
	}
}
