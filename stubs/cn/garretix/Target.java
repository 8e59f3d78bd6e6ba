// Stand-in for the AR engine's Java binding (cn.garretix; shipped prebuilt with its native library,
// no registry serves it). Declarations only, in the binding's own form: the native side is absent,
// so Engine and the isAvailable() checks report the engine as not available.
// A target the engine tracks (an image or an object), known by its name and runtime id.
package cn.garretix;

public class Target {
    private final String name;
    private final int runtimeID;

    public Target() {
        this("", 0);
    }

    protected Target(String name, int runtimeID) {
        this.name = name;
        this.runtimeID = runtimeID;
    }

    public String name() {
        return name;
    }

    public int runtimeID() {
        return runtimeID;
    }
}
