/*
 * Same shape as ExposureLayoutListener but drives a RecyclerViewExposureCalculator: each layout
 * change of the watched view triggers calculator.checkExposure and then the supplied callback. The
 * layout coordinates do not affect the result; they are passed only to PatchProxy.
 */
package app.exposure.layout;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.ralsavex.zpm.explosuregoods.calculator.RecyclerViewExposureCalculator;

import kotlin.jvm.functions.Function0;

/**
 * Function: Layout 变化监听器
 */
public final class RecyclerExposureLayoutListener implements View.OnLayoutChangeListener {

    public final RecyclerViewExposureCalculator calculator;
    /**
     * Kotlin no-argument function; its return value is discarded.
     */
    public final Function0 callback;

    @Override
    public final void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        final RecyclerViewExposureCalculator calculator = this.calculator;
        final Function0 callback = this.callback;
        if (!PatchProxy.proxy(new Object[]{calculator, callback, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom}, (Object)null, RecyclerViewExposureCalculator.changeQuickRedirect, true, 94885, new Class[] {RecyclerViewExposureCalculator.class, Function0.class, View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            // The callback is invoked only after the calculator has checked the current layout,
            // and neither call runs when PatchProxy reports the call as supported.
            calculator.checkExposure();
            callback.invoke();
        }
    }

    public RecyclerExposureLayoutListener(final RecyclerViewExposureCalculator calculator, final Function0 callback) {
        this.calculator = calculator;
        this.callback = callback;
    }
}
