// Stand-in for the AR engine's Java binding (cn.garretix; shipped prebuilt with its native library,
// no registry serves it). Declarations only, in the binding's own form: the native side is absent,
// so Engine and the isAvailable() checks report the engine as not available.
// An image to track, made from an image file.
package cn.garretix;

public class ImageTarget extends Target {
    private final float scale;

    protected ImageTarget(String name, float scale) {
        super(name, 0);
        this.scale = scale;
    }

    /** Null when the engine can't read the image: always so here. */
    public static ImageTarget createFromImageFile(String path, int storageType, String name, String uid, String meta, float scale) {
        return null;
    }

    public float scale() {
        return scale;
    }

    public void dispose() {
    }
}
