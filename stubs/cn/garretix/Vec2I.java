// Stand-in for the AR engine's Java binding (cn.garretix; shipped prebuilt with its native library,
// no registry serves it). Declarations only, in the binding's own form: the native side is absent,
// so Engine and the isAvailable() checks report the engine as not available.
// Two ints, such as a size.
package cn.garretix;

public class Vec2I {
    public int[] data;

    public Vec2I(int x, int y) {
        this.data = new int[]{x, y};
    }
}
