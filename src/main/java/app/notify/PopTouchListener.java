/*
 * Touch listener that hands every touch event on the view to the pop's gestureDetector and returns
 * the detector's result. Whether the view keeps receiving the gesture therefore depends on what
 * that detector reports.
 */
package app.notify;

import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.topnotification.TopNotifyPop;

/**
 * Desc: 触摸监听器
 *
 */
public class PopTouchListener implements View.OnTouchListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final TopNotifyPop pop;

    public PopTouchListener(TopNotifyPop pop) {
        this.pop = pop;
    }

    @Override public boolean onTouch(View v, MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 92684,
                new Class[]{View.class, MotionEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // gestureDetector must be set before the first touch arrives.
        return pop.gestureDetector.onTouchEvent(event);
    }
}
