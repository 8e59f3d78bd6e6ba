/*
 * Single-method callback that receives one result of type T.
 */
package com.ralsavex.util.interf;

public interface Callback2<T> {
    void onComplete(T result);
}
