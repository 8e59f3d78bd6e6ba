// Stand-in for the AR engine's Java binding (cn.garretix; shipped prebuilt with its native library,
// no registry serves it). Declarations only, in the binding's own form: the native side is absent,
// so Engine and the isAvailable() checks report the engine as not available.
// Passes a camera frame on only after the signal that the last one was used.
package cn.garretix;

public class InputFrameThrottler {
    private final InputFrameSink input = new InputFrameSink();
    private final InputFrameSource output = new InputFrameSource();
    private final SignalSink signalInput = new SignalSink();

    public static InputFrameThrottler create() {
        return new InputFrameThrottler();
    }

    public InputFrameSink input() {
        return input;
    }

    public InputFrameSource output() {
        return output;
    }

    public SignalSink signalInput() {
        return signalInput;
    }

    public int bufferRequirement() {
        return 1;
    }

    public void dispose() {
    }
}
