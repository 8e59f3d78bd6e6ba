/*
 * Lets a LinearLayout take every touch gesture away from its children while
 * interceptAllTouch(true) is in effect; otherwise it keeps LinearLayout's own interception.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * 聊天页输入框布局，可以拦截所有touch事件
 */
public class ChatInputLayout extends LinearLayout {

    private boolean isIntercepted = false;

    public ChatInputLayout(Context context) {
        this(context, null);
    }

    public ChatInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void interceptAllTouch(boolean intercept) {
        if (Wormhole.check(-1569000235)) {
            Wormhole.hook("8e08d96e15b8d15a0ed12935b246516f");
        }
        isIntercepted = intercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (Wormhole.check(1483784852)) {
            Wormhole.hook("f8e1255811a0a0b9d8a64118e37c00a5");
        }
        // With the flag set, this layout claims the gesture and its own onTouchEvent handles it;
        // the super call is then skipped.
        return isIntercepted || super.onInterceptTouchEvent(ev);
    }
}
