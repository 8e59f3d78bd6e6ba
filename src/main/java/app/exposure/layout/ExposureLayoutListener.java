/*
 * Layout-change listener that runs the tracker's exposure check on every layout change of the
 * watched view and then notifies the caller through a no-argument callback. The old and new bounds
 * it receives go only to PatchProxy and are not used in the check.
 */
package app.exposure.layout;

import android.view.View;

import com.meituan.robust.PatchProxy;

import kotlin.jvm.functions.Function0;

/**
 * Function: Layout 变化监听器
 */
public final class ExposureLayoutListener implements View.OnLayoutChangeListener {

    public final ExpandableExposureTracker helper;
    public final Function0 callback;

    @Override
    public final void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        final ExpandableExposureTracker helper = this.helper;
        final Function0 callback = this.callback;
        if (!PatchProxy.proxy(new Object[]{helper, callback, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom}, (Object)null, ExpandableExposureTracker.changeQuickRedirect, true, 94872, new Class[] {ExpandableExposureTracker.class, Function0.class, View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            // The check runs first, so the callback is invoked only after the new layout has been
            // checked for exposure.
            helper.checkExposure();
            callback.invoke();
        }
    }

    public ExposureLayoutListener(final ExpandableExposureTracker helper, final Function0 callback) {
        this.helper = helper;
        this.callback = callback;
    }
}
