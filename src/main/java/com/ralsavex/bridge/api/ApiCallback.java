package com.ralsavex.bridge.api;

import com.ralsavex.router.api.ResultCallback;

/**
 * A {@link ResultCallback} that takes its result class when it is made:
 * {@code new ApiCallback(Cookie.class) { public void onResult(int code, Object result) {...} }}.
 */
public abstract class ApiCallback<T> implements ResultCallback<T> {

    private final Class<T> resultClass;

    public ApiCallback(Class<T> resultClass) {
        this.resultClass = resultClass;
    }

    @Override
    public Class<T> getResultClass() {
        return resultClass;
    }
}
