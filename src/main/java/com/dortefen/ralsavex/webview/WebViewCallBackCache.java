/*
 * Keeps a two-step lookup in static maps shared by every caller: a URL maps to a callback name,
 * and a callback name maps to a value. After setUrlAndCallBack("u", "cb") and
 * setCallBackAndValue("cb", "v"), getCallBackValue("u") returns "v". The single instance is
 * created on the first getInstance call.
 */
package com.dortefen.ralsavex.webview;

import com.dortefen.ralsavex.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class WebViewCallBackCache {
	private static WebViewCallBackCache webViewCallBackCache;
	private static Map<String, String> urlAndCallBack = new HashMap<String, String>();
	private static Map<String, String> callBackAndValue = new HashMap<String, String>();

	private WebViewCallBackCache() {

	}

	public static WebViewCallBackCache getInstance() {
		if (webViewCallBackCache == null) {
			webViewCallBackCache = new WebViewCallBackCache();
		}
		return webViewCallBackCache;
	}

	/**
	 * 根据传入的参数清除map中缓存
	 */
	public void cleanCallBackByKey(String url, String callBack) {
		if (url != null)
			urlAndCallBack.remove(url);
		if (callBack != null)
			callBackAndValue.remove(callBack);
	}

	/**
	 * 获取 url 注册的 callback
	 * 
	 * @return 对应的 callback，没有时返回空串
	 */
	public String getCallBack(String url) {
		// Returns an empty string, not null, when the URL has no entry; getCallBackValue returns
		// null in that case.
		return urlAndCallBack.containsKey(url) == true ? urlAndCallBack
				.get(url) : "";
	}

	/**
	 * 根据key 获取回调的值
	 */
	public String getCallBackValue(String key) {
		if (urlAndCallBack.containsKey(key)) {
			String key2 = urlAndCallBack.get(key);
			if (callBackAndValue.containsKey(key2)) {
				return callBackAndValue.get(key2);
			}
		}
		return null;
	}

	/**
	 * 设置回调和需要回调的值
	 */
	public void setCallBackAndValue(String url, String value) {
		// The first argument becomes the callback-name key that getCallBackValue looks up. A pair
		// is skipped when StringUtils.isEmpty holds for either side.
		if (!StringUtils.isEmpty(url) && !StringUtils.isEmpty(value))
			callBackAndValue.put(url, value);
	}

	/**
	 * 以 fragment 加载的 url 为键设置回调
	 */
	public void setUrlAndCallBack(WebviewFragment fragment, String from) {
		if (fragment != null) {
			String url = fragment.getLoadUrl();
			setUrlAndCallBack(url, from);
		}
	}

	public void setUrlAndCallBack(String url, String resultUrl) {
		if (!StringUtils.isEmpty(url) && !StringUtils.isEmpty(resultUrl))
			urlAndCallBack.put(url, resultUrl);
	}

}
