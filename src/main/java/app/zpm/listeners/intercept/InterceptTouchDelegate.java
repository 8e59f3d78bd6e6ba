/*
 * A touch listener that hands each event to the touchListener held by its InterceptTouchViewGroup,
 * reading that field on every event. Its result decides whether the event counts as consumed, and
 * a false result lets the view's own onTouchEvent run.
 */
package app.zpm.listeners.intercept;

import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.zpm.zpmheat.ext.InterceptTouchViewGroup;

/**
 * @describe：事件代理
 */
public final class InterceptTouchDelegate implements View.OnTouchListener {

    public final InterceptTouchViewGroup group;

    public InterceptTouchDelegate(InterceptTouchViewGroup group) {
        this.group = group;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ChangeQuickRedirect changeQuickRedirect = InterceptTouchViewGroup.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{group, v, event}, null, InterceptTouchViewGroup.changeQuickRedirect, true, 95034, new Class[]{InterceptTouchViewGroup.class, View.class, MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            // A supported proxy result replaces forwarding entirely, and its Boolean is unboxed as
            // the return value.
            return (Boolean) result.result;
        }
        View.OnTouchListener touchListener = group.touchListener;
        // This is false when no listener is set, and the && keeps onTouch from being called on
        // null.
        return touchListener != null && touchListener.onTouch(v, event);
    }
}
