/*
 * Sends a request whose optional body is a JSON object turned into text, and parses the reply into
 * a JSONObject. The short constructor picks the request method from whether a body is present and
 * hands off to the full one, which passes the body text to JsonRequest. parseNetworkResponse
 * decodes with the header charset and keeps cache metadata from the response.
 */
package com.dortefen.ralsavex.framework.network.volley.toolbox;

import com.dortefen.ralsavex.framework.network.volley.NetworkResponse;
import com.dortefen.ralsavex.framework.network.volley.ParseError;
import com.dortefen.ralsavex.framework.network.volley.Response;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求体为JSON对象格式
 */
public class JsonObjectRequest extends JsonRequest<JSONObject> {

    /**
     * 客户端与服务端建立连接的请求方法
     * 请求的服务端地址
     * 请求报文所携带的body内容
     * Response.Listener: 用于获取服务端返回的响应数据,如果请求成功则会回调该Listener
     * Response.ErrorListener: 请求错时执行的回调
     */
    public JsonObjectRequest(int method, String url, JSONObject requestBody,
            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Checked before toString, so a null object means no body rather than a
        // NullPointerException.
        super(method, url, (requestBody == null) ? null : requestBody.toString(), listener,
                errorListener);
    }

    /**
     * 请求的服务端地址
     * 请求报文所携带的body内容
     * Response.Listener: 用于获取服务端返回的响应数据,如果请求成功则会回调该Listener
     * Response.ErrorListener: 请求错时执行的回调
     */
    public JsonObjectRequest(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener,
                               Response.ErrorListener errorListener) {
        // Method is 0 when jsonRequest is null and 1 otherwise, so passing any object, even an
        // empty {}, switches the method.
        this((jsonRequest == null) ? 0 : 1, url, jsonRequest, listener,
                errorListener);
    }


    /**
     * 解析从服务端返回的数据
     */
    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            //首先将返回值格式化为string
            String jsonString = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            //然后通过JSONObject类中的方法将其转化为json对象
            return Response.success(new JSONObject(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }
}
