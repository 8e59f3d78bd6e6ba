/*
 * Signs requests to one fixed host once the privacy policy is agreed. intercept gathers signable
 * headers, a token from SignResponseInterceptor, a millisecond timestamp, form-style POST body
 * fields and URL query parameters into one ordered map. It passes that map to SignUtil.getSign and
 * adds the signature, the joined parameter names and the timestamp as headers before forwarding
 * the request. isLegal, add2ParamMap and the skipParam list decide which names and values are left
 * out of the signature.
 */
package com.dortefen.ralsavex.framework.network.interceptor;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.sign.SignUtil;

import app.util.text.StringUtils2;
import app.util.AppUtil2;
import app.log.ZLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okio.Buffer;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 签名拦截器
 */
public class SignInterceptor implements Interceptor {

	private static final String TAG = "Interceptor";

	/**
	 * Copies the first value of each legal query parameter into the map, skipping null and the
	 * literal strings "null" and "undefined". In a LinkedHashMap, a later put for an existing key
	 * replaces its value but keeps the key's original position.
	 */
	private void add2ParamMap(HttpUrl url, Map<String, String> paramMap) {
		if (url == null) {
			return;
		}
		Set<String> names = url.queryParameterNames();
		if (names == null) {
			return;
		}
		for (String name : names) {
			if (isLegal(name)) {
				String value = url.queryParameter(name);
				if (value != null && !"null".equals(value) && !"undefined".equals(value)) {
					paramMap.put(name, value);
				}
			}
		}
	}

	/**
	 * Joins the map's keys in insertion order with '|' and drops the trailing separator: keys
	 * zztk, zzReqT, a give "zztk|zzReqT|a", and an empty map gives an empty string.
	 */
	private String getGenerateSignParam(@NonNull Map<String, String> signParamMap) {
		StringBuilder signBuilder = new StringBuilder();
		for (Map.Entry<String, String> entry : signParamMap.entrySet()) {
			signBuilder.append(entry.getKey());
			signBuilder.append("|");
		}
		if (signBuilder.length() > 0) {
			StringUtils2.deleteLastChars(signBuilder, 1);
		}
		return signBuilder.toString();
	}

	@Override
	@NonNull
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		// Before agreement the request goes out unsigned and unchanged.
		if (!ZZPrivacyPolicy.INSTANCE.isAgreed()) {
			return chain.proceed(request);
		}
		if (request != null) {
			try {
				if (request.url() != null) {
					String urlString = request.url().toString();
					if (!TextUtils.isEmpty(urlString)) {
						if (urlString.startsWith("https://app.shop.example")) {
							HttpUrl.Builder builder = request.url().newBuilder();
							Map<String, String> signParamMap = new LinkedHashMap<String, String>();
							Headers oHeaders = request.headers();
							if (null != oHeaders) {
								for (String headerName : oHeaders.names()) {
									// Cookie headers are never added to the signed parameters.
									if (headerName != null && "cookie".equals(headerName.toLowerCase())) {
										oHeaders.get(headerName);
									} else if (isLegal(headerName)) {
										String value = oHeaders.get(headerName);
										if (value != null) {
											signParamMap.put(headerName, value);
										}
									}
								}
							}
							signParamMap.put("zztk", SignResponseInterceptor.loadZZTK());
							// The same timestamp string goes into the signed map and into the
							// zzReqT header, so the header carries exactly the value that was
							// signed.
							String signT = System.currentTimeMillis() + "";
							signParamMap.put("zzReqT", signT);
							if (request.method() != null && "post".equals(request.method().toLowerCase()) && request.body() != null) {
								Buffer clone = null;
								String bodyString = null;
								try {
									clone = new Buffer();
									// The body is written into a separate buffer so it can be read
									// as text. A failure here is reported and leaves bodyString
									// null, so no body fields are signed.
									request.body().writeTo(clone);
									// convert the buffer to string
									bodyString = clone.readUtf8();
								} catch (Exception e) {
									e.printStackTrace();
									AppUtil2.reportCatchException("signBodyError", e);
								} finally {
									try {
										if (clone != null) {
											// Discards anything left in the copy, including after
											// a failed read.
											clone.skip(clone.size());
										}
									} catch (Exception e) {
										e.printStackTrace();
										AppUtil2.reportCatchException("signBodyError", e);
									}
								}
								if (!TextUtils.isEmpty(bodyString)) {
									// The body is parsed as a query string by appending it to the
									// URL with its query removed, so a body "a=1&b=2" becomes
									// path?a=1&b=2. A body that does not parse gives null, which
									// add2ParamMap ignores.
									HttpUrl httpUrl = HttpUrl.parse(request.url().newBuilder().query(null).build() + "?" + bodyString);
									add2ParamMap(httpUrl, signParamMap);
								}
							}
							// Query parameters are added last, so a query value replaces a header
							// or body value of the same name.
							add2ParamMap(builder.build(), signParamMap);
							String signNames = getGenerateSignParam(signParamMap);
							// Only the first element of the returned pair is sent as the
							// signature; both elements are logged.
							Pair<String, String> sign = SignUtil.getSign(signParamMap);
							String signString = sign.first;
							ZLog.traceFormat("sign_log -- first = %s, second = %s", sign.first, sign.second);
							Request.Builder newBuilder = request.newBuilder()
									.url(builder.build())
									.addHeader("zzReqAllParam", signNames)
									.addHeader("zzReqSign", signString == null ? "" : signString)
									.addHeader("zzReqT", signT)
									.addHeader("zzht","a_15");
							request = newBuilder.build();
						}
					}
				}
			} catch (Throwable t) {
				t.printStackTrace();
				AppUtil2.reportCatchException("signError", t);
				// Failures are reported and rethrown, so the request is not sent unsigned.
				throw t;
			}
		}
		return chain.proceed(request);
	}

	/**
	 * Names listed here are never signed; isLegal matches them exactly and case-sensitively.
	 */
	public static final List<String> skipParam = new ArrayList<>();
	static {
		skipParam.add("logId");
		skipParam.add("reqUid");
		skipParam.add("logStr");
		skipParam.add("clientIp");
		skipParam.add("version");
		skipParam.add("appType");
		skipParam.add("token");
		skipParam.add("UPLOADED_LOGFILE_KEY");
		skipParam.add("UPLOADED_LOGFILE_NAME");
		skipParam.add("lat");
		skipParam.add("lon");
		skipParam.add("headerMap");
		skipParam.add("cookieMap");
		skipParam.add("realUrl");
	}

	/**
	 * Accepts a name only if it is non-null, at most 1024 chars long, not in skipParam and made
	 * only of Unicode identifier characters. The check steps code point by code point, so a
	 * surrogate pair counts once: "userId" passes and "Content-Type" fails on '-'.
	 */
	private boolean isLegal(CharSequence someThing) {
		if (someThing == null || someThing.length() > 1024) {
			return false;
		}
		// 不签名token字段。
		if(skipParam.contains(someThing.toString())){
			return false;
		}
		int length = someThing.length();
		for (int i = 0; i < length; i = i + Character.charCount(Character.codePointAt(someThing, i))) {
			if (!Character.isUnicodeIdentifierPart(Character.codePointAt(someThing, i))) {
				return false;
			}
		}
		return true;
	}

}
