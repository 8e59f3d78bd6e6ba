package app.media.camera;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * What a camera reports to its user: whether it opened, the data of a picture taken, and a failed
 * open. Subclasses override the reports they need; the others do nothing.
 */
public abstract class BaseCameraListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    /** The camera opened (true) or could not be opened (false). */
    public void notifyOpenStatus(boolean success) {
    }

    /** A picture was taken; data is its encoded image. */
    public void notifyPictureTaken(byte[] data) {
    }

    /** Opening the camera failed with an error. */
    public void notifyOpenFailed() {
    }
}
