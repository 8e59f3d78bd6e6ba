/*
 * Mutable holder pairing an ApiTest annotation with a method string; both fields stay null until
 * their setters run.
 */
package com.dortefen.ralsavex.debug.apitest;

public class ApiTestItem {
    private ApiTest annotation;
    private String method;

    public ApiTest getAnnotation() {
        return annotation;
    }

    public void setAnnotation(ApiTest annotation) {
        this.annotation = annotation;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
