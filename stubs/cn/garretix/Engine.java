// Stand-in for the AR engine's Java binding (cn.garretix; shipped prebuilt with its native library,
// no registry serves it). Declarations only, in the binding's own form: the native side is absent,
// so Engine and the isAvailable() checks report the engine as not available.
// The engine's set-up: here it always reports failure.
package cn.garretix;

public class Engine {
    private static String error = "";

    /** Remembers the activity; false without one. */
    public static boolean setupActivity(android.app.Activity activity) {
        if (activity == null) {
            error = "no activity";
            return false;
        }
        return true;
    }

    /** Always false here: the engine's native library is not present. */
    public static boolean initializeKey(String key) {
        error = "AR engine not available on this build";
        return false;
    }

    public static String errorMessage() {
        return error;
    }
}
