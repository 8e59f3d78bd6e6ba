/*
 * Sends a request whose optional body is a JSON array turned into text, and turns the response
 * bytes into a JSONArray. JsonRequest carries the body and listeners. parseNetworkResponse decodes
 * the bytes with the charset from the headers and attaches cache metadata built from the response.
 */
package com.dortefen.ralsavex.framework.network.volley.toolbox;

import com.dortefen.ralsavex.framework.network.volley.NetworkResponse;
import com.dortefen.ralsavex.framework.network.volley.ParseError;
import com.dortefen.ralsavex.framework.network.volley.Response;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 请求体为JSON数组格式的请求
 */
public class JsonArrayRequest extends JsonRequest<JSONArray> {

    /**
     * 客户端与服务端建立连接的请求方法
     * 请求的服务端地址
     * 请求报文所携带的body内容
     * Response.Listener: 用于获取服务端返回的响应数据,如果请求成功则会回调该Listener
     * Response.ErrorListener: 请求错时执行的回调
     */
    public JsonArrayRequest(int method, String url, JSONArray jsonRequest,
                              Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        // A null array sends no body; otherwise the array's toString text, e.g. [1,2], becomes the
        // body.
        super(method, url, (jsonRequest == null) ? null : jsonRequest.toString(), listener,
                errorListener);
    }

    /**
     * 不带请求体的请求
     */
    public JsonArrayRequest(String url, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        // Always uses method 0 with a null body.
        super(0, url, null, listener, errorListener);
    }



    /**
     * 解析从服务端返回的数据
     */
    @Override
    protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        try {
            // utf-8 is passed as the charset default. A payload that is not an array, such as {},
            // raises JSONException, which is returned as a ParseError instead of being thrown.
            String jsonString = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            return Response.success(new JSONArray(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }

}
