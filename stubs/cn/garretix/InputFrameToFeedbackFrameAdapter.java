// Stand-in for the AR engine's Java binding (cn.garretix; shipped prebuilt with its native library,
// no registry serves it). Declarations only, in the binding's own form: the native side is absent,
// so Engine and the isAvailable() checks report the engine as not available.
// Pairs a camera frame with the last output frame (side input).
package cn.garretix;

public class InputFrameToFeedbackFrameAdapter {
    private final InputFrameSink input = new InputFrameSink();
    private final OutputFrameSink sideInput = new OutputFrameSink();
    private final FeedbackFrameSource output = new FeedbackFrameSource();

    public static InputFrameToFeedbackFrameAdapter create() {
        return new InputFrameToFeedbackFrameAdapter();
    }

    public InputFrameSink input() {
        return input;
    }

    public OutputFrameSink sideInput() {
        return sideInput;
    }

    public FeedbackFrameSource output() {
        return output;
    }

    public int bufferRequirement() {
        return 1;
    }

    public void dispose() {
    }
}
