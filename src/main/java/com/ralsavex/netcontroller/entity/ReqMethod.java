package com.ralsavex.netcontroller.entity;

/**
 * The HTTP method of a request built by the net controller.
 */
public enum ReqMethod {
    GET("GET"),
    POST("POST");

    private final String name;

    ReqMethod(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
