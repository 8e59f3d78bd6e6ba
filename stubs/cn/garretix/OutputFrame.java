// Stand-in for the AR engine's Java binding (cn.garretix; shipped prebuilt with its native library,
// no registry serves it). Declarations only, in the binding's own form: the native side is absent,
// so Engine and the isAvailable() checks report the engine as not available.
// A camera frame with the results of every tracker.
package cn.garretix;

import java.util.ArrayList;

public class OutputFrame {
    private final InputFrame inputFrame;
    private final ArrayList<Object> results;

    public OutputFrame(InputFrame inputFrame, ArrayList<Object> results) {
        this.inputFrame = inputFrame;
        this.results = results;
    }

    public InputFrame inputFrame() {
        return inputFrame;
    }

    /** One entry per tracker result (such as ImageTrackerResult). */
    public ArrayList<Object> results() {
        return results;
    }

    public void dispose() {
    }
}
