/*
 * Holds either a parsed result or the exception that took its place, and counts as a success only
 * when no error is set.
 */
package com.dortefen.lego.network;

/**
 * Response
 *
 */
public class Response<T> {

    public T result;
    public Exception error;

    /**
     * Private, so instances come only from the two factories, each of which sets exactly one
     * field.
     */
    private Response(T result, Exception exception) {
        this.result = result;
        this.error = exception;
    }

    public static Response doOnError(Exception e) {
        return new Response(null, e);
    }

    public static <T> Response doOnResult(T result) {
        return new Response(result, null);
    }

    public boolean isSuccess() {
        return this.error == null;
    }
}
