/*
 * Touch listener that forwards every MotionEvent to a GestureDetector and returns its result, so
 * the view consumes the touch exactly when the detector does.
 */
package app.reach.task.view;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class GestureTouchListener implements View.OnTouchListener {
    public final GestureDetector detector;

    public GestureTouchListener(GestureDetector detector) {
        this.detector = detector;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        GestureDetector detector = this.detector;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{detector, v, event}, null, ReachPopup.changeQuickRedirect, true, 69296, new Class[]{GestureDetector.class, View.class, MotionEvent.class}, boolean.class);
        // When a Robust patch is active, its Boolean result is returned instead and the detector
        // never sees the event.
        return proxyResult.isSupported ? ((Boolean) proxyResult.result).booleanValue() : detector.onTouchEvent(event);
    }
}
