/*
 * Describes one HTTP request: URL, extra headers, body entity, cookies, retry count, cache flag, a
 * result listener and a Parser that turns the response body into T. getContentType supplies the
 * body type. parseResponse takes the charset from the response headers via getCharset, decodes the
 * bytes, runs the parser and wraps the outcome in a Response, using Response.error for any
 * failure. Each method first consults PatchProxy and returns a supported result instead of running
 * its own body.
 */
package com.ralsavex.module.lego4apm.network;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.common.lego.network.http.Cookie;
import app.common.lego.network.http.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;

/**
 * 网络请求
 *
 */
public class Request<T> {

    /**
     * Shared redirect consulted by every PatchProxy.proxy call here, including the static
     * getCharset.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 需要额外添加的Header
     * e.g. Content-Type = application/json
     */
    public Map<String, String> headers;

    /**
     * 提交的参数封装实体类
     */
    public HttpEntity entity;

    /**
     * 回调接口
     */
    public Listener listener;

    /**
     * 需要使用的Cookie
     */
    public List<Cookie> mCookies;

    /**
     * 解析器
     */
    public Parser<T> parser;

    /**
     * 请求的URL
     */
    public String url;

    /**
     * 默认重试次数为3
     */
    public int maxRetries = 3;

    /**
     * 默认不需要缓存
     */
    public boolean cacheable = false;

    public static String getCharset(Map<String, String> headers, String defaultCharset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{headers, defaultCharset}, null, changeQuickRedirect, true, 47186, new Class[]{Map.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Looks up exactly the key Content-Type, so a case-sensitive map holding another casing
        // misses it; a null headers map throws NullPointerException.
        String contentType = headers.get("Content-Type");
        if (contentType != null) {
            String[] values = contentType.split(";");
            // Starts at index 1 because the first segment is the media type. For example,
            // "text/html; charset=GBK" splits into "text/html" and " charset=GBK", and the second
            // segment yields GBK.
            for (int i = 1; i < values.length; i++) {
                String[] avp = values[i].trim().split("=");
                // The name must be exactly lowercase charset with no spaces around the equals
                // sign. "charset = x", or a value containing another "=", is skipped, and quotes
                // are returned as they are.
                if (avp.length == 2 && avp[0].equals("charset")) {
                    return avp[1];
                }
            }
        }
        // Also reached when the header is absent or no segment matches.
        return defaultCharset;
    }

    public Request<T> addHeaders(Map<String, String> headers) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{headers}, this, changeQuickRedirect, false, 47175, new Class[]{Map.class}, Request.class);
        if (result.isSupported) {
            return (Request) result.result;
        }
        // Created lazily, so headers stays null until addHeaders runs, unless it is set directly.
        if (this.headers == null) {
            this.headers = new HashMap<String, String>();
        }
        if (headers != null) {
            // putAll lets a later call overwrite a value already stored under the same key; a null
            // argument only ensures the map exists. Returns this so calls can be chained.
            this.headers.putAll(headers);
        }
        return this;
    }

    public String getContentType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47184, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Falls back to form-urlencoded UTF-8 when there is no entity or the entity has no
        // Content-Type header.
        return entity != null && entity.getContentType() != null ? entity.getContentType().getValue() : "application/x-www-form-urlencoded; charset=UTF-8";
    }

    public Response<T> parseResponse(byte[] data, Map<String, String> headers) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data, headers}, this, changeQuickRedirect, false, 47185, new Class[]{byte[].class, Map.class}, Response.class);
        if (result.isSupported) {
            return (Response) result.result;
        }
        T t = null;
        try {
            // Defaults to UTF-8. An unknown charset name makes the String constructor throw
            // UnsupportedEncodingException, which the catch below turns into an error response.
            String charset = getCharset(headers, "UTF-8");
            String msg = new String(data, charset);
            // Without a parser the request still succeeds, with a null result.
            if (parser != null) {
                t = parser.parse(msg);
            }
        } catch (Exception e) {
            // Any failure here, whether from null headers, a null data array, a bad charset or the
            // parser, becomes Response.error instead of propagating.
            return Response.error(e);
        }
        // 构造成功的响应
        PatchProxyResult successResult = PatchProxy.proxy(new Object[]{t}, null, Response.changeQuickRedirect, true, 47188, new Class[]{Object.class}, Response.class);
        // A second PatchProxy check, on Response's own redirect, may supply the success response;
        // otherwise one is built from the parsed value and null.
        return successResult.isSupported ? (Response) successResult.result : new Response<>(t, null);
    }

    /**
     * Receives either a parsed value through onResult or an exception through onError.
     */
    public static interface Listener<T> {

        /**
         * 请求结果
         *
         * @param result 响应结果
         */
        void onResult(T result);

        /**
         * 错误回调
         *
         * @param error 错误信息
         */
        void onError(Exception error);
    }
}
