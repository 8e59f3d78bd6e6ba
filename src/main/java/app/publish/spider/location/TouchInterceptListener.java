/*
 * Stops the edit text's ancestors from intercepting touch events while a gesture is in progress,
 * so a scrolling parent does not take over a drag that starts in the description field.
 */
package app.publish.spider.location;

import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class TouchInterceptListener implements View.OnTouchListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public TouchInterceptListener(SpiderPublishDescribeView descEditText) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 81848, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Requested on every event, from the first down onward, and released on ACTION_UP;
        // returning false leaves each event to the view's own handling of cursor, selection and
        // scrolling.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
