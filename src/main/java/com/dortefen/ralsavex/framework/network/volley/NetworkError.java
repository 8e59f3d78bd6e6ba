package com.dortefen.ralsavex.framework.network.volley;

/**
 * Indicates that there was a network error when performing a Volley request.
 */
@SuppressWarnings("serial")
public class NetworkError extends VolleyError {
    public NetworkError() {}

    /**
     * Wraps a low-level failure as the cause, and networkResponse stays null.
     */
    public NetworkError(Throwable cause) {
        super(cause);
    }

    public NetworkError(NetworkResponse response) {
        super(response);
    }
}
