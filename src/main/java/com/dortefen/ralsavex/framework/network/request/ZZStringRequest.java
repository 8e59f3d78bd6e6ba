/*
 * Builds Volley string requests that send a parameter map either as a form-encoded POST body or as
 * a query string appended to a GET URL, with login headers on every request. The static getRequest
 * factories rewrite the host, store the parameters in mParams, link the ZZStringResponse back to
 * the request and context through weak references, set a 50-second timeout with no retries, and
 * turn caching off. At dispatch, getBody, getUrl and getHeaders read mParams and the login info.
 * parseNetworkResponse can log timing, network type and operator before normal string parsing.
 * Each non-trivial method first offers its call to PatchProxy.proxy and returns the hook's result
 * if isSupported is set.
 */
package com.dortefen.ralsavex.framework.network.request;

import android.content.Context;
import android.net.Uri;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.utils.LoginInfo;

import app.apibridge.AppConfig;
import app.apibridge.UrlRewriter;
import app.log.ZLog;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.NetworkUtils;
import app.util.StringNumberUtils;
import app.util.text.StringUtils2;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 内部使用Get/Post
 */
public class ZZStringRequest extends StringRequest implements IReqStartCallback {

    /**
     * Hook handle passed into every PatchProxy.proxy call in this class, static methods and
     * instance methods alike.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Parameter map shared by getBody (POST body), getUrl (GET query) and addParamsEntity; it
     * stays null if a factory is given null.
     */
    private Map<String, String> mParams;

    /**
     * Wires the response's listener, built with the queue, and its URL-aware error listener into
     * Volley's request.
     */
    private ZZStringRequest(int mMthod, String url, ZZStringResponse response, RequestQueue queue) {
        super(mMthod, url, response.getListener(queue), response.getErrorListener(url));
    }

    /**
     * Always POST; uses the listener overload that takes no queue, unlike the other response-based
     * constructors.
     */
    private ZZStringRequest(String url, ZZStringResponse response) {
        super(Method.POST, url, response.getListener(), response.getErrorListener(url));
    }

    /**
     * Delegates to the method-taking constructor with POST, so the queue still reaches
     * response.getListener.
     */
    private ZZStringRequest(String url, ZZStringResponse response, RequestQueue queue) {
        this(Method.POST, url, response, queue);
    }

    /**
     * Takes raw Volley listeners, so no ZZStringResponse is involved.
     */
    @Deprecated
    private ZZStringRequest(int mMthod, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(mMthod, url, listener, errorListener);
    }

    @Deprecated
    private ZZStringRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        this(Method.POST, url, listener, errorListener);
    }

    /**
     * Always POST: goes through the constructor that delegates with Method.POST.
     */
    public static ZZStringRequest getRequest(String url, Map<String, String> params,
                                             ZZStringResponse response, RequestQueue queue, Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url, params, response, queue, context}, null,
                changeQuickRedirect, true, 21906, new Class[]{String.class, Map.class, ZZStringResponse.class, RequestQueue.class, Context.class}, ZZStringRequest.class);
        if (result.isSupported) {
            return (ZZStringRequest) result.result;
        }
        // The ternary keeps a null map from throwing while the log line is formatted.
        ZLog.debugFormat("testcall:%s %s", url, params != null ? params.toString() : "");
        // The host is rewritten before the request and the response both take the URL, so both
        // hold the same final address.
        url = UrlRewriter.rewriteHostUrl(url);
        final ZZStringRequest request = new ZZStringRequest(
                url,
                response,
                queue);

        request.mParams = params;
        response.setUrl(url);
        // Weak references keep the response from holding the request and the context alive after
        // they are otherwise unused.
        response.request = new WeakReference<>(request);
        response.mContext = new WeakReference<>(context);

        // Volley's DefaultRetryPolicy: 50000 ms initial timeout, 0 retries, backoff multiplier
        // 1.0, so a slow call fails once after about 50 seconds.
        request.setRetryPolicy(new DefaultRetryPolicy(50000, 0, 1.0f));// 设置超时
        request.setShouldCache(false);// 默认不缓存

        // When verification is on, the request is also handed to RequestController together with
        // its queue, before the caller gets it back.
        if (RequestController.getInstance().isVerify()) {
            RequestController.getInstance().addRequest(request, queue);
        }
        return request;
    }

    /**
     * Same steps as the POST factory above, but the caller picks the HTTP method; with GET the
     * parameters end up in the URL through getUrl.
     */
    public static ZZStringRequest getRequest(int method, String url, Map<String, String> params,
                                             ZZStringResponse response, RequestQueue queue, Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{method, url, params, response, queue, context}, null,
                changeQuickRedirect, true, 21907, new Class[]{int.class, String.class, Map.class, ZZStringResponse.class, RequestQueue.class, Context.class}, ZZStringRequest.class);
        if (result.isSupported) {
            return (ZZStringRequest) result.result;
        }
        ZLog.debugFormat("testcall:%s %s", url, params != null ? params.toString() : "");
        url = UrlRewriter.rewriteHostUrl(url);
        final ZZStringRequest request = new ZZStringRequest(
                method,
                url,
                response,
                queue);

        request.mParams = params;
        response.setUrl(url);
        response.request = new WeakReference<>(request);
        response.mContext = new WeakReference<>(context);

        request.setRetryPolicy(new DefaultRetryPolicy(50000, 0, 1.0f));// 设置超时
        request.setShouldCache(false);// 默认不缓存

        if (RequestController.getInstance().isVerify()) {
            RequestController.getInstance().addRequest(request, queue);
        }
        return request;
    }

    /**
     * Does only the bare setup: no host rewrite, retry policy, cache flag or response linking, so
     * Volley's defaults apply.
     */
    @Deprecated
    public static ZZStringRequest getRequest(String url, Map<String, String> params, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        final ZZStringRequest request = new ZZStringRequest(
                url,
                listener,
                errorListener);

        request.mParams = params;
        return request;
    }

    /**
     * Method-choosing form of the listener-based factory, with the same bare setup.
     */
    @Deprecated
    public static ZZStringRequest getRequest(int method, String url, Map<String, String> params, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        final ZZStringRequest request = new ZZStringRequest(
                method,
                url,
                listener,
                errorListener);

        request.mParams = params;
        return request;
    }

    /**
     * Unlike the queue-taking factories, this one sets no weak references on the response and
     * never consults RequestController.
     */
    public static ZZStringRequest getRequest(String url, Map<String, String> params,
                                             ZZStringResponse response) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url, params, response}, null,
                changeQuickRedirect, true, 21905, new Class[]{String.class, Map.class, ZZStringResponse.class}, ZZStringRequest.class);
        if (result.isSupported) {
            return (ZZStringRequest) result.result;
        }
        ZLog.debugFormat("testcall:%s %s", url, params != null ? params.toString() : "");
        url = UrlRewriter.rewriteHostUrl(url);
        ZZStringRequest request = new ZZStringRequest(
                url,
                response);

        response.setUrl(url);
        request.mParams = params;
        request.setRetryPolicy(new DefaultRetryPolicy(50000, 0, 1.0f));// 设置超时
        request.setShouldCache(false);// 默认不缓存
        return request;
    }

    /**
     * Encode parameters in a format capable to be sent via POST.
     *
     * @param params       Parameters to pass
     * @param paramsEncoding Encoding to use for parameters
     */
    private byte[] encodeParameters(Map<String, String> params, String paramsEncoding) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{params, paramsEncoding}, this,
                changeQuickRedirect, false, 21910, new Class[]{Map.class, String.class}, byte[].class);
        if (result.isSupported) {
            return (byte[]) result.result;
        }
        // Builds key=value pairs joined by '&', with a '&' kept after the last pair; {a=1, b=null}
        // gives "a=1&b=&".
        StringBuilder encodedParams = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                encodedParams.append(URLEncoder.encode(entry.getKey(), paramsEncoding));
                encodedParams.append('=');
                // A null value is encoded as an empty string. A null key is not guarded here,
                // unlike in modifyGetMethodUrl.
                encodedParams.append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), paramsEncoding));
                encodedParams.append('&');
            }
            return encodedParams.toString().getBytes(paramsEncoding);
        } catch (UnsupportedEncodingException uee) {
            // An unknown encoding name is turned into an unchecked exception, so the request
            // cannot go out with an unencoded body.
            throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
        }
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 21909, new Class[]{}, byte[].class);
        if (result.isSupported) {
            return (byte[]) result.result;
        }
        Map<String, String> params = getParams();
        // A null or empty map gives a null body, so Volley sends the request without one.
        if (params != null && params.size() > 0) {
            return encodeParameters(params, getParamsEncoding());
        }
        return null;
    }

    /**
     * Every request, GET or POST, carries the headers returned by LoginInfo.getRequestHeaders.
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 21908, new Class[]{}, Map.class);
        if (result.isSupported) {
            return (Map<String, String>) result.result;
        }
        return LoginInfo.getRequestHeaders();
    }

    /**
     * Returns the live map, not a copy, so changes made by callers show up in the body and the
     * query string.
     */
    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        return mParams;
    }

    /**
     * 修改GET方法的URL
     */
    private String modifyGetMethodUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 21915, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        try {
            Map<String, String> params = getParams();

            // Only GET requests with parameters and a URL are changed; every other case falls
            // through to the plain URL at the end.
            if (super.getMethod() == Method.GET && getParams() != null && super.getUrl() != null) {

                StringBuilder stringBuilder = new StringBuilder();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    try {
                        // Each pair is given a leading '&' and UTF-8 encoding; a pair whose
                        // encoding fails is skipped and the rest still go in.
                        stringBuilder.append("&").append(entry.getKey() == null ? "" : URLEncoder.encode(entry.getKey(), "UTF-8"))
                                .append("=")
                                .append(entry.getValue() == null ? "" : URLEncoder.encode(entry.getValue(), "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

                if (!super.getUrl().contains("?")) {
                    // 说明url中没有参数
                    if (stringBuilder.length() > 0) {
                        stringBuilder.deleteCharAt(0);
                    }
                    // If the URL already holds "?k=v", the pairs are appended with their leading
                    // '&', giving "...?k=v&a=1".
                    return super.getUrl() + "?" + stringBuilder.toString();
                } else if (!super.getUrl().endsWith("?")) {
                    // 说明url中已有参数
                    return super.getUrl() + stringBuilder.toString();
                } else {
                    // 说明url的结尾为?
                    if (stringBuilder.length() > 0) {
                        // A URL ending in '?' needs no separator before the first pair, so its
                        // leading '&' is removed.
                        stringBuilder.deleteCharAt(0);
                    }
                    return super.getUrl() + stringBuilder.toString();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Also reached when any exception is thrown while building the query, so a failure falls
        // back to the bare URL.
        return super.getUrl();
    }

    /**
     * Recomputes the query string on each call, so parameters added later are present in the URL
     * that Volley sends.
     */
    @Override
    public String getUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 21914, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return modifyGetMethodUrl();
    }

    /**
     * 添加POST请求Body数据的参数
     */
    public void addParamsEntity(String key, String value) throws AuthFailureError {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 21913, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Does nothing when no map was given; otherwise writes straight into the map shared with
        // the body and the URL.
        if (getParams() != null) {
            getParams().put(key, value);
        }
    }

    /**
     * One listener slot; setReqStartCallback replaces any earlier value.
     */
    private IReqStartCallback reqStartCallback;

    /**
     * Forwards the start signal only when a callback has been set.
     */
    @Override
    public void onStartReq() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 21912, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (reqStartCallback != null) {
            reqStartCallback.onStartReq();
        }
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 21911, new Class[]{NetworkResponse.class}, Response.class);
        if (result.isSupported) {
            return (Response<String>) result.result;
        }
        // Calls getUrl, so for GET requests the traced URL includes the query parameters.
        String reqUrl = getUrl();
        // 记录请求耗时、网络类型和运营商
        if (!PatchProxy.proxy(new Object[]{reqUrl, response}, null, AppHelper.changeQuickRedirect, true, 27911,
                new Class[]{String.class, NetworkResponse.class}, Void.TYPE).isSupported && AppConfig.netTraceSwitch == 1) {
            // Tracing runs only when the AppHelper hook does not take the call and
            // AppConfig.netTraceSwitch equals 1.
            String host;
            String path;
            if (!StringUtils2.isEmpty(reqUrl)) {
                Uri uri = Uri.parse(reqUrl);
                host = uri.getScheme() + ":\\" + uri.getHost();
                path = uri.getPath();
            } else {
                path = "";
                host = "";
            }
            String time;
            // Prefers received minus sent header millis, with each value falling back to -1 if it
            // fails to parse, and uses networkTimeMs when the received header is empty. Sent 1000
            // and received 1250 give "250".
            if (response != null && response.headers != null) {
                if (StringUtils2.isEmpty(response.headers.get("X-Android-Received-Millis"))) {
                    time = String.valueOf(response.networkTimeMs);
                } else {
                    time = String.valueOf(StringNumberUtils.parseLongOr(response.headers.get("X-Android-Received-Millis"), -1L)
                            - StringNumberUtils.parseLongOr(response.headers.get("X-Android-Sent-Millis"), -1L));
                }
            } else {
                time = "";
            }
            String net;
            // Network type is logged as the enum's ordinal, or as an empty string when it is
            // unknown.
            if (NetworkUtils.getNetType() != null) {
                net = String.valueOf(NetworkUtils.getNetType().ordinal());
            } else {
                net = "";
            }
            String operator = "";
            if (!StringUtils2.isEmpty(NetworkUtils.getOperator())) {
                // Keeps at most the first five characters of the operator string.
                if (NetworkUtils.getOperator().length() > 4) {
                    operator = NetworkUtils.getOperator().substring(0, 5);
                } else {
                    operator = NetworkUtils.getOperator();
                }
            }
            // The same host, path, time, net and operator values are sent to the trace and written
            // to the debug log.
            LegoUtils2.trace("pageNetwork", "reqWasteTime", "host", host, "request", path, "time", time, "net", net, "operator", operator);
            ZLog.debugFormat("request-success:host=%s request=%s time=%s net=%s operator=%s", host, path, time, net, operator);
        }
        // Volley's own parsing still produces the result whether or not tracing ran.
        return super.parseNetworkResponse(response);
    }

    public void setReqStartCallback(IReqStartCallback reqStartCallback) {
        this.reqStartCallback = reqStartCallback;
    }
}
