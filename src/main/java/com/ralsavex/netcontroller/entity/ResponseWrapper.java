package com.ralsavex.netcontroller.entity;

/**
 * A parsed response together with the text it was parsed from. The result is null when the text
 * could not be parsed.
 */
public class ResponseWrapper<T> {
    private final String sourceString;
    private final T result;

    public ResponseWrapper(String sourceString, T result) {
        this.sourceString = sourceString;
        this.result = result;
    }

    public String getSourceString() {
        return sourceString;
    }

    public T getResult() {
        return result;
    }
}
