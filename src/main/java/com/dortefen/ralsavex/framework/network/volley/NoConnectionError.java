package com.dortefen.ralsavex.framework.network.volley;

/**
 * Indicates that the device does not have an Internet connection.
 */
@SuppressWarnings("serial")
public class NoConnectionError extends NetworkError {

    /**
     * Being a NetworkError, it reaches NetworkError handlers; ZZStringResponse tests for this
     * exact type.
     */
    public NoConnectionError() {
        super();
    }

    public NoConnectionError(Throwable reason) {
        super(reason);
    }
}
