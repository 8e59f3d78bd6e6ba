// Stand-in for the AR engine's Java binding (cn.garretix; shipped prebuilt with its native library,
// no registry serves it). Declarations only, in the binding's own form: the native side is absent,
// so Engine and the isAvailable() checks report the engine as not available.
// Wraps a camera frame as an output frame without results.
package cn.garretix;

public class InputFrameToOutputFrameAdapter {
    private final InputFrameSink input = new InputFrameSink();
    private final OutputFrameSource output = new OutputFrameSource();

    public static InputFrameToOutputFrameAdapter create() {
        return new InputFrameToOutputFrameAdapter();
    }

    public InputFrameSink input() {
        return input;
    }

    public OutputFrameSource output() {
        return output;
    }

    public void dispose() {
    }
}
