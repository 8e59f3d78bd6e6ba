/*
 * Abstract hook handed a request task, its HttpRequestBuilder and an error that may be null, so
 * implementations must also handle calls without an error.
 */
package network.init2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.netcontroller.error.ReqError;

/**
 * 拦截器，拦截请求的返回
 */
public abstract class ResponseInterceptor {
    public static ChangeQuickRedirect changeQuickRedirect;

    public abstract void intercept(@NonNull RequestTask request, @NonNull HttpRequestBuilder entity, @Nullable ReqError error);
}
