/*
 * An OkHttp interceptor that replaces the outgoing request's User-Agent header with the value from
 * HttpSetup.getUserAgent(), leaving the request untouched when that value is null or empty.
 */
package app.network.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.session.HttpSetup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 功能描述：拦截器设置UserAgent
 */

public class UserAgentInterceptor implements Interceptor {
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
	@Override
	public Response intercept(@NonNull Chain chain) throws IOException {
		// A Robust patch hook: when a patch claims this method, its Response is returned and the
		// header logic below is skipped.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{chain}, this, changeQuickRedirect, false, 3939, new Class[]{Chain.class}, Response.class);
		if (result.isSupported) {
			return (Response) result.result;
		}
		Request originalRequest = chain.request();
		String userAgent = HttpSetup.getUserAgent();
		// The header is removed before it is added so the request ends up with exactly one
		// User-Agent. An empty value keeps whatever header the request already had.
		if (!TextUtils.isEmpty(userAgent)) {
			originalRequest = originalRequest.newBuilder()
					.removeHeader("User-Agent")
					.addHeader("User-Agent", userAgent)
					.build();
		}
		return chain.proceed(originalRequest);
	}
}
