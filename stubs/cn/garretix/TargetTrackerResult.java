// Stand-in for the AR engine's Java binding (cn.garretix; shipped prebuilt with its native library,
// no registry serves it). Declarations only, in the binding's own form: the native side is absent,
// so Engine and the isAvailable() checks report the engine as not available.
// The targets a tracker found in one frame.
package cn.garretix;

import java.util.ArrayList;
import java.util.List;

public class TargetTrackerResult {
    private final List<TargetInstance> instances = new ArrayList<>();

    public List<TargetInstance> targetInstances() {
        return instances;
    }

    public void dispose() {
    }
}
