// Stand-in for the AR engine's Java binding (cn.garretix; shipped prebuilt with its native library,
// no registry serves it). Declarations only, in the binding's own form: the native side is absent,
// so Engine and the isAvailable() checks report the engine as not available.
// Keeps the latest output frame for the render thread.
package cn.garretix;

public class OutputFrameBuffer {
    private final OutputFrameSink input = new OutputFrameSink();
    private final SignalSource signalOutput = new SignalSource();
    private volatile OutputFrame latest;

    public static OutputFrameBuffer create() {
        return new OutputFrameBuffer();
    }

    public OutputFrameSink input() {
        return input;
    }

    public SignalSource signalOutput() {
        return signalOutput;
    }

    /** The latest frame, or null when none has arrived (always so here). */
    public OutputFrame peek() {
        return latest;
    }

    public int bufferRequirement() {
        return 1;
    }

    public void dispose() {
    }
}
