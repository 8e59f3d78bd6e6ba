/*
 * Lays out a RecyclerView one page at a time and reports page events to an OnViewPagerListener.
 * When the RecyclerView reaches the window, a PagerSnapHelper makes each fling settle on one item,
 * and a child attach listener turns view attach and detach into init and release callbacks. Either
 * scroll method stores the last delta, which tells the release callback which way the user moved.
 * When scrolling goes idle, the snapped view becomes a page-selected callback and, near the end of
 * the data, a preload request.
 */
package com.ralsavex.shortvideo.detail.viewpager;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Description:单项recycle，支持左右或上下
 */

public class ViewPagerLayoutManager extends LinearLayoutManager {

    private static String TAG = "ffj";
    /**
     * Created in every constructor through init, so it is never null when a RecyclerView is
     * attached.
     */
    private PagerSnapHelper snapHelper;
    private OnViewPagerListener pageListener;
    /**
     * Last delta passed to scrollVerticallyBy or scrollHorizontallyBy, read only by the detach
     * callback.
     */
    private int scrollDy;

    public ViewPagerLayoutManager(Context context) {
        super(context);
        init();
    }

    private void init() {
        snapHelper = new PagerSnapHelper();
    }

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        init();
    }

    public ViewPagerLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The RecyclerView is first known here, so snapping and the child listener are both hooked
        // up on attach.
        snapHelper.attachToRecyclerView(view);
        // Unregistering from the stored view first keeps a single listener registration when the
        // manager is attached again, so callbacks do not fire twice.
        if (mRecyclerView != null) {
            mRecyclerView.removeOnChildAttachStateChangeListener(childAttachListener);
        }
        mRecyclerView = view;
        mRecyclerView.addOnChildAttachStateChangeListener(childAttachListener);
    }
    private RecyclerView.OnChildAttachStateChangeListener childAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // A single child means the first page is alone on screen, so its position is reported
            // as the initial page; while two pages are attached during a scroll the count is above
            // one and nothing fires.
            if (pageListener != null && getChildCount() == 1) {
                pageListener.onInitComplete(getPosition(view));
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (pageListener != null ) {
                // The flag is true when the last recorded delta was positive, giving the direction
                // of the scroll that pushed this view out.
                pageListener.onPageRelease(scrollDy > 0, getPosition(view));
            }
        }
    };
    private RecyclerView mRecyclerView ;

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                View view = snapHelper.findSnapView(this);
                if (view != null) {
                    int position=getPosition(view);
                    // Requiring one child skips selection while a neighbour is still partly laid
                    // out, so a page is reported only when it is alone.
                    if (pageListener != null  && getChildCount() == 1) {
                        pageListener.onPageSelected(position, position == getItemCount() - 1);
                        // With 10 items, settling on position 6 (10 - 4) asks for more data; lists
                        // of five or fewer items never trigger a preload.
                        if(getItemCount()>5&&position == getItemCount() - 4){
                            pageListener.onPreLoadData();
                        }
                    }
                }
                break;
        }

    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDy = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDy = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    public void setOnViewPagerListener(OnViewPagerListener pageListener) {
        this.pageListener = pageListener;
    }
}
