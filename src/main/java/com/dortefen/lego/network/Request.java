package com.dortefen.lego.network;

import internal.lego.core.network.RequestParam;
import internal.lego.core.network.Response;

import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;

public class Request<T> {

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

    /**
     * Decoding and parsing failures come back as Response.error instead of being thrown; without a
     * parser the response carries null data.
     */
    public Response<T> parseResponse(byte[] rawData, Map<String, String> responseHeaders) {
        try {
            String charset = getCharset(responseHeaders, "UTF_8");
            String encode = new String(rawData, charset);
            T data = null;
            if (null != parser) {
                data = parser.parse(encode);
            }
            return new Response<>(data, null);
        } catch (Exception e) {
            return Response.error(e);
        }
    }

    /**
     * headers must not be null. The "Content-Type" lookup is case-sensitive; e.g. "text/html;
     * charset=GBK" gives "GBK", and with no charset parameter the default is returned.
     */
    public static String getCharset(Map<String, String> headers, String defaultCharset) {
        String charset = defaultCharset;

        // Try to get charset from Content-Type header
        String contentType = headers.get("Content-Type");
        if (contentType != null) {
            String[] params = contentType.split(";");
            // Starts at 1 to skip the media type before the first ';'.
            for (int i = 1; i < params.length; i++) {
                String[] pair = params[i].trim().split("=");
                // Only exact name=value pairs count; the first one named lower-case "charset"
                // wins.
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


}
