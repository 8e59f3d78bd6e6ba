// Stand-in for the AR engine's Java binding (garretix.types, shipped prebuilt with its native library,
// no registry serves it): a value type under its shrunk name. The AR page only registers the class
// with RefBase; nothing in the app reads its fields.
package garretix.types;

public class c_2 {
    public float[] data;
}
