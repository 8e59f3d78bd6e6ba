/*
 * Lets a vertical RecyclerView scroll inside a scrolling parent. On touch down it asks the parent
 * not to intercept. On each move, isIntercept checks whether the list is at its top and dragged
 * down, or at its bottom and dragged up. If so, the move goes back to the parent and is not
 * consumed here. mLastY is shared by both methods and holds the y of the previous down or move
 * event. Up and cancel always release the parent.
 */
package com.ralsavex.module.community.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZRecyclerView;

/**
 * Description: recyclerView 嵌套 recyclerView 判断处理
 *
 */
public class CyNestRecyclerView extends ZZRecyclerView {

    /**
     * Static redirect passed to each PatchProxy.proxy call; when one is supported, its result is
     * returned instead of running the method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 上一次滑动的Y坐标
     */
    private float mLastY = 0f;
    /**
     * recyclerView是否滚动到顶部，true为是，则触发事件
     */
    private boolean isTopToBottom = false;
    /**
     * recyclerView是否滚动到底部，true为是，则触发事件
     */
    private boolean isBottomToTop = false;
    /**
     * Visible positions from the last move check. They are refreshed only for linear-type layout
     * managers and start at 0.
     */
    private int firstVisibleItemPosition;
    private int lastVisibleItemPosition;

    public CyNestRecyclerView(Context context) {
        super(context);
    }

    public CyNestRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CyNestRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning false on an edge move skips super.dispatchTouchEvent, so this list does not scroll
     * for that move. For example, at the top with y going from 300 to 320, isTopToBottom is set
     * and the parent may intercept.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 55157, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                isIntercept(ev.getY());
                //滑动到底部或者顶部以后，不拦截事件，交给父view处理
                if (isBottomToTop || isTopToBottom) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_DOWN:
                // Records the down y, so the first move is compared against the touch-down point.
                mLastY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断recyclerView是否已滚动到顶部或底部，如果是就触发事件
     *
     * @param y 触摸点的Y坐标
     */
    private void isIntercept(float y) {
        if (PatchProxy.proxy(new Object[]{new Float(y)}, this, changeQuickRedirect, false, 55158, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Both flags are reset on every move, so an edge result from an earlier move never carries
        // over.
        isTopToBottom = false;
        isBottomToTop = false;
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
            firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
        }

        // With no laid-out children, both flags stay false. Example: 20 items with item 19 last
        // visible, no further downward scroll, and y 400 below mLastY 420 sets isBottomToTop.
        final int visibleCount = layoutManager.getChildCount();
        final int totalCount = layoutManager.getItemCount();
        if (visibleCount > 0) {
            //最后一个可见的item的位置等于整个列表数量-1,且不能向上滑动，且手指向上滑动
            if ((lastVisibleItemPosition == (totalCount - 1)) && !canScrollVertically(1)
                    && y < mLastY) {
                isBottomToTop = true;
            }
            //第一个可见的item的位置==0，且不能向下滑动，且手指在向下滑动
            if ((firstVisibleItemPosition == 0) && !canScrollVertically(-1)
                    && y > mLastY) {
                isTopToBottom = true;
            }
        }

        // mLastY is updated on every move, including edge moves, so direction is judged between
        // consecutive move events, not from touch down.
        mLastY = y;
    }
    private void printLog(String msg) {
    }

}
