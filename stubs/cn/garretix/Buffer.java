// Stand-in for the AR engine's Java binding (cn.garretix; shipped prebuilt with its native library,
// no registry serves it). Declarations only, in the binding's own form: the native side is absent,
// so Engine and the isAvailable() checks report the engine as not available.
// A block of bytes.
package cn.garretix;

public class Buffer {
    private final byte[] data;

    public Buffer(int size) {
        this.data = new byte[size];
    }

    public int size() {
        return data.length;
    }

    /** Copies length bytes from srcIndex of this buffer into dest at destIndex. */
    public void copyToByteArray(int srcIndex, byte[] dest, int destIndex, int length) {
        System.arraycopy(data, srcIndex, dest, destIndex, length);
    }

    public void dispose() {
    }
}
