package com.dortefen.ralsavex.framework.wormhole;

/**
 * Wormhole under the short name some older views import: a(int) is check, a(String, Object...) is hook.
 */
public final class c {

    private c() {
    }

    public static boolean a(int methodPathHashCode) {
        return Wormhole.check(methodPathHashCode);
    }

    public static void a(String methodPath, Object... params) {
        Wormhole.hook(methodPath, params);
    }
}
