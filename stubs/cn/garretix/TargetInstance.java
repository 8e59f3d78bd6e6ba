// Stand-in for the AR engine's Java binding (cn.garretix; shipped prebuilt with its native library,
// no registry serves it). Declarations only, in the binding's own form: the native side is absent,
// so Engine and the isAvailable() checks report the engine as not available.
// A target found in a frame, with its pose.
package cn.garretix;

public class TargetInstance {
    private final Target target;
    private final Matrix44F pose;

    public TargetInstance(Target target, Matrix44F pose) {
        this.target = target;
        this.pose = pose;
    }

    public Target target() {
        return target;
    }

    public Matrix44F pose() {
        return pose;
    }
}
