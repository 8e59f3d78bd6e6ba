/*
 * Turns a route Uri into a RouteBus. The path must pass RouteUriValidator, its segments become
 * trade line, page type and action, and each query pair is copied into a Bundle of string extras.
 * splitPath is shared with the validator, and urlEncode applies UTF-8 form encoding for callers.
 */
package app.route.codec;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.log.ZLog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class RouteUriUtils {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 编码url
	 * @param url 原始url
	 * @return 编码后url
	 */
	public static String urlEncode(String url) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 96975, new Class[]{String.class}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		if (url == null) {
			return "";
		}
		try {
			return URLEncoder.encode(url, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return url;
		}
	}

	/**
	 * 根据Uri构建路由的实体对象（RouteBus）
	 * @param uri 路由uri
	 */
	@Nullable
	public static RouteBus buildRouteBus(Uri uri) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{uri}, null, changeQuickRedirect, true, 96972, new Class[]{Uri.class}, RouteBus.class);
		if (result.isSupported) {
			return (RouteBus) result.result;
		}
		RouteBus routeBus = null;
		if (RouteUriValidator.isValidUri(uri)) {
			String[] strArr = splitPath(uri.getPath());
			RouteBus newBus = new RouteBus();
			newBus.uri = uri;
			// The path starts with "/", so split gives an empty first element; for
			// "/shop/detail/open" elements 1 to 3 are "shop", "detail" and "open". A five-part
			// reactNative path keeps its fifth segment out of these fields.
			RouteBus configuredBus = newBus.setAuthority(uri.getAuthority()).setTradeLine(strArr[1]).setPageType(strArr[2]).setAction(strArr[3]);
			Bundle bundle = null;
			// A second PatchProxy hook can supply the whole extras Bundle; otherwise the encoded
			// query is walked one "&"-separated piece at a time.
			PatchProxyResult queryResult = PatchProxy.proxy(new Object[]{uri}, null, changeQuickRedirect, true, 96974, new Class[]{Uri.class}, Bundle.class);
			if (queryResult.isSupported) {
				bundle = (Bundle) queryResult.result;
			} else {
				String encodedQuery = uri.getEncodedQuery();
				if (encodedQuery != null) {
					bundle = new Bundle();
					int i2 = 0;
					do {
						int indexOf = encodedQuery.indexOf('&', i2);
						if (indexOf == -1) {
							indexOf = encodedQuery.length();
						}
						int indexOf2 = encodedQuery.indexOf('=', i2);
						// When no "=" comes before the next "&", the whole piece becomes the key;
						// each key is decoded and its value is looked up again through
						// getQueryParameter, so for "a=1&b" the keys are "a" and "b".
						if (indexOf2 > indexOf || indexOf2 == -1) {
							indexOf2 = indexOf;
						}
						String decode = Uri.decode(encodedQuery.substring(i2, indexOf2));
						bundle.putString(decode, uri.getQueryParameter(decode));
						i2 = indexOf + 1;
					} while (i2 < encodedQuery.length());
				}
			}
			routeBus = configuredBus.resetExtras(bundle);
		}
		// This log also runs when the Uri is rejected, and null is returned in that case.
		if (ZLog.isLoggable(10)) {
			ZLog.verbose("[ZZRouter] Router generate Uri: " + uri);
		}
		return routeBus;
	}

	/**
	 * 根据路由分割出route基本参数
	 * @param path 原始路径
	 * @return 分割后路径
	 */
	public static String[] splitPath(String path) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{path}, null, changeQuickRedirect, true, 96973, new Class[]{String.class}, String[].class);
		if (result.isSupported) {
			return (String[]) result.result;
		}
		return path == null ? null : path.split("/");
	}
}
