/*
 * Request that hands back the raw response body as a String. parseNetworkResponse decodes the
 * bytes and builds the result with cache metadata keyed by this request's cache key.
 * deliverResponse then passes the text to the listener given at construction.
 */
package com.dortefen.ralsavex.framework.network.volley.toolbox;

import com.dortefen.ralsavex.framework.network.volley.NetworkResponse;
import com.dortefen.ralsavex.framework.network.volley.Request;
import com.dortefen.ralsavex.framework.network.volley.Response;

import java.io.UnsupportedEncodingException;

/**
 * 返回值为String类型的请求
 */
public class StringRequest extends Request<String> {

    //客户端内部实现的Listener接口（回调Listener注册的方法）
    private final Response.Listener<String> mListener;

    /**
     * 以指定的请求方法发送请求
     */
    public StringRequest(int method, String url, Response.Listener<String> listener,
            Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mListener = listener;
    }

    /**
     * 以默认的请求方法发送请求
     */
    public StringRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // The short form uses method 0.
        this(0, url, listener, errorListener);
    }

    //将解析结果回调给Listener
    @Override
    protected void deliverResponse(String response) {
        mListener.onResponse(response);
    }

    /**
     * 解析从服务端返回的数据
     */
    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            //将数据字节按响应头中的编码转化为字符串
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name falls back to the platform default charset instead of
            // failing, so this method only returns success responses.
            parsed = new String(response.data);
        }
        //将网络请求层的参数（NetWorkResponse类型）转化为请求分发结果（Response）。
        return Response.success(parsed, HttpHeaderParser.parseDispatcherCacheHeaders(response,getCacheKey()));
    }
}
