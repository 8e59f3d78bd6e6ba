/*
 * Forwards every touch on the popup to the popup's gestureDetector and returns its result, so that
 * detector decides whether the event is consumed; a Robust patch can supply the result instead.
 */
package im.station.popup;

import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.view.popup.TotalStationPop;

public class PopupTouchListener implements View.OnTouchListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final TotalStationPop pop;

    public PopupTouchListener(TotalStationPop pop) {
        this.pop = pop;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        PatchProxyResult proxyInfo = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 62380, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (proxyInfo.isSupported) {
            return (Boolean) proxyInfo.result;
        }
        // pop.gestureDetector is read on each event, so it must be set before the first touch
        // arrives.
        return pop.gestureDetector.onTouchEvent(event);
    }
}
