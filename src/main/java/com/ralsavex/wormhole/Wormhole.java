package com.ralsavex.wormhole;

/**
 * Static entry that the instrumented methods of this package's callers use. The int forms ask
 * whether the method whose path has that hash code is configured; the String forms report that
 * method path with its arguments. All go to the wormhole framework, which answers false and does
 * nothing until it is initialised and enabled, so every original path runs.
 */
public final class Wormhole {

    /** Turns on WHLog's info lines. */
    public static boolean DEBUG = false;

    private Wormhole() {
    }

    public static boolean check(int methodPathHashCode) {
        return com.dortefen.ralsavex.framework.wormhole.Wormhole.check(methodPathHashCode);
    }

    public static boolean isEnabled(int methodPathHashCode) {
        return check(methodPathHashCode);
    }

    public static boolean isHooked(int methodPathHashCode) {
        return check(methodPathHashCode);
    }

    public static boolean isActive(int methodPathHashCode) {
        return check(methodPathHashCode);
    }

    public static boolean isLoggable(int methodPathHashCode) {
        return check(methodPathHashCode);
    }

    public static boolean isPatched(int methodPathHashCode) {
        return check(methodPathHashCode);
    }

    public static void hook(String methodPath, Object... params) {
        com.dortefen.ralsavex.framework.wormhole.Wormhole.hook(methodPath, params);
    }

    public static void dispatch(String methodPath, Object... params) {
        hook(methodPath, params);
    }

    public static void invoke(String methodPath, Object... params) {
        hook(methodPath, params);
    }

    public static void call(String methodPath, Object... params) {
        hook(methodPath, params);
    }

    public static void log(String methodPath, Object... params) {
        hook(methodPath, params);
    }

    public static void trace(String methodPath, Object... params) {
        hook(methodPath, params);
    }

    public static void argv(String methodPath, Object... params) {
        hook(methodPath, params);
    }

    public static void record(String methodPath, Object... params) {
        hook(methodPath, params);
    }
}
