/*
 * Shows a web page in a nested-scroll web view that shares touch gestures with scrollable
 * ancestors, and forwards home tab double clicks to the page. onCreateView wraps the base view in
 * a FrameLayout that records touch positions and registers the fragment with the AlraTor registry.
 * onDestroyView unregisters it, so each created view is registered once. While registered,
 * onDoubleClick invokes script in the container for tab index 1 when the parent market wrapper is
 * visible. The nested CyNestedScrollWebView claims each gesture from its nearest scrolling
 * ancestor on touch down and hands it back when horizontal scrolling hits an edge.
 */
package com.ralsavex.community;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.community.business.home.caller.IHomeTabDoubleClickCaller;
import com.ralsavex.module.market.business.home.MarketWebWrapperFragment;
import com.ralsavex.module.webview.container.buz.bridge.JSMethodParam;
import com.ralsavex.module.webview.container.widget.NestedScrollWebView;
import com.ralsavex.module.webview.page.WebContainerFragment;

import app.log.ZLog;
import alrator.AlraTor;

@NBSInstrumented
public class CyWebContainerFragment extends WebContainerFragment implements IHomeTabDoubleClickCaller {
    /**
     * Passed as the first argument to invokeJs on a double click; it is public and is not assigned
     * anywhere in this class.
     */
    public String mMarketHomeTabDoubleClickCallback;

    /**
     * Supplies the touch-coordinating subclass in place of a plain NestedScrollWebView.
     */
    @Override
    public NestedScrollWebView getWebView(Context context) {
        return new CyNestedScrollWebView(context);
    }

    /**
     * Touch slop in pixels from the device ViewConfiguration, read in onCreateView.
     */
    private int scaledTouchSlop; // 判断滚动距离
    /**
     * The start coordinates are written on every ACTION_DOWN and read on the following ACTION_MOVE
     * events.
     */
    private float startX; // 按下时的 x 值
    private float startY; // 按下时的 y 值

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);

        scaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // The wrapper only observes events: it records the down position and the move distances,
        // and it always returns the default FrameLayout result, so interception works as in a
        // plain FrameLayout.
        FrameLayout frameLayout = new FrameLayout(inflater.getContext()) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 记录按下时的坐标
                        startX = ev.getX();
                        startY = ev.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // 判断手势方向
                        float dx = Math.abs(ev.getX() - startX);
                        float dy = Math.abs(ev.getY() - startY);

                        // 如果 x 滚动距离大于 y 滚动距离
                        if (dx > dy) {
                            dx = Math.abs(dx);
                            if (dx > scaledTouchSlop) { // 如果 x 轴滚动距离大于 scaledTouchSlop
                            }
                        }
                        break;
                }
                return super.onInterceptTouchEvent(ev);
            }
        };
        // The base fragment's view becomes the only child of the wrapper, and onCreateView returns
        // the wrapper.
        frameLayout.addView(super.onCreateView(inflater, container, savedInstanceState));

        // 注册服务
        AlraTor.getInstance().register(this);

        NBSFragmentSession.fragmentOnCreateViewEnd(this);

        return frameLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // 解绑服务
        AlraTor.getInstance().unregister(this);
    }

    @Override
    public void onDoubleClick(int tabIndex) {
        // Acts only when all of these hold: the parent fragment is a MarketWebWrapperFragment, it
        // reports itself visible, the tab index is 1 and the container layout exists. For example,
        // a double click on tab 0 does nothing.
        Fragment parent = getParentFragment();
        if (parent instanceof MarketWebWrapperFragment) {
            boolean isVisibility = ((MarketWebWrapperFragment) parent).isVisibility();
            if (isVisibility && 1 == tabIndex) {
                if (getWebContainerLayout() != null) {
                    getWebContainerLayout().invokeJs(
                            mMarketHomeTabDoubleClickCallback,
                            new JSMethodParam("0", "双击操作", null)
                    );
                }
            }
        }
    }

    public static class CyNestedScrollWebView extends NestedScrollWebView {
        public CyNestedScrollWebView(Context context) {
            super(context);
        }

        /**
         * Walks up the parents until it finds a ViewPager, AbsListView, ScrollView,
         * HorizontalScrollView or RecyclerView. It returns null for a detached view, and it
         * returns the first non-View parent if the chain reaches one before any scroller.
         */
        private ViewParent findViewParentIfNeed(View view) {
            ViewParent candidate = view.getParent();
            if (candidate == null) {
                return null;
            } else if (
                    candidate instanceof ViewPager
                            || candidate instanceof AbsListView
                            || candidate instanceof ScrollView
                            || candidate instanceof HorizontalScrollView
                            || candidate instanceof RecyclerView
            ) {
                // 找到可滚动的父容器
                return candidate;
            } else if (candidate instanceof View) {
                // 递归向上寻找
                return findViewParentIfNeed((View) candidate);
            } else {
                return candidate;
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // On touch down the nearest scroller is told not to intercept. ViewGroup passes this
            // request on to its own parents, so ancestors above it also stop intercepting for the
            // rest of the gesture.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                ViewParent parent = findViewParentIfNeed(this);
                ZLog.info("CyWebContainer#onTouchEvent --- " + parent);
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            }
            return super.onTouchEvent(event);
        }

        @Override
        public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
            // Only a horizontal clamp, where the page has hit its left or right edge, re-enables
            // interception so a scrolling ancestor such as a ViewPager can take over the swipe.
            // Vertical clamps leave the gesture with the web view.
            if (clampedX) {
                ViewParent parent = findViewParentIfNeed(this);
                ZLog.info("CyWebContainer#onOverScrolled --- " + parent);
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
            }
            super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        }

    }

    /**
     * As in onResume, the instrumentation begin and end calls bracket the super call.
     */
    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }
}
