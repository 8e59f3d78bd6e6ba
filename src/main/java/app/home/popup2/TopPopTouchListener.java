/*
 * Touch listener that hands every touch on the top pop layout to the layout's gesture detector,
 * whose return value decides whether the event is consumed. A redirect may supply its own Boolean
 * result instead.
 */
package app.home.popup2;

import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.function.window.homewindow.HomeTopPopLayout;

public class TopPopTouchListener implements View.OnTouchListener {

    public final HomeTopPopLayout layout;

    public TopPopTouchListener(HomeTopPopLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 22552, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        return proxyResult.isSupported ? ((Boolean) proxyResult.result).booleanValue() : layout.gestureDetector.onTouchEvent(event);
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
