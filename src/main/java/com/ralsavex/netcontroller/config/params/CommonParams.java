package com.ralsavex.netcontroller.config.params;

import java.util.HashMap;

/**
 * The headers added to every request sent through the request chain (set once at start-up, for
 * example the app version and device id).
 */
public class CommonParams {
    private static final CommonParams INSTANCE = new CommonParams();

    private final HashMap<String, String> headers = new HashMap<>();

    private CommonParams() {
    }

    public static CommonParams getInstance() {
        return INSTANCE;
    }

    /**
     * A null value removes the header.
     */
    public synchronized void putHeader(String name, String value) {
        if (name == null) {
            return;
        }
        if (value == null) {
            headers.remove(name);
        } else {
            headers.put(name, value);
        }
    }

    /**
     * A copy, so callers may change it freely.
     */
    public synchronized HashMap<String, String> getHeaders() {
        return new HashMap<>(headers);
    }
}
