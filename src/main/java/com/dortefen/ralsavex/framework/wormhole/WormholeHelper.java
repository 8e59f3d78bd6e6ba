package com.dortefen.ralsavex.framework.wormhole;

/**
 * Static entry the instrumented methods call. The int forms ask whether the method whose path has
 * that hash code is configured ({@link Wormhole#check(int)}); the String forms report that method
 * path ({@link Wormhole#hook(String, Object...)}). Until Wormhole is initialised and enabled the
 * checks answer false and the reports do nothing, so every original path runs.
 */
public final class WormholeHelper {

    private WormholeHelper() {
    }

    public static boolean check(int methodPathHashCode) {
        return Wormhole.check(methodPathHashCode);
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

    public static boolean isPatched(int methodPathHashCode) {
        return check(methodPathHashCode);
    }

    public static boolean isTraced(int methodPathHashCode) {
        return check(methodPathHashCode);
    }

    public static boolean isTracing(int methodPathHashCode) {
        return check(methodPathHashCode);
    }

    public static boolean isTracked(int methodPathHashCode) {
        return check(methodPathHashCode);
    }

    public static boolean hasHook(int methodPathHashCode) {
        return check(methodPathHashCode);
    }

    public static boolean hasPatch(int methodPathHashCode) {
        return check(methodPathHashCode);
    }

    public static boolean hookEnabled(int methodPathHashCode) {
        return check(methodPathHashCode);
    }

    public static boolean shouldIntercept(int methodPathHashCode) {
        return check(methodPathHashCode);
    }

    public static boolean shouldLog(int methodPathHashCode) {
        return check(methodPathHashCode);
    }

    public static boolean shouldRecord(int methodPathHashCode) {
        return check(methodPathHashCode);
    }

    public static boolean shouldReport(int methodPathHashCode) {
        return check(methodPathHashCode);
    }

    public static boolean shouldTrace(int methodPathHashCode) {
        return check(methodPathHashCode);
    }

    public static boolean shouldTrack(int methodPathHashCode) {
        return check(methodPathHashCode);
    }

    public static void hook(String methodPath, Object... params) {
        Wormhole.hook(methodPath, params);
    }

    public static void dispatch(String methodPath, Object... params) {
        hook(methodPath, params);
    }

    public static void record(String methodPath, Object... params) {
        hook(methodPath, params);
    }

    public static void report(String methodPath, Object... params) {
        hook(methodPath, params);
    }

    public static void trace(String methodPath, Object... params) {
        hook(methodPath, params);
    }

    public static void track(String methodPath, Object... params) {
        hook(methodPath, params);
    }

    public static void log(String methodPath, Object... params) {
        hook(methodPath, params);
    }

    public static void intercept(String methodPath, Object... params) {
        hook(methodPath, params);
    }

    public static void invoke(String methodPath, Object... params) {
        hook(methodPath, params);
    }

    public static void invokeHook(String methodPath, Object... params) {
        hook(methodPath, params);
    }

    public static void invokePatch(String methodPath, Object... params) {
        hook(methodPath, params);
    }

    public static void callHook(String methodPath, Object... params) {
        hook(methodPath, params);
    }

    public static void onHook(String methodPath, Object... params) {
        hook(methodPath, params);
    }

    public static void onHooked(String methodPath, Object... params) {
        hook(methodPath, params);
    }

    public static void applyPatch(String methodPath, Object... params) {
        hook(methodPath, params);
    }

    public static void runPatch(String methodPath, Object... params) {
        hook(methodPath, params);
    }
}
