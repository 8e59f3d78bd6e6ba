/*
 * A HackyViewPager subclass that lets scrollable content inside a page keep horizontal drags
 * before the pager turns pages. canScroll treats one RecyclerView subclass as always scrollable.
 * When interception is switched on through setIsNeedInterceptTouchEvent, onInterceptTouchEvent
 * asks ScrollUtils whether the view given through setCurrentItemView can still scroll in the drag
 * direction, and the pager takes the gesture only if it cannot.
 */
package com.dortefen.ralsavex.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.home.view.SpecialScrollCollisionRecyclerView;
import com.ralsavex.uilib.common.HackyViewPager;

import app.util.ScrollUtils;

public class HomeInnerViewPager extends HackyViewPager {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Paging touch slop in pixels; a horizontal move must exceed it before the pager considers
     * claiming the gesture.
     */
    private int mTouchSlop;

    private boolean mIsNeedInterceptTouchEvent = false;

    private float mLastMotionX;
    private float mLastMotionY;

    private View mCurrentItemView;

    public HomeInnerViewPager(Context context) {
        this(context, null);
    }

    public HomeInnerViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        mTouchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();

    }

    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{v, new Byte(checkV ? (byte) 1 : (byte) 0), new Integer(dx), new Integer(x), new Integer(y)},
                this, changeQuickRedirect, false, 31976,
                new Class[]{View.class, boolean.class, int.class, int.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        /**
         * 当子View类型是SpecialScrollCollisionRecyclerView时，返回true,表示不进行自身滚动
         */
        return super.canScroll(v, checkV, dx, x, y) || v instanceof SpecialScrollCollisionRecyclerView;

    }

    public void setCurrentItemView(View currentItemView) {
        mCurrentItemView = currentItemView;
    }

    public boolean isIsNeedInterceptTouchEvent() {
        return mIsNeedInterceptTouchEvent;
    }

    public void setIsNeedInterceptTouchEvent(boolean isNeedInterceptTouchEvent) {
        this.mIsNeedInterceptTouchEvent = isNeedInterceptTouchEvent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 31975,
                new Class[]{MotionEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (mIsNeedInterceptTouchEvent) {
            int action = ev.getAction() & MotionEvent.ACTION_MASK;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen coordinates are kept so the distance is measured from the down
                    // point whatever the pager's own offset is; later moves do not update them.
                    mLastMotionX = ev.getRawX();
                    mLastMotionY = ev.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float xDiff = ev.getRawX() - mLastMotionX;
                    float absXDiff = Math.abs(xDiff);

                    float yDiff = ev.getRawY() - mLastMotionY;
                    float absYDiff = Math.abs(yDiff);

                    // Example with a slop of 24: moving from (100,200) to (140,210) gives xDiff 40
                    // and yDiff 10, so the check passes, and dirFlag is -1 because the finger
                    // moved right.
                    if (absXDiff > mTouchSlop && absXDiff > absYDiff) {
                        int dirFlag = xDiff > 0 ? -1 : 1;
                        if (ScrollUtils.canScrollAtPoint(mCurrentItemView, dirFlag, mLastMotionX, mLastMotionY)) {
                            // Returning false leaves the gesture with the child while it can still
                            // scroll that way.
                            return false;
                        }
                        // super still sees this move so its drag tracking stays current, but its
                        // result is ignored and returning true claims the gesture.
                        super.onInterceptTouchEvent(ev);
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

}
