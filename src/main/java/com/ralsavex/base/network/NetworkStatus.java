/*
 * Keeps one process-wide connected flag in a lazily created shared instance.
 */
package com.ralsavex.base.network;

public class NetworkStatus {
    public static volatile NetworkStatus instance;
    private boolean connected;

    public static NetworkStatus getInstance(){
        // The unlocked check skips the lock after creation, and the second check inside stops two
        // threads from both creating an instance.
        if (instance == null) {
            synchronized (NetworkStatus.class) {
                if (instance == null) {
                    instance = new NetworkStatus();
                }
            }
        }
        return instance;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
