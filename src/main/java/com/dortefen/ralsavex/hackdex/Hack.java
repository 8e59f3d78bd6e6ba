package com.dortefen.ralsavex.hackdex;

/**
 * Marker class of the hack dex. Classes across the app hold a reference to it ({@code Hack.class}) so
 * that they keep a reference into another dex; it has no members and is never instantiated.
 */
public final class Hack {
    private Hack() {
    }
}
