// Stand-in for the AR engine's Java binding (cn.garretix; shipped prebuilt with its native library,
// no registry serves it). Declarations only, in the binding's own form: the native side is absent,
// so Engine and the isAvailable() checks report the engine as not available.
// A 4x4 float matrix as 16 values.
package cn.garretix;

public class Matrix44F {
    public float[] data;

    public Matrix44F() {
        this.data = new float[16];
    }

    /** Row-major 4x4 values; {@code data} keeps the given array. */
    public Matrix44F(float[] data) {
        this.data = data;
    }
}
