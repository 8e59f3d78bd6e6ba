/*
 * Callback that receives one result of type T.
 */
package com.dortefen.ralsavex.utils;

public interface OnResultCallback<T> {

    void onResult(T result);
}
