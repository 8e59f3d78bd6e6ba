package app.lifecycle;

import android.view.ViewTreeObserver;

import com.meituan.robust.PatchProxy;
import com.ralsavex.LifecycleDelegate;
import com.ralsavex.LifecycleDelegateOnActivityPostCreated31;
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
            PageTimings focusState = lifecycleDelegate.getTimestamps();
            // The show time is stamped once, on the first focus gain, and kept on every later one.
            if (focusState.pageShowTime == null) {
                focusState.pageShowTime = TimeUtils.currentTime();
            }
            // the pending task runs only once, on the first focus after it was set
            NetworkCallTracker task = lifecycleDelegate.getCallQueue();
            lifecycleDelegate.setCallQueue(null);
            if (task != null) {
                // New calls are no longer counted; the launched job replaces whatever job held before.
                task.enabled = false;
                lifecycleDelegate.setJob(ShortVideoConfig.launch(AppIoScope.INSTANCE, null, null,
                        new LifecycleDelegateOnActivityPostCreated31(task, lifecycleDelegate), 3, null));
            }
        }
    }
}
