/*
 * Keeps one nested scroll active at a time for the app bar. A new start first stops any unfinished
 * scroll, and the stop call that would follow for it is then skipped.
 */
package com.ralsavex.module.community.business.topic.detail;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

public class WobblyBehavior extends AppBarLayout.Behavior {

    private int lastScrollType = -1;
    private boolean ignoreNextStop;

    public WobblyBehavior() {
        super();
    }

    public WobblyBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // 新的嵌套滚动开始前，先结束上一次未结束的滚动
        if (lastScrollType != -1) {
            // This call goes through the override below, which clears lastScrollType and stops the
            // base behavior; the flag then swallows the next stop call.
            onStopNestedScroll(coordinatorLayout, child, target, lastScrollType);
            ignoreNextStop = true;
        }
        lastScrollType = type;
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        if (ignoreNextStop) {
            ignoreNextStop = false;
        } else if (lastScrollType != -1) {
            lastScrollType = -1;
            // The base behavior is stopped once per tracked scroll; a stop with nothing tracked
            // does nothing.
            super.onStopNestedScroll(coordinatorLayout, abl, target, 0);
        }
    }
}
