package app.module.camera;

/**
 * Told by the camera view of the ID card page when a picture was taken, with its encoded bytes.
 */
public interface CameraListener {

    void onPictureTaken(byte[] bytes);
}
