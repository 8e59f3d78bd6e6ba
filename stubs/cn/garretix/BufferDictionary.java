// Stand-in for the AR engine's Java binding (cn.garretix; shipped prebuilt with its native library,
// no registry serves it). Declarations only, in the binding's own form: the native side is absent,
// so Engine and the isAvailable() checks report the engine as not available.
// Named buffers handed to the engine (a map file's parts).
package cn.garretix;

public class BufferDictionary {
}
