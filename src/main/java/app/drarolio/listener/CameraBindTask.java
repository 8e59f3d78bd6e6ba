/*
 * Deferred camera binding: run hands the captured lifecycle owner to the captured camera view's
 * bindCamera, unless PatchProxy reports the call as handled or the view has no measured size yet.
 */
package app.drarolio.listener;

import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.imagepricelookup.widget.CameraView;

public final class CameraBindTask implements Runnable {
    public final CameraView f$0;
    public final LifecycleOwner f$1;

    public CameraBindTask(CameraView cameraView, LifecycleOwner lifecycleOwner) {
        this.f$0 = cameraView;
        this.f$1 = lifecycleOwner;
    }

    @Override
    public final void run() {
        CameraView cameraView = this.f$0;
        LifecycleOwner lifecycleOwner = this.f$1;
        ChangeQuickRedirect changeQuickRedirect = CameraView.changeQuickRedirect;
        // Both sizes must be positive, so a view still at 0 by 0, or at 1080 by 0, is skipped and
        // nothing is bound.
        if (!PatchProxy.proxy(new Object[]{cameraView, lifecycleOwner}, null, CameraView.changeQuickRedirect, true, 49736, new Class[]{CameraView.class, LifecycleOwner.class}, Void.TYPE).isSupported && cameraView.viewWidth > 0 && cameraView.viewHeight > 0) {
            cameraView.bindCamera(lifecycleOwner);
        }
    }
}
