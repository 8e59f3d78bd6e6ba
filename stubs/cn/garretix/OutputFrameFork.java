// Stand-in for the AR engine's Java binding (cn.garretix; shipped prebuilt with its native library,
// no registry serves it). Declarations only, in the binding's own form: the native side is absent,
// so Engine and the isAvailable() checks report the engine as not available.
// Copies each OutputFrame from its input to every output.
package cn.garretix;

import java.util.ArrayList;
import java.util.List;

public class OutputFrameFork {
    private final OutputFrameSink input = new OutputFrameSink();
    private final List<OutputFrameSource> outputs = new ArrayList<>();

    protected OutputFrameFork(int outputCount) {
        for (int i = 0; i < outputCount; i++) {
            outputs.add(new OutputFrameSource());
        }
    }

    public static OutputFrameFork create(int outputCount) {
        return new OutputFrameFork(outputCount);
    }

    public OutputFrameSink input() {
        return input;
    }

    public OutputFrameSource output(int index) {
        return outputs.get(index);
    }

    public int outputCount() {
        return outputs.size();
    }

    public void dispose() {
    }
}
