package app.lifecycle;

import android.view.ViewTreeObserver;

import com.meituan.robust.PatchProxy;
import com.ralsavex.LifecycleDelegate;
import com.ralsavex.LifecycleDelegate$onActivityPostCreated$3$1;
import com.ralsavex.video.init.ShortVideoConfig;

import app.support.AppIoScope;

/**
 * Acts only when the window gains focus; losing focus does nothing.
 */
public final class LifecycleFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final LifecycleDelegate delegate;

    public LifecycleFocusListener(LifecycleDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        LifecycleDelegate lifecycleDelegate = delegate;
        // When a Robust patch handles this call, isSupported is true and the whole body is
        // skipped. The delegate is passed as the first argument, as for a static method.
        if (!PatchProxy.proxy(new Object[]{lifecycleDelegate, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, null,
                LifecycleDelegate.changeQuickRedirect, true, 35172, new Class[]{LifecycleDelegate.class, boolean.class},
                void.class).isSupported && hasFocus) {
            FocusState focusState = lifecycleDelegate.focusState;
            // The snapshot is captured once, on the first focus gain, and kept on every later one.
            if (focusState.firstFocusSnapshot == null) {
                focusState.firstFocusSnapshot = SnapshotProvider.capture();
            }
            // the pending task runs only once, on the first focus after it was set
            PendingFocusTask task = lifecycleDelegate.pendingFocusTask;
            lifecycleDelegate.pendingFocusTask = null;
            if (task != null) {
                // The launched job replaces whatever focusJob held before.
                task.waiting = false;
                lifecycleDelegate.focusJob = ShortVideoConfig.launch(AppIoScope.INSTANCE, null, null,
                        new LifecycleDelegate$onActivityPostCreated$3$1(task, lifecycleDelegate, null), 3, null);
            }
        }
    }
}
