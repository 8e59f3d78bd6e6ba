/*
 * Callback for error reports carrying a numeric code and a message; IMManager both implements it
 * and forwards it.
 */
package com.belnotec.logic;

public interface ErrorListener {

    void onFailure(int errorCode, String msg);
}
