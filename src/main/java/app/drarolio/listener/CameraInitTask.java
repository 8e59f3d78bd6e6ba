/*
 * Runnable that finishes camera start-up: it reads the ProcessCameraProvider from the captured
 * future, stores it on the view, binds the camera to the captured lifecycle owner and then
 * notifies the view's listener. Any exception on that path becomes an onError call instead, and a
 * null listener means neither outcome is reported.
 */
package app.drarolio.listener;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

import app.util.text.StringUtils2;

import com.google.common.util.concurrent.ListenableFuture;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.imagepricelookup.widget.CameraView;

import java.util.concurrent.Future;

/**
 * Completes camera start-up from the provider future and reports the outcome through
 * the view's listener.
 */
public final class CameraInitTask implements Runnable {
    public final CameraView f$0;
    public final ListenableFuture f$1;
    public final LifecycleOwner f$2;

    public CameraInitTask(CameraView cameraView, ListenableFuture listenableFuture, LifecycleOwner lifecycleOwner) {
        this.f$0 = cameraView;
        this.f$1 = listenableFuture;
        this.f$2 = lifecycleOwner;
    }

    @Override
    public final void run() {
        CameraView cameraView = this.f$0;
        Future future = this.f$1;
        LifecycleOwner lifecycleOwner = this.f$2;
        ChangeQuickRedirect changeQuickRedirect = CameraView.changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{cameraView, future, lifecycleOwner}, null, CameraView.changeQuickRedirect, true, 49735, new Class[]{CameraView.class, ListenableFuture.class, LifecycleOwner.class}, Void.TYPE).isSupported) {
            try {
                // get blocks until the future completes. A failed or interrupted future throws
                // here and goes straight to the catch, so bindCamera is never called.
                cameraView.cameraProvider = (ProcessCameraProvider) future.get();
                // The provider is stored first, and onCameraReady follows only if bindCamera
                // returns normally; a throw from bindCamera reports onError instead.
                cameraView.bindCamera(lifecycleOwner);
                CameraView.CameraListener listener = cameraView.listener;
                if (listener != null) {
                    listener.onCameraReady();
                }
            } catch (Exception e) {
                CameraView.CameraListener listener = cameraView.listener;
                if (listener != null) {
                    listener.onError(StringUtils2.newStringBuilder("\u76f8\u673a\u542f\u52a8\u5931\u8d25: ").append(e.getMessage()).toString());
                }
            }
        }
    }
}
