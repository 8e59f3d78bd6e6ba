/*
 * Success-or-failure callback that the menu, action and payment listeners report to.
 */
package com.dortefen.ralsavex.utils;

public interface ResultCallback {
    void onSuccess();

    void onFail();
}
