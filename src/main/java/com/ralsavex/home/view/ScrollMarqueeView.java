/*
 * A FrameLayout that cycles through pages of one item layout every LOOP_INTERVAL milliseconds,
 * reusing only two inflated views. startLoop resets the position and shows the first page at once.
 * After that, the nextPage runnable shows each following page and reposts itself; pauseLoop
 * cancels it and resumeLoop reposts it. Each page shown is passed to onPageChanged so the listener
 * can fill it, and the page it replaces is hidden and passed to onPageReleased.
 */
package com.ralsavex.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;

public class ScrollMarqueeView extends FrameLayout {

    public static ChangeQuickRedirect changeQuickRedirect;



    public ScrollMarqueeView(Context context) {
        super(context);
        new ArrayList<>();

    }

    public ScrollMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ArrayList<>();

    }

    public ScrollMarqueeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        new ArrayList<>();

    }

    // 每个轮播图资源
    public void setItemResId(int resId) {
        itemResId = resId;
    }

    public OnPageListener pageListener;


    public void setOnPageListener(OnPageListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * 轮播图点击监听
     */
    public interface OnPageListener {
        void onPageChanged(View pltv, int pos);
        void onPageReleased(View pltv, int pos);
    }

    private static final long LOOP_INTERVAL = 3000L;
    private int itemResId;
    private int itemWidth = LayoutParams.MATCH_PARENT;
    private int itemHeight = LayoutParams.WRAP_CONTENT;
    private final View[] pages = new View[2];
    private int position = -1;
    private boolean looping;
    private boolean paused;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            showNextPage();
            postDelayed(this, LOOP_INTERVAL);
        }
    };

    /**
     * Only pages inflated after this call use the new size; pages that already exist keep their
     * LayoutParams.
     */
    public void setItemSize(int width, int height) {
        itemWidth = width;
        itemHeight = height;
    }

    public boolean isLooping() {
        return looping;
    }

    /** Shows the first page and starts turning the pages; resumeLoop restarts a paused loop. */
    public void startLoop() {
        // Removing any pending runnable first means a second startLoop call cannot run two loops
        // at once.
        removeCallbacks(nextPage);
        looping = true;
        paused = false;
        position = -1;
        showNextPage();
        postDelayed(nextPage, LOOP_INTERVAL);
    }

    public void pauseLoop() {
        paused = true;
        removeCallbacks(nextPage);
    }

    public void resumeLoop() {
        if (looping && paused) {
            // After resuming, the next page appears a full interval later, not immediately.
            paused = false;
            postDelayed(nextPage, LOOP_INTERVAL);
        }
    }

    private void showNextPage() {
        if (itemResId == 0) {
            return;
        }
        // Two slots alternate by position % 2. Trace: at position -1 there is no old page, and
        // slot 0 is shown as position 0. The next call shows slot 1 as position 1 and releases
        // slot 0 as position 0. Position 2 reuses slot 0, which the listener must refill.
        View old = position < 0 ? null : pages[position % 2];
        position++;
        View page = pages[position % 2];
        if (page == null) {
            page = LayoutInflater.from(getContext()).inflate(itemResId, this, false);
            addView(page, new LayoutParams(itemWidth, itemHeight));
            pages[position % 2] = page;
        }
        if (pageListener != null) {
            pageListener.onPageChanged(page, position);
        }
        page.setVisibility(View.VISIBLE);
        if (old != null && old != page) {
            old.setVisibility(View.GONE);
            if (pageListener != null) {
                pageListener.onPageReleased(old, position - 1);
            }
        }
    }
}
