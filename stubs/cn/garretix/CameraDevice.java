// Stand-in for the AR engine's Java binding (cn.garretix; shipped prebuilt with its native library,
// no registry serves it). Declarations only, in the binding's own form: the native side is absent,
// so Engine and the isAvailable() checks report the engine as not available.
// The camera as a frame source; it never opens here.
package cn.garretix;

public class CameraDevice {
    private final InputFrameSource source = new InputFrameSource();

    public static boolean isAvailable() {
        return false;
    }

    /** False: the engine can't open a camera here. */
    public boolean openWithPreferredType(int type) {
        return false;
    }

    public boolean setSize(Vec2I size) {
        return false;
    }

    public boolean setFocusMode(int focusMode) {
        return false;
    }

    public void setBufferCapacity(int capacity) {
    }

    public boolean start() {
        return false;
    }

    public void stop() {
    }

    public void close() {
    }

    public InputFrameSource inputFrameSource() {
        return source;
    }

    public void dispose() {
    }
}
