package com.ralsavex.home.view;

import android.content.Context;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.view.home.GreetingView;

/**
 * 首页问候语
 */
public class HomeGreetingView extends GreetingView {
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Has no effect; the flag is ignored.
     */
    public void setNeedHideGreeting(boolean needHideGreeting) {
    }

    public HomeGreetingView(Context context) {
        this(context, null);
    }

    public HomeGreetingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This class only stores the callback; nothing shown here invokes it.
     */
    public void setAnimateUpdateCallback(AnimateUpdateCallback animateUpdateCallback) {
        this.animateUpdateCallback = animateUpdateCallback;
    }

    public interface AnimateUpdateCallback {
        void onShowingUpdate(float fraction);
        void onHidingUpdate(float fraction);
    }

    public AnimateUpdateCallback animateUpdateCallback;
}
