/*
 * Finishes camera setup for a CameraCaptureImpl from a provider future. run stores the provider,
 * picks a lens, then binds the use cases, in that order, unless a Robust patch claims the call
 * first. Any failure leaves run as the original throwable rather than a wrapped one.
 */
package camera.capture;

import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.media.store.picker.common.camera.CameraCaptureImpl;

import java.util.concurrent.Future;

public final class CameraBindTask implements Runnable {
    public final CameraCaptureImpl cameraCapture;
    public final ListenableFuture future;

    public CameraBindTask(CameraCaptureImpl cameraCapture, ListenableFuture future) {
        this.cameraCapture = cameraCapture;
        this.future = future;
    }

    @Override
    public final void run() {
        try {
            CameraCaptureImpl cameraCapture = this.cameraCapture;
            Future future = this.future;
            if (PatchProxy.proxy(new Object[]{cameraCapture, future}, null, CameraCaptureImpl.changeQuickRedirect, true, 66651,
                    new Class[]{CameraCaptureImpl.class, ListenableFuture.class}, void.class).isSupported) {
                return;
            }

            // get blocks the running thread until the future completes, and its result is cast to
            // ProcessCameraProvider. The camera checks below run only after the provider is
            // stored.
            cameraCapture.setCameraProvider((ProcessCameraProvider) future.get());
            boolean hasBackCamera = cameraCapture.hasBackCamera();

            // The back camera wins when present. With only a front camera, FRONT is chosen, and
            // with neither, the lens is set to null before binding.
            cameraCapture.setLensFacing(hasBackCamera ? Integer.valueOf(CameraSelector.LENS_FACING_BACK) :
                    (cameraCapture.hasFrontCamera() ? Integer.valueOf(CameraSelector.LENS_FACING_FRONT) : null));

            // Build and bind the camera use cases
            cameraCapture.bindCameraUseCases();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions from Future.get() without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
