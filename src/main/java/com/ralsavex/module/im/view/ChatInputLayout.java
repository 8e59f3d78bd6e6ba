/*
 * Relative layout that can take every touch away from its children: while interceptEnabled is
 * true, each touch event is intercepted and handled by this layout itself.
 */
package com.ralsavex.module.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;

public class ChatInputLayout extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts false, which leaves interception to the default RelativeLayout rule.
     */
    public boolean interceptEnabled = false;

    public ChatInputLayout(Context context) {
        this(context, null);
    }

    public ChatInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (interceptEnabled || super.onInterceptTouchEvent(ev)) {
            return true;
        }
        return false;
    }
}
