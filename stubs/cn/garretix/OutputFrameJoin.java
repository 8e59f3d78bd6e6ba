// Stand-in for the AR engine's Java binding (cn.garretix; shipped prebuilt with its native library,
// no registry serves it). Declarations only, in the binding's own form: the native side is absent,
// so Engine and the isAvailable() checks report the engine as not available.
// Joins the output frames of its inputs into one output frame.
package cn.garretix;

import java.util.ArrayList;
import java.util.List;

public class OutputFrameJoin {
    private final List<OutputFrameSink> inputs = new ArrayList<>();
    private final OutputFrameSource output = new OutputFrameSource();

    protected OutputFrameJoin(int inputCount) {
        for (int i = 0; i < inputCount; i++) {
            inputs.add(new OutputFrameSink());
        }
    }

    public static OutputFrameJoin create(int inputCount) {
        return new OutputFrameJoin(inputCount);
    }

    public OutputFrameSink input(int index) {
        return inputs.get(index);
    }

    public int inputCount() {
        return inputs.size();
    }

    public OutputFrameSource output() {
        return output;
    }

    public void dispose() {
    }
}
