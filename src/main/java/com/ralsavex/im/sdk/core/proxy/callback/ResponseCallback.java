/*
 * Callback receiving either a typed success value or an IException.
 */
package com.ralsavex.im.sdk.core.proxy.callback;

import com.ralsavex.im.module.interf.IException;

public interface ResponseCallback<T> {
    void onError(IException error);

    void onSuccess(T t);
}
