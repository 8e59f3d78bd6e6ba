/*
 * A HorizontalScrollView that passes each scroll change to at most one listener, after the
 * superclass has processed it. The listener receives the view plus the new and old offsets.
 */
package com.ralsavex.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class HomeHorizontalScrollView extends HorizontalScrollView {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds a single listener; setScrollViewListener replaces it, and null turns forwarding off.
     */
    public ScrollViewListener scrollViewListener = null;


    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        // Each coordinate is boxed for the PatchProxy call; a supported patch replaces the
        // superclass call as well.
        if (PatchProxy.proxy(new Object[]{new Integer(x), new Integer(y), new Integer(oldX), new Integer(oldY)}, this, changeQuickRedirect, false, 45776, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The superclass runs first, so the listener sees the view's scroll state already updated.
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldX, oldY);
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public HomeHorizontalScrollView(Context context) {
        super(context);
    }

    public HomeHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * The offsets are in pixels, as the platform's onScrollChanged reports them.
     */
    public interface ScrollViewListener {
        void onScrollChanged(HomeHorizontalScrollView scrollView,
                             int x, int y, int oldX, int oldY);
    }
}
