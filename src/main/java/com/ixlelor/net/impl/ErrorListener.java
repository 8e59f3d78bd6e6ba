/*
 * Callback that receives a result as an integer code plus error text.
 */
package com.ixlelor.net.impl;

public interface ErrorListener {
    void onResult(int code,String error);
}
