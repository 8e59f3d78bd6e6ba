/*
 * Watches responses for a PPU cookie and stores it in the shared login info when the user is
 * logged in and the cookie differs from the stored one. The response is returned unchanged, and
 * any failure reaches the caller as an IOException.
 */
package com.dortefen.ralsavex.framework.network.interceptor;

import com.dortefen.ralsavex.utils.LoginInfo;

import app.apibridge.AppConfig;
import app.log.ZLog;
import app.util.LegoUtils2;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class PPURefreshInterceptor implements Interceptor {

	@Override
	public Response intercept(Chain chain) throws IOException {
		try {
			Request request = chain.request();
			Response response = chain.proceed(request);
			List<String> cookies = response.headers("set-cookie");
			ZLog.traceFormat("PPURefreshInterceptor all url=%s", request.url());
			if (cookies != null) {
				LoginInfo loginInfo = LoginInfo.getInstance();
				// only the first PPU cookie of the response is taken
				for (String cookie : cookies) {
					if (cookie != null && cookie.startsWith("PPU=")) {
						// The whole Set-Cookie value is compared and stored. A logged-out user and
						// an unchanged cookie both fall to the trace event below.
						if ((loginInfo.isLoggedIn()) && !cookie.equals(loginInfo.getPpu())) {
							loginInfo.setPpu(cookie);
							ZLog.traceFormat("PPURefreshInterceptor setPPU url=%s"
									, request.url());
						} else {
							LegoUtils2.sendTraceWithParam("pagePPU", "ppuRefresh", "haveLogged", "0");
						}
						ZLog.traceFormat("PPURefreshInterceptor selected url=%s", request.url());
						break;
					}
				}
			}
			return response;
		} catch (Throwable throwable) {
			if (AppConfig.enableLog) {
				throwable.printStackTrace();
			}
			// Non-IO failures, including runtime errors from the login or trace code, reach the
			// caller as an IOException that wraps the original.
			if (throwable instanceof IOException) {
				throw throwable;
			}
			throw new IOException(throwable);
		}
	}

}
