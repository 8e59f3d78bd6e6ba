// Stand-in for the AR engine's Java binding (cn.garretix; shipped prebuilt with its native library,
// no registry serves it). Declarations only, in the binding's own form: the native side is absent,
// so Engine and the isAvailable() checks report the engine as not available.
// One camera frame with its image and camera parameters.
package cn.garretix;

public class InputFrame {
    private final int index;
    private final Image image;
    private final CameraParameters cameraParameters;

    public InputFrame(int index, Image image, CameraParameters cameraParameters) {
        this.index = index;
        this.image = image;
        this.cameraParameters = cameraParameters;
    }

    public int index() {
        return index;
    }

    public Image image() {
        return image;
    }

    public CameraParameters cameraParameters() {
        return cameraParameters;
    }

    public void dispose() {
    }
}
