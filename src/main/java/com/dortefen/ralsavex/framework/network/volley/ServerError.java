package com.dortefen.ralsavex.framework.network.volley;

/**
 * Indicates that the server responded with an error response.
 */
@SuppressWarnings("serial")
public class ServerError extends VolleyError {
    /**
     * Keeps the server's response so its status and body stay available to handlers.
     */
    public ServerError(NetworkResponse response) {
        super(response);
    }

    public ServerError() {
        super();
    }
}
