// Stand-in for the AR engine's Java binding (cn.garretix; shipped prebuilt with its native library,
// no registry serves it). Declarations only, in the binding's own form: the native side is absent,
// so Engine and the isAvailable() checks report the engine as not available.
// Copies each FeedbackFrame from its input to every output.
package cn.garretix;

import java.util.ArrayList;
import java.util.List;

public class FeedbackFrameFork {
    private final FeedbackFrameSink input = new FeedbackFrameSink();
    private final List<FeedbackFrameSource> outputs = new ArrayList<>();

    protected FeedbackFrameFork(int outputCount) {
        for (int i = 0; i < outputCount; i++) {
            outputs.add(new FeedbackFrameSource());
        }
    }

    public static FeedbackFrameFork create(int outputCount) {
        return new FeedbackFrameFork(outputCount);
    }

    public FeedbackFrameSink input() {
        return input;
    }

    public FeedbackFrameSource output(int index) {
        return outputs.get(index);
    }

    public int outputCount() {
        return outputs.size();
    }

    public void dispose() {
    }
}
