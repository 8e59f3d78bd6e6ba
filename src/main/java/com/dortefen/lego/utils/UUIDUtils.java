package com.dortefen.lego.utils;

import java.util.UUID;

/**
 * Random ids for the action log, e.g. the device id stored when no hardware id can be read.
 */
public final class UUIDUtils {

    private UUIDUtils() {
    }

    /** A random id of the given length (at most 32) made of hex digits. */
    public static String getUUID(int length) {
        String uuid = UUID.randomUUID().toString().replace("-", "");
        return uuid.substring(0, Math.max(0, Math.min(length, uuid.length())));
    }
}
