package com.dortefen.ralsavex.framework.network.volley;

import com.android.volley.Header;

import java.util.List;
import java.util.Map;

/**
 * A raw network response (status code, body, headers) as the app's requests, errors and
 * listeners see it: Volley's NetworkResponse under the app's Volley package, so the queue's
 * responses are handed to the app's code as they are.
 */
public class NetworkResponse extends com.android.volley.NetworkResponse {

    public NetworkResponse(int statusCode, byte[] data, boolean notModified, long networkTimeMs,
            List<Header> allHeaders) {
        super(statusCode, data, notModified, networkTimeMs, allHeaders);
    }

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers,
            boolean notModified, long networkTimeMs) {
        super(statusCode, data, headers, notModified, networkTimeMs);
    }

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers,
            boolean notModified) {
        super(statusCode, data, headers, notModified);
    }

    public NetworkResponse(byte[] data) {
        super(data);
    }

    public NetworkResponse(byte[] data, Map<String, String> headers) {
        super(data, headers);
    }

    /** The given Volley response as this type (itself when it already is one); null gives null. */
    public static NetworkResponse of(com.android.volley.NetworkResponse response) {
        if (response == null || response instanceof NetworkResponse) {
            return (NetworkResponse) response;
        }
        return new NetworkResponse(response.statusCode, response.data, response.notModified,
                response.networkTimeMs, response.allHeaders);
    }
}
