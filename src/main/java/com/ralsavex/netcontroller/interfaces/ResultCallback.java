/*
 * Receives a chained link's result or error from the next link.
 */
package com.ralsavex.netcontroller.interfaces;

import com.ralsavex.netcontroller.error.ReqError;

/**
 * 将oldRequest的结果传递给newRequest
 * 本包内使用
 */

interface ResultCallback<T> {
    void onSuccess3(T object);
    void onError2(ReqError error);
}
