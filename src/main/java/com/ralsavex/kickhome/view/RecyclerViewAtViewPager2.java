/*
 * Lets a RecyclerView nested in a ViewPager2 keep drags that it can scroll itself and hand others
 * to the pager. On press it stops the parent from intercepting. On each move it compares the
 * distance from the press point on both axes and keeps blocking the parent only if the list can
 * scroll along the larger one. Release or cancel lifts the block.
 */
package com.ralsavex.kickhome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 用于Viewpager2嵌套后和用户交互滑动的操作
 */
public class RecyclerViewAtViewPager2 extends RecyclerView {

    public static ChangeQuickRedirect changeQuickRedirect;

    public int lastTouchX;
    public int lastTouchY;

    public RecyclerViewAtViewPager2(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context,
                                    @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context,
                                    @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect,
                false, 34725, new Class[]{MotionEvent.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = (int) e.getX();
                lastTouchY = (int) e.getY();
                // Claims the gesture until the first move shows its direction.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) e.getX();
                int y = (int) e.getY();
                // lastTouchX is not updated on move, so distances run from the press point.
                // Pressing at x=100 and moving to x=60 gives canScrollHorizontally(40); at the end
                // of the list this is false and the pager may take the swipe.
                if (Math.abs(x - lastTouchX) > Math.abs(y - lastTouchY)) {
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(lastTouchX - x));
                } else {
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(lastTouchY - y));
                }
                break;
            case MotionEvent.ACTION_UP:
                // Returns interception control to the parent for the next gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;

        }
        return super.dispatchTouchEvent(e);
    }


}
