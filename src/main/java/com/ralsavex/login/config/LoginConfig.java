package com.ralsavex.login.config;

/**
 * Switches of the login module.
 */
public final class LoginConfig {

    /**
     * Debug only: when true, the QR-code login fetches its ticket from the address stored under
     * key_ticket_url instead of the server. Off in normal builds.
     */
    public static boolean useDebugTicketUrl = false;

    private LoginConfig() {
    }
}
