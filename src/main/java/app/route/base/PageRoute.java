/*
 * Route whose id stops at the page: getRouteId gives "/tradeLine/pageType", such as "/a/b", and
 * leaves out the action that the BaseRoute version appends.
 */
package app.route.base;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class PageRoute extends BaseRoute<PageRoute> {
	public static ChangeQuickRedirect changeQuickRedirect;
	public long timestamp;

	@Override
	public String getRouteId() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 96978, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		return '/' + this.tradeLine + '/' + this.pageType;
	}
}
