// Stand-in for the AR engine's Java binding (cn.garretix; shipped prebuilt with its native library,
// no registry serves it). Declarations only, in the binding's own form: the native side is absent,
// so Engine and the isAvailable() checks report the engine as not available.
// Copies each InputFrame from its input to every output.
package cn.garretix;

import java.util.ArrayList;
import java.util.List;

public class InputFrameFork {
    private final InputFrameSink input = new InputFrameSink();
    private final List<InputFrameSource> outputs = new ArrayList<>();

    protected InputFrameFork(int outputCount) {
        for (int i = 0; i < outputCount; i++) {
            outputs.add(new InputFrameSource());
        }
    }

    public static InputFrameFork create(int outputCount) {
        return new InputFrameFork(outputCount);
    }

    public InputFrameSink input() {
        return input;
    }

    public InputFrameSource output(int index) {
        return outputs.get(index);
    }

    public int outputCount() {
        return outputs.size();
    }

    public void dispose() {
    }
}
