/*
 * A ZZRecyclerView that takes horizontal drags away from its children and its parent, and reports
 * taps and long presses on empty space. onInterceptTouchEvent measures each move from the down
 * point and claims the gesture once it is mostly horizontal and past the touch slop. onTouchEvent
 * passes every event to a gesture detector before the normal RecyclerView handling. The detector
 * calls listener on a single tap and longListener on a long press, but only when no child lies
 * under the touch point.
 */
package com.ralsavex.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.view.GestureDetectorCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZRecyclerView;

public class SpecialScrollCollisionRecyclerView extends ZZRecyclerView {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Field initialisers run after the superclass constructor, so getContext() already returns the
     * constructing context here.
     */
    private GestureDetectorCompat gestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.SimpleOnGestureListener() {

        @Override public boolean onSingleTapUp(MotionEvent e) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 45848, new Class[]{MotionEvent.class}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            View child = findChildViewUnder(e.getX(), e.getY());
            if (child == null) {
                if (null != listener) {
                    listener.onBlankClick(SpecialScrollCollisionRecyclerView.this);
                }
            }
            return true;
        }

        @Override public void onLongPress(MotionEvent e) {
            if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 45849, new Class[]{MotionEvent.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onLongPress(e);
            View child = findChildViewUnder(e.getX(), e.getY());
            if (child == null) {
                if (null != longListener) {
                    longListener.onBlankClick(SpecialScrollCollisionRecyclerView.this);
                }
            }
        }
    });
    public SpecialScrollCollisionRecyclerView(Context context) {
        this(context,null);
    }

    public SpecialScrollCollisionRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecialScrollCollisionRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    /**
     * Down coordinates of the current gesture. They are public and are overwritten on each down
     * event.
     */
    public int lastX, lastY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 45846, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                int diffX = x - lastX;
                int diffY = y - lastY;
                // 判断是否是水平滑动
                if (Math.abs(diffX) > Math.abs(diffY)
                        && Math.abs(diffX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    // Returning true makes this view take the rest of the gesture, so its children
                    // receive a cancel. Disallowing interception stops the parent from taking the
                    // gesture back.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 45847, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The detector sees each event first and its return value is ignored, so super still
        // handles every event.
        gestureDetector.onTouchEvent(e);
        return super.onTouchEvent(e);
    }

    /**
     * Either listener may be null, in which case taps or long presses on empty space are dropped.
     */
    private BlankListener listener;
    private BlankListener longListener;
    public void setBlankListener(BlankListener listener) {
        this.listener = listener;
    }
    public void setBlankLongListener(BlankListener listener) {
        this.longListener = listener;
    }
    /**
     * 空白区域点击事件
     */
    public interface BlankListener {
        void onBlankClick(View v);
    }
}
