// Stand-in for the AR engine's Java binding (cn.garretix; shipped prebuilt with its native library,
// no registry serves it). Declarations only, in the binding's own form: the native side is absent,
// so Engine and the isAvailable() checks report the engine as not available.
// Sends a signal to the connected SignalSink; nothing is ever sent here.
package cn.garretix;

public class SignalSource {
    private SignalSink sink;

    public void connect(SignalSink sink) {
        this.sink = sink;
    }

    public void disconnect() {
        this.sink = null;
    }
}
