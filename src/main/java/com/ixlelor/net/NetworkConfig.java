package com.ixlelor.net;

/**
 * Settings of the network layer that the app fills in at start-up.
 */
public final class NetworkConfig {

    /** Told when the server answers with the force-logout code; null until the app sets one. */
    private static volatile ForceLogoutHandler forceLogoutHandler;

    private NetworkConfig() {
    }

    public static ForceLogoutHandler getForceLogoutHandler() {
        return forceLogoutHandler;
    }

    public static void setForceLogoutHandler(ForceLogoutHandler handler) {
        forceLogoutHandler = handler;
    }

    /** Signs the user out when the server says the session was ended elsewhere. */
    public interface ForceLogoutHandler {
        void onForceLogout(int errorCode, String message);
    }
}
