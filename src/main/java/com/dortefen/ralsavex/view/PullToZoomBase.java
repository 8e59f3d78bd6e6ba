package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Base of the pull-to-zoom views: a vertical layout whose header zooms when pulled, reporting the
 * scroll offset of its content to an {@link OnScrollListener}.
 */
public abstract class PullToZoomBase extends LinearLayout {

    /** Told the content's vertical scroll offset in pixels each time it changes. */
    public interface OnScrollListener {
        void onScroll(int y);
    }

    protected OnScrollListener onScrollListener;

    public PullToZoomBase(Context context) {
        this(context, null);
    }

    public PullToZoomBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    protected void notifyScroll(int y) {
        if (onScrollListener != null) {
            onScrollListener.onScroll(y);
        }
    }
}
