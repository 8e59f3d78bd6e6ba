package com.ralsavex.router.api;

/**
 * The same as {@link LocationCallback}: a {@link ResultCallback} given its result class when made.
 */
public abstract class RouterCallback<T> extends LocationCallback<T> {

    public RouterCallback(Class<T> resultClass) {
        super(resultClass);
    }
}
