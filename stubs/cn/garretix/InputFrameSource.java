// Stand-in for the AR engine's Java binding (cn.garretix; shipped prebuilt with its native library,
// no registry serves it). Declarations only, in the binding's own form: the native side is absent,
// so Engine and the isAvailable() checks report the engine as not available.
// Sends InputFrames to the connected InputFrameSink; with the engine absent none are produced.
package cn.garretix;

public class InputFrameSource {
    private InputFrameSink sink;

    public void connect(InputFrameSink sink) {
        this.sink = sink;
    }

    public void disconnect() {
        this.sink = null;
    }
}
