/*
 * Decides whether a Uri's path has the shape buildRouteBus needs before it indexes the split
 * segments.
 */
package app.route.codec;

import android.net.Uri;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class RouteUriValidator {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 校验uri是否可以生成RouteBus实体对象
	 * @param uri 传入路由
	 * @return 是否为合法
	 */
	public static boolean isValidUri(Uri uri) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{uri}, null, changeQuickRedirect, true, 96977, new Class[]{Uri.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		if (uri == null) {
			return false;
		}
		String[] splitPath = RouteUriUtils.splitPath(uri.getPath());
		if (splitPath == null) {
			return false;
		}
		// "/t/p/a" splits into four parts and passes; five parts pass only when the third is
		// "reactNative", as in "/t/reactNative/a/x".
		if (4 != splitPath.length) {
			return 5 == splitPath.length && "reactNative".equals(splitPath[2]);
		}
		return true;
	}
}
