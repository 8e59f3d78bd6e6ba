/*
 * A list view that shows one caller-given view as a header and clips it while the list scrolls,
 * giving a parallax effect. setParallaxView wraps the view in a CustomRelativeWrapper, adds that
 * wrapper as a header and registers it with a ParallaxHelper. Each onScrollChanged passes the
 * wrapper's negated top to the helper. init registers this list as the helper's scroll event, so
 * helper results come back through onScroll. onScroll sets the wrapper's clip and forwards the
 * event to any listener given to setScrollEvent. Parameters are stored in the helper, not here.
 */
package com.dortefen.ralsavex.components.parallaxlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.components.swipemenulistview.SwipeMenuListView;

/**
 * 带有parallaxScroll的ListView
 */
public class ParallaxListView extends SwipeMenuListView
        implements
            ParallaxScrollEvent,
            ParallaxView {

    public static ChangeQuickRedirect changeQuickRedirect;

    private ParallaxHelper mHelper;
    private ParallaxScrollEvent mScrollEvent;
    private View mParallaxView;
    private CustomRelativeWrapper mParallaxWrapper;

    public ParallaxListView(Context context) {
        super(context);
        mHelper = new ParallaxHelper(context, null);
        init();
    }

    public ParallaxListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = new ParallaxHelper(context, attrs);
        init();
    }

    public ParallaxListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHelper = new ParallaxHelper(context, attrs);
        init();
    }

    private void init() {
        // When a Robust patch is loaded for this method, PatchProxy reports isSupported and the
        // patched code runs instead; the other guarded methods follow the same pattern.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4250, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mHelper.setParallaxScrollEvent(this);
    }

    @Override
    public Parameters getParameters() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4254, new Class[0], Parameters.class);
        if (proxyResult.isSupported) {
            return (Parameters) proxyResult.result;
        }

        return mHelper.getParameters();
    }

    @Override
    public void onScroll(double alpha, double parallaxLength, View v) {
        if (PatchProxy.proxy(new Object[]{new Double(alpha), new Double(parallaxLength), v}, this, changeQuickRedirect, false, 4253, new Class[]{Double.TYPE, Double.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }

        // The clip takes whole pixels, so the parallax length is rounded, e.g. 12.6 becomes 13.
        this.mParallaxWrapper.setClipY(Math.round((float) parallaxLength));

        if (mScrollEvent != null) {
            // The listener gets the caller's own view rather than the wrapper.
            mScrollEvent.onScroll(alpha, parallaxLength, mParallaxView);
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (PatchProxy.proxy(new Object[]{new Integer(l), new Integer(t), new Integer(oldl), new Integer(oldt)}, this, changeQuickRedirect, false, 4251, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Before setParallaxView there is no wrapper, so the helper is not fed; the header's top
        // falls below zero as it scrolls up, so negating it gives the distance scrolled, e.g. top
        // -40 sends 40.
        if (mParallaxWrapper != null) {
            this.mHelper.onScrollChanged(-this.mParallaxWrapper.getTop());
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public void setParallaxView(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4252, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        mParallaxView = v;
        // The wrapper, not the view itself, becomes the header, so clipping and position tracking
        // act on the wrapper.
        mParallaxWrapper = new CustomRelativeWrapper(getContext());
        mParallaxWrapper.addView(mParallaxView);
        addHeaderView(mParallaxWrapper);

        mHelper.registerParallax(mParallaxWrapper);
    }

    @Override
    public void setParameters(Parameters params) {

        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 4255, new Class[]{Parameters.class}, Void.TYPE).isSupported) {
            return;
        }

        mHelper.setParameters(params);
    }

    @Override
    public void setScrollEvent(ParallaxScrollEvent scrollEvent) {
        this.mScrollEvent = scrollEvent;
    }
}
