package com.dortefen.ralsavex.utils;

/**
 * The client IP the server last reported for this device; null when unknown or after a failed
 * request.
 */
public final class ClientIpUtil {

    private static volatile String clientIp;

    private ClientIpUtil() {
    }

    public static void setClientIp(String ip) {
        clientIp = ip;
    }

    public static String getClientIp() {
        return clientIp;
    }
}
