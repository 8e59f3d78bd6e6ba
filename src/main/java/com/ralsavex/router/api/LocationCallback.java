package com.ralsavex.router.api;

/**
 * A {@link ResultCallback} that names its result class when it is made:
 * {@code new LocationCallback<Boolean>(Boolean.class) { onResult(code, result) }}.
 */
public abstract class LocationCallback<T> implements ResultCallback<T> {

    private final Class<T> resultClass;

    public LocationCallback(Class<T> resultClass) {
        this.resultClass = resultClass;
    }

    @Override
    public Class<T> getResultClass() {
        return resultClass;
    }
}
