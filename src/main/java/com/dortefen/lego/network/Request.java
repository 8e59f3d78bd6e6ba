/*
 * Describes one HTTP call: where to send it, its headers and multipart body, how many retries, and
 * how to turn the reply into a value. Setters return this, so a request is built in one chain, and
 * form fields and files go into a MultipartEntity body created on first use. Once raw bytes
 * arrive, parseResponse decodes them with the charset named in Content-Type, runs the parser and
 * wraps the value, or any exception, in a Response.
 */
package com.dortefen.lego.network;

import internal.lego.core.network.RequestParam;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;

public class Request<T> {

    /**
     * Three tries by default; read and changed through getRetryTimes and setRetryTimes.
     */
    public int retryCount = 3;
    public String url;
    public Parser<T> parser;
    public Listener listener;
    public Map<String, String> headers;
    public HttpEntity body;
    public List<RequestParam> params;
    public boolean canceled = false;
    public interface Listener<T> {
        void onResult(T response);

        void onError(Exception exception);
    }

    public Response<T> parseResponse(byte[] rawData, Map<String, String> responseHeaders) {
        try {
            // Falls back to UTF-8 when Content-Type names no charset; an unknown charset name
            // throws and becomes an error Response. Without a parser the data is null.
            String charset = getCharset(responseHeaders, "UTF-8");
            String encode = new String(rawData, charset);
            T data = null;
            if (null != parser) {
                data = parser.parse(encode);
            }
            return Response.doOnResult(data);
        } catch (Exception e) {
            return Response.doOnError(e);
        }
    }

    /**
     * The header map must not be null, and the header is looked up under the exact name
     * "Content-Type".
     */
    public static String getCharset(Map<String, String> headers, String defaultCharset) {
        String charset = defaultCharset;

        // Try to get charset from Content-Type header
        String contentType = headers.get("Content-Type");
        if (contentType != null) {
            String[] params = contentType.split(";");
            // Index 0 is the media type, so only later segments are checked: "text/html;
            // charset=GBK" yields "GBK". The key match is exact and case-sensitive, and the first
            // charset found wins.
            for (int i = 1; i < params.length; i++) {
                String[] pair = params[i].trim().split("=");
                if (pair.length == 2) {
                    if (pair[0].equals("charset")) {
                        charset = pair[1];
                        break;
                    }
                }
            }
        }

        return charset;
    }



    public Request<T> setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Adds each entry as a text form field of the multipart body; a null map adds nothing.
     */
    public Request<T> addParamMap(Map<String, String> paramMap) {
        if (paramMap == null) {
            return this;
        }
        if (params == null) {
            params = new ArrayList<>();
        }
        for (Map.Entry<String, String> entry : paramMap.entrySet()) {
            // The raw value, null included, is kept in params, while the form part gets an empty
            // string in its place; if the part cannot be encoded, the entry stays in params
            // without a part.
            params.add(new RequestParam(entry.getKey(), entry.getValue()));
            try {
                multipartBody().addPart(new StringPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue()));
            } catch (UnsupportedEncodingException ignored) {
            }
        }
        return this;
    }

    public Request<T> addFile(String formName, File file) {
        multipartBody().addPart(new FormFile(formName, file));
        return this;
    }

    private MultipartEntity multipartBody() {
        // Any body that is not multipart, such as one set directly on the field, is replaced, so
        // fields and files share one entity.
        if (!(body instanceof MultipartEntity)) {
            body = new MultipartEntity();
        }
        return (MultipartEntity) body;
    }

    public Request<T> setParser(Parser<T> parser) {
        this.parser = parser;
        return this;
    }

    public Request<T> setListener(Listener<T> listener) {
        this.listener = listener;
        return this;
    }

    public Listener getListener() {
        return listener;
    }

    public int getRetryTimes() {
        return retryCount;
    }

    public Request<T> setRetryTimes(int retryTimes) {
        this.retryCount = retryTimes;
        return this;
    }

    public Response<T> parseNetworkResponse(byte[] rawData, Map<String, String> responseHeaders) {
        return parseResponse(rawData, responseHeaders);
    }
}
