/*
 * Receives the throwables that LegoCrashManager forwards for crash reporting.
 */
package com.dortefen.lego.service;

public interface ICrashListener {

    void sendToBugly(Throwable e);
}
