package com.ralsavex.uilib;

/**
 * Settings of the UI library taken from the app: whether debug checks run, and the server's base
 * url (set when the library module starts).
 */
public final class GlobalConfig {

    public static volatile boolean debugMode = false;

    public static volatile String serverUrl;

    private GlobalConfig() {
    }
}
