/*
 * Lets an edit field scroll its own content inside a scrolling parent. On every touch dispatch it
 * asks the parent not to intercept while the field has focus, lifts that request when it has no
 * focus, and then hands the event to the normal dispatch.
 */
package com.ralsavex.uilib.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ZZScrollEditText extends ZZEditText {

    public ZZScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZZScrollEditText(Context context) {
        super(context);
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // When the redirect hook reports this call as supported, its boolean result is returned
        // and the focus handling below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 90522, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // 第一步，调用 requestDisallowInterceptTouchEvent方法，不允许parent拦截，
        if (isFocused() && this.getParent() != null)
            this.getParent().requestDisallowInterceptTouchEvent(true);
        // 第二步，如果没有焦点，就允许拦截，注意，这边一定是没有焦点，就要恢复，因为touchEvent 没有焦点，也是会响应
        if (!(isFocused()) && this.getParent() != null)
            this.getParent().requestDisallowInterceptTouchEvent(false);

        return super.dispatchTouchEvent(event);
    }
}
