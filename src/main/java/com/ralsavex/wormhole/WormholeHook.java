package com.ralsavex.wormhole;

/**
 * Static entry the instrumented methods call. The int forms ask whether the method whose path has
 * that hash code is configured; the String forms report that method path with the method's
 * arguments. Both go to the wormhole framework, which answers false and does nothing until it is
 * initialised and enabled, so every original path runs.
 */
public final class WormholeHook {

    private WormholeHook() {
    }

    public static boolean isEnabled(int methodPathHashCode) {
        return com.dortefen.ralsavex.framework.wormhole.Wormhole.check(methodPathHashCode);
    }

    public static boolean isHooked(int methodPathHashCode) {
        return isEnabled(methodPathHashCode);
    }

    public static boolean isPatched(int methodPathHashCode) {
        return isEnabled(methodPathHashCode);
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
}
