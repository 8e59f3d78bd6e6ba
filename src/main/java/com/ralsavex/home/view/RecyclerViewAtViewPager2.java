/*
 * A RecyclerView placed inside a ViewPager2 that decides during each gesture whether its own
 * scrolling or the pager's swiping wins. dispatchTouchEvent records the down point. On each move
 * it compares the total finger displacement on the two axes and blocks parent interception only
 * while the list can still scroll that way. It also switches the nearest ancestor ViewPager2's
 * user input on or off through viewPager2UserInputEnable. Up or cancel hands control back to the
 * parent. getViewPager2 finds and caches that ancestor, and the two setters control how much of
 * the pager toggling happens.
 */
package com.ralsavex.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class RecyclerViewAtViewPager2 extends RecyclerView {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Down position of the current gesture. Moves are measured from it, not from the previous
     * move.
     */
    private int startX, startY;
    /**
     * Cached once an ancestor ViewPager2 is found. A miss leaves it null, so the search repeats on
     * the next call.
     */
    private ViewPager2 parentViewPager;
    //是否允许viewpager滑动 默认可以
    private boolean allowViewPagerSlide = true;
    /**
     * When false, viewPager2UserInputEnable does nothing and the pager's input state is left
     * alone.
     */
    private boolean enableViewPager2Control = true;

    public RecyclerViewAtViewPager2(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 获取RecyclerView的父view容器或祖父容器中是否有ViewPager2
     * @return 父容器中有ViewPager2则返回ViewPager2，否则返回null
     */
    private ViewPager2 getViewPager2() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45823, new Class[0], ViewPager2.class);
        if (result.isSupported) {
            return (ViewPager2) result.result;
        }
        if (parentViewPager == null) {
            // Climbs the ancestor chain until it finds a ViewPager2 or the next parent is not a
            // View, which happens at the top of the view hierarchy.
            View parentView = (View) getParent();
            while (parentView != null) {
                if (parentView instanceof ViewPager2) {
                    parentViewPager = (ViewPager2) parentView;
                    break;
                }else if (parentView.getParent() instanceof View) {
                    parentView = (View) parentView.getParent();
                } else {
                    parentView = null;
                }
            }
        }
        return parentViewPager;
    }

    /**
     * 设置手指是否可以控制ViewPager2的划动
     * @param enable true能划动。false不能划动
     */
    private void viewPager2UserInputEnable(boolean enable) {
        if (PatchProxy.proxy(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 45825, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (enableViewPager2Control && getViewPager2() != null) {
            getViewPager2().setUserInputEnabled(enable);
        }
    }

    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 45824, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //记录按下的坐标
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                //不允许父view拦截事件，且禁止父容器ViewPager2划动
                getParent().requestDisallowInterceptTouchEvent(true);
                viewPager2UserInputEnable(false);
                break;
            case MotionEvent.ACTION_MOVE:
                int disX = (int) (ev.getX() - startX);
                int disY = (int) (ev.getY() - startY);
                // Example: a move of disX = -40, disY = 10 counts as horizontal. Then -disX = 40
                // asks whether the list can still scroll toward content on its right, which a
                // leftward drag would bring into view.
                if (Math.abs(disX) > Math.abs(disY)) {
                    //左右滑动事件
                    ViewParent parent = getParent();
                    // The parent may intercept only after the list has reached its edge in the
                    // drag direction.
                    parent.requestDisallowInterceptTouchEvent(canScrollHorizontally(-disX));
                    //允许外部的ViewPager滑动的情况下：当RecyclerView无法水平滑动时 即Item数量未超过一屏幕 设置可以让手指划动ViewPager2
                    if (allowViewPagerSlide) {
                        //当RecyclerView可以水平滑动时 即Item数量超过一屏幕 禁止手指划动ViewPager2 当RecyclerView无法水平滑动时 设置可以让手指划动ViewPager2
                        viewPager2UserInputEnable(!canScrollHorizontally(-disX));
                    }
                    break;
                } else {
                    // Vertical moves only change parent interception. The pager's input stays
                    // disabled from the down event until up or cancel.
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(-disY));
                    break;
                }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                //消失或取消事件后 不禁止父容器拦截事件
                getParent().requestDisallowInterceptTouchEvent(false);
                //消失或取消事件后 可以让手指划动ViewPager2
                viewPager2UserInputEnable(true);
                break;
            default:
                break;
        }
        // The event always goes on to the normal RecyclerView dispatch, whatever was decided
        // above.
        return super.dispatchTouchEvent(ev);
    }

    public void setAllowViewPagerSlide(boolean allowViewPagerSlide) {
        this.allowViewPagerSlide = allowViewPagerSlide;
    }

    public void setEnableViewPager2Control(boolean enable) {
        this.enableViewPager2Control = enable;
    }
}
