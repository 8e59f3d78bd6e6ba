/*
 * Receives a request's typed result or its failure.
 */
package com.ralsavex.netcontroller.interfaces;

import com.ralsavex.netcontroller.entity.RequestFailure;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class ReqCaller<T> {

    public abstract void onSuccess(T result);

    public abstract void onFail(RequestFailure requestFailure);

    /**
     * @return 当前调用者的泛型T
     */
    public Type getActualType() {
        // Needs a direct subclass that names T, as in new ReqCaller<User>(){}; a raw subclass
        // makes the cast throw.
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
