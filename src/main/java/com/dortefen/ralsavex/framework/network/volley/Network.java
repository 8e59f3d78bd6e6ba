package com.dortefen.ralsavex.framework.network.volley;

/**
 * An interface for performing requests.
 */
public interface Network {
    /**
     * Performs the specified request.
     * @param request Request to process
     * @return A {@link NetworkResponse} for the request
     */
    public NetworkResponse performRequest(Request<?> request);
}
