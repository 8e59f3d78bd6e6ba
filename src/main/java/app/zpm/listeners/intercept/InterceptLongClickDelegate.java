/*
 * A long-click listener that forwards to the longClickListener held by its
 * InterceptTouchViewGroup. It reads that field on each call and returns the forwarded answer as
 * whether the long click was consumed.
 */
package app.zpm.listeners.intercept;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.zpm.zpmheat.ext.InterceptTouchViewGroup;

public final class InterceptLongClickDelegate implements View.OnLongClickListener {

    public final InterceptTouchViewGroup group;

    public InterceptLongClickDelegate(InterceptTouchViewGroup group) {
        this.group = group;
    }

    @Override
    public final boolean onLongClick(View v) {
        ChangeQuickRedirect changeQuickRedirect = InterceptTouchViewGroup.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{group, v}, null, InterceptTouchViewGroup.changeQuickRedirect, true, 95033, new Class[]{InterceptTouchViewGroup.class, View.class}, Boolean.TYPE);
        if (result.isSupported) {
            // When the proxy handles the call, its boxed Boolean is unboxed and returned in place
            // of the forwarded result.
            return (Boolean) result.result;
        }
        View.OnLongClickListener longClickListener = group.longClickListener;
        // This returns false when no listener is set, reporting the long press as not consumed.
        // Short-circuit evaluation means onLongClick is never called on a null reference.
        return longClickListener != null && longClickListener.onLongClick(v);
    }
}
