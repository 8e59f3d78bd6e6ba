/*
 * String-level URL helpers that append query parameters, parse a query into a decoded map and
 * rebuild a URL with added or replaced parameters. appendParam, appendParamIfAbsent and
 * replaceParam detect existing parameters with plain substring checks and funnel into appendQuery,
 * which picks the joining character. getUrlParams feeds buildUrl, which merges the given pairs
 * into the parsed map and re-encodes it. Most methods first ask PatchProxy and return its result
 * when it reports the call supported.
 */
package app.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.facebook.common.util.UriUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

/**
 * 一个工具类，封装了对URL操作的方法
 */
@Deprecated
public class UrlUtil extends UriUtil {

	/**
	 * 动态追加参数到URL上
	 *
	 * @param url 原始URL
	 * @param da  追加的参数：id=1
	 * @return 返回追加后的URL
	 */
	public static String appendParam(String url, String da) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url, da}, null, changeQuickRedirect, true, 28888, new Class[]{String.class, String.class}, String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}

		String newUrl = url;
		if (!TextUtils.isEmpty(newUrl)) {
			// Returns the URL unchanged when da already occurs anywhere in it as a substring.
			if (newUrl.contains(da)) {
				return newUrl;
			}

			// 若存在锚点，应保证锚点"#"不变，将参数追加到锚点之前的部分
			if (newUrl.contains("#")) {
				// Splits at the first # only, so "a#b" with da "id=1" becomes "a?id=1#b" and later
				// # characters stay in the fragment.
				String[] strArray = newUrl.split("#", 2);
				newUrl = appendQuery(strArray[0], da) + "#" + strArray[1];
			} else {
				newUrl = appendQuery(newUrl, da);
			}
		}

		return newUrl;
	}

	/**
	 * URL不存在key时，追加参数到URL上
	 *
	 * @param url   原始URL
	 * @param key   参数key
	 * @param value 参数值
	 * @return 返回追加后的URL
	 */
	public static String appendParamIfAbsent(String url, String key, String value) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url, key, value}, null, changeQuickRedirect, true, 28890, new Class[]{String.class, String.class, String.class}, String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}

		if (!TextUtils.isEmpty(url)) {
			// Presence is a substring test on the key text anywhere in the URL, not a parsed
			// parameter lookup.
			if (!url.contains(key)) {
				return appendParam(url, key + "=" + value);
			}
		}

		return url;
	}

	/**
	 * 当url包含key1时，仅在缺少key2时追加key2=value2；
	 * 当url包含key2时，仅在缺少key1时追加key1=value1；
	 * 当url同时不包含key1和key2参数时，新增key1=value1和key2=value2
	 */
	public static String replaceParam(String url, String key1, String value1, String key2, String value2) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url, key1, value1, key2, value2}, null, changeQuickRedirect, true, 28891, new Class[]{String.class, String.class, String.class, String.class, String.class}, String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}

		if (TextUtils.isEmpty(url)) {
			return url;
		}
		// key1 is checked first; if both keys occur, the call still goes to appendParamIfAbsent
		// for key2, which returns the URL unchanged.
		if (url.contains(key1)) {
			return appendParamIfAbsent(url, key2, value2);
		} else if (url.contains(key2)) {
			return appendParamIfAbsent(url, key1, value1);
		} else {
			// Neither key present: both pairs join with & and are added as one parameter string,
			// so "p" becomes "p?k1=v1&k2=v2".
			String param = key1 + "=" + value1 + "&" + key2 + "=" + value2;
			return appendParam(url, param);
		}
	}

	/**
	 * 追加不带反编码的参数
	 */
	public static String appendQuery(String url, String q) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url, q}, null, changeQuickRedirect, true, 28889, new Class[]{String.class, String.class}, String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}

		String newUrl = url;
		// Joining rule, using the first ?: no ? gives url?q, a trailing ? or & gives url+q,
		// otherwise url&q; "p?x=1" with "y=2" becomes "p?x=1&y=2".
		if (newUrl.contains("?")) {
			if (newUrl.length() != newUrl.indexOf("?") + 1) {
				if (!newUrl.endsWith("&")) {
					newUrl = StringUtils2.concatThreeStrings(newUrl, "&", q);
				} else {
					newUrl = StringUtils2.concatTwo(newUrl, q);
				}
			} else {
				newUrl = StringUtils2.concatTwo(newUrl, q);
			}
		} else {
			newUrl = StringUtils2.concatThreeStrings(newUrl, "?", q);
		}
		return newUrl;
	}

	/**
	 * 对Url中的参数进行编码
	 *
	 * @param url url地址
	 * @return String
	 */
	@Deprecated
	public static String encodeUrl(@Nullable String url) {
		String result = url;
		if (TextUtils.isEmpty(result)) {
			return result;
		}

		try {
			// Encodes the whole string, separators included, with UTF-8; on failure the exception
			// is reported and the input is returned unchanged.
			result = URLEncoder.encode(result, "UTF-8");
		} catch (Exception e) {
			AppUtil2.reportCatchException("UriUtil encode", e.toString());
		}

		return result;
	}

	/**
	 * 参数解析，并对参数进行解码
	 *
	 * @param url 解析的url
	 */
	public static Map<String, String> getUrlParams(URL url) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 28893, new Class[]{URL.class}, Map.class);
		if (proxyResult.isSupported) {
			return (Map) proxyResult.result;
		}

		Map<String, String> urlMap = new LinkedHashMap<String, String>();
		// Only the query part is read; the fragment is not included.
		String query = url.getQuery();
		if (TextUtils.isEmpty(query)) {
			return urlMap;
		}
		//通过&符号分隔每个参数
		String[] params = query.split("&");
		for (String param : params) {
			//通过=端号分隔参数的key和value
			String[] values = param.split("=", 2);
			//下面处理参数不是规范写法情况，有时传参，=两边不一定左右都有值，多数只有key的情况，要做处理。
			if (values.length == 2) {
				if (!TextUtils.isEmpty(values[0])) {
					// The first occurrence of a key wins and later duplicates are ignored, so
					// "a=1&a=2&b" gives {a=1, b=""}.
					if (!urlMap.containsKey(values[0])) {
						try {
							String result = URLDecoder.decode(values[1], "utf-8");
							urlMap.put(values[0], result);
						} catch (Throwable t) {
							// A value that fails to decode, such as one with a stray %, is
							// reported and its key is left out of the map.
							UtilRegistry.getAndroidUtil().postCatchException("getUrlParams", t);
						}
					}
				}
			} else if (values.length == 1) {
				if (!urlMap.containsKey(values[0]) && !TextUtils.isEmpty(values[0])) {
					urlMap.put(values[0], "");
				}
			}
		}
		return urlMap;
	}

	/**
	 * 新增或者修改url参数
	 *
	 * @param url url地址
	 * @param keys 参数  key 1=value1&&key=value2    key1,value1,key2,value2
	 * @return 最终url
	 */
	public static String buildUrl(String url, String... keys) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url, keys}, null, changeQuickRedirect, true, 28892, new Class[]{String.class, String[].class}, String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		if (TextUtils.isEmpty(url)) {
			return url;
		}
		if (keys.length == 0) {
			return url;
		}
		// Keys come as key, value pairs; an odd count throws IllegalArgumentException before any
		// parsing.
		if (keys.length % 2 != 0) {
			throw new IllegalArgumentException("添加的参数对必须是2的倍数");
		}
		URL urlBean = null;
		try {
			urlBean = new URL(url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		// A URL that java.net.URL cannot parse, for example one with an unknown scheme, is
		// returned unchanged.
		if (urlBean == null) {
			return url;
		}
		Map<String, String> hashMap = getUrlParams(urlBean);
		for (int i = 0; i < keys.length / 2; i++) {
			hashMap.put(keys[i * 2], keys[i * 2 + 1]);
		}

		StringBuilder uriBuilder = new StringBuilder();
		uriBuilder.append(urlBean.getProtocol());
		uriBuilder.append(":");
		String params;
		// The serialisation of the map can be taken over by a patch separately from the rest of
		// buildUrl.
		PatchProxyResult paramsResult = PatchProxy.proxy(new Object[]{hashMap}, null, changeQuickRedirect, true, 28894, new Class[]{Map.class}, String.class);
		if (paramsResult.isSupported) {
			params = (String) paramsResult.result;
		} else {
			if (hashMap != null) {
				params = "";
				StringBuilder paramsBuilder = new StringBuilder(params);
				Iterator iterator = hashMap.keySet().iterator();
				while (iterator.hasNext()) {
					String key = (String) iterator.next();
					if (TextUtils.isEmpty(key)) { continue; }
					String value = hashMap.get(key);
					paramsBuilder.append(key);
					paramsBuilder.append("=");
					try {
						// Values are re-encoded with URLEncoder, so a space decoded earlier comes
						// back as +.
						paramsBuilder.append(URLEncoder.encode(value, "utf-8"));
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					paramsBuilder.append("&");
				}
				params = paramsBuilder.toString();
				if (!TextUtils.isEmpty(params)) {
					// Removes the trailing & left by the loop.
					params = params.substring(0, params.length() - 1);
				}
			} else {
				params = "";
			}
		}

		// Parts are reassembled as protocol:, //authority when present, path, ?query when
		// non-empty, then #fragment.
		if (urlBean.getAuthority() != null && urlBean.getAuthority().length() > 0) {
			uriBuilder.append("//");
			uriBuilder.append(urlBean.getAuthority());
		}
		if (urlBean.getPath() != null) {
			uriBuilder.append(urlBean.getPath());
		}
		if (!TextUtils.isEmpty(params)) {
			uriBuilder.append('?');
			uriBuilder.append(params);
		}
		if (urlBean.getRef() != null) {
			uriBuilder.append("#");
			uriBuilder.append(urlBean.getRef());
		}
		return uriBuilder.toString();

	}

	/**
	 * 判断是否是http或者https开头
	 * @param url 跳转地址
	 * @return  true是，false 否
	 */
	public static Boolean isHttpUrl(String url) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 28895, new Class[]{String.class}, Boolean.class);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}

		if (url != null && url.length() > 7) {
			int p = url.indexOf(':');
			if (p == 4 || p == 5) {
				String s = url.substring(0, p).toLowerCase();
				if (s.equals("http") || s.equals("https")) {
					return true;
				}
			}
		}
		return false;
	}

	public static ChangeQuickRedirect changeQuickRedirect;
}
