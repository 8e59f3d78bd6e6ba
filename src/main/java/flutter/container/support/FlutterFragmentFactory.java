package flutter.container.support;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.idlefish.flutterboost.containers.FlutterBoostFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.flutter.wrapper.container.FlutterWrapperFragment;
import com.ralsavex.flutter.wrapper.kraken.KrakenFragment;

import app.flutter.route.FlutterUrls;
import app.flutter.util.StringMaps;
import flutter.container.util.UrlQueryParser;

import io.flutter.embedding.android.RenderMode;
import io.flutter.embedding.android.TransparencyMode;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @Description Flutter页面Fragment工厂
 */
public class FlutterFragmentFactory {
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
	public static FlutterWrapperFragment createFlutterFragment(String newUrl, String path) {
		{
			// A patched result here replaces the whole method. The route and query steps below are
			// guarded the same way, each on its own.
			PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{newUrl, path}, null, changeQuickRedirect, true, 39977, new Class[]{String.class, String.class}, FlutterWrapperFragment.class);
			if (patchProxyResult.isSupported) {
				return (FlutterWrapperFragment) patchProxyResult.result;
			}
		}
		//1、根据url获取route（去掉url中的query部分）。FlutterBoostFragment中的route参数是个路由字段，根据此路由找到相应的flutter页面
		String routePath = newUrl;
		{
			PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{newUrl}, null, FlutterUrls.changeQuickRedirect, true, 40050, new Class[]{String.class}, String.class);
			if (patchProxyResult.isSupported) {
				routePath = (String) patchProxyResult.result;
			} else if (FlutterUrls.isFlutterUrl(newUrl)) {
				int queryIndex = newUrl.indexOf('?');
				if (queryIndex > 0) {
					routePath = newUrl.substring(0, queryIndex);
				}
			}
		}
		FlutterBoostFragment.a_2 fragmentBuilder;
		//这里判断跳转的是否是Kraken页面
		if ("flutter://core/webApp".equals(routePath)) {
			/* 判断是载入kraken的flutter容器 */
			fragmentBuilder = new FlutterBoostFragment.a_2(KrakenFragment.class);
		} else {
			/* 常规的flutter容器 */
			fragmentBuilder = new FlutterBoostFragment.a_2(FlutterWrapperFragment.class);
		}
		fragmentBuilder.b = RenderMode.texture;
		fragmentBuilder.c = TransparencyMode.opaque;
		fragmentBuilder.e = routePath;
		//2 拼装path参数 put path
		fragmentBuilder.g = path;
		//3 解析url中的query参数，同名参数只保留第一个
		Map<String, String> query;
		{
			PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{newUrl}, null, FlutterUrls.changeQuickRedirect, true, 40051, new Class[]{String.class}, Map.class);
			if (patchProxyResult.isSupported) {
				query = (Map<String, String>) patchProxyResult.result;
			} else {
				PatchProxyResult parserResult = PatchProxy.proxy(new Object[]{newUrl}, null, UrlQueryParser.changeQuickRedirect, true, 40080, new Class[]{String.class}, Map.class);
				if (parserResult.isSupported) {
					query = (Map<String, String>) parserResult.result;
				} else if (newUrl == null) {
					// A null URL gives an empty map, which the isNullOrEmpty check below then
					// skips.
					query = new LinkedHashMap<>();
				} else {
					String encodedQuery = Uri.parse(newUrl).getEncodedQuery();
					PatchProxyResult encodedResult = PatchProxy.proxy(new Object[]{encodedQuery}, null, UrlQueryParser.changeQuickRedirect, true, 40081, new Class[]{String.class}, Map.class);
					if (encodedResult.isSupported) {
						query = (Map<String, String>) encodedResult.result;
					} else {
						// A LinkedHashMap keeps the pairs in their URL order.
						Map<String, String> queryMap = new LinkedHashMap<>();
						if (!TextUtils.isEmpty(encodedQuery)) {
							String[] pairs = encodedQuery.split("&");
							for (int i = 0; i < pairs.length; i++) {
								// split drops trailing empty pieces, so a= gives [a] and is stored
								// with an empty value. =b gives an empty key and is skipped. a=b=c
								// gives three pieces, matches neither branch, and is dropped.
								String[] keyValue = pairs[i].split("=");
								if (keyValue.length == 2 && !TextUtils.isEmpty(keyValue[0]) && !TextUtils.isEmpty(keyValue[1])) {
									if (!queryMap.containsKey(keyValue[0])) {
										// Only values are percent-decoded, as UTF-8; keys stay
										// encoded. A malformed escape such as %zz throws
										// IllegalArgumentException, which leaves that key out. A
										// later pair with the same key can then still be stored.
										try {
											queryMap.put(keyValue[0], URLDecoder.decode(keyValue[1], "utf-8"));
										} catch (UnsupportedEncodingException
												| IllegalArgumentException e) {
											e.printStackTrace();
										}
									}
								} else if (keyValue.length == 1 && !queryMap.containsKey(keyValue[0]) && !TextUtils.isEmpty(keyValue[0])) {
									queryMap.put(keyValue[0], "");
								}
							}
						}
						query = queryMap;
					}
				}
			}
		}
		if (!StringMaps.isNullOrEmpty(query)) {
			// The parsed LinkedHashMap is already a HashMap and is used as is. Only a map of
			// another type, returned by a patch, is copied.
			fragmentBuilder.f = query instanceof HashMap ? (HashMap) query : new HashMap(query);
		}
		//4拼装router配置的Fragment
		Fragment flutterFragment;
		try {
			// Reflection needs a no-argument constructor on the chosen class. Any failure here is
			// caught below and rethrown as a RuntimeException naming the class.
			FlutterBoostFragment boostFragment = (FlutterBoostFragment) fragmentBuilder.a.getDeclaredConstructor().newInstance();
			if (boostFragment == null) {
				throw new RuntimeException("The FlutterFragment subclass sent in the constructor (" + fragmentBuilder.a.getCanonicalName() + ") does not match the expected return type.");
			}
			//设置参数内容
			boostFragment.setArguments(fragmentBuilder.a());
			flutterFragment = boostFragment;
		} catch (Exception e) {
			throw new RuntimeException("Could not instantiate FlutterFragment subclass (" + fragmentBuilder.a.getName() + ")", e);
		}
		return (FlutterWrapperFragment) flutterFragment;
	}
}
