/*
 * Lets a page close with a swipe from its left edge. dispatchTouchEvent checks each touch. A
 * gesture counts only if its ACTION_DOWN falls in edgeRect, or lands while a slide offset is still
 * nonzero, and the page is registered in PageRegistry. Such a gesture goes to a lazily built
 * SlideTouchHandler, but only while the global switch is on, no fragment is on the back stack and
 * slideActive holds. The handler calls back onSlideScroll with offsets and finishSlide to close.
 * onSlideScroll builds a SlideBackHelper once, from the view the registry returns for this page,
 * and places its background view at the bottom of the decor. onResume registers the page under
 * getPageKey() and onDestroy removes it, so a touch before the first onResume finds no entry and
 * is dispatched normally.
 */
package com.ralsavex.base.page.lib;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.lib.slide.SlideBackHelper;
import com.ralsavex.base.page.lib.slide.SlideScrollListener;
import com.ralsavex.base.page.lib.slide.SlideFinishListener;
import com.ralsavex.base.page.lib.slide.SlideTouchHandler;
import com.ralsavex.base.page.lib.slide.PageRegistry;
import com.ralsavex.base.page.lib.impl.PageEntry;
import com.ralsavex.util.common.DeviceHelper;

/**
 * Description: 支持侧滑关闭页面效果的Activity
 *
 */
public class ZZSlideBackActivity extends FragmentActivity implements SlideScrollListener, SlideFinishListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Static, so one value covers every instance. The class initializer sets it once and no code
     * shown changes it afterwards.
     */
    private static boolean slideEnabled = true; //控制开关：是否支持滑动返回
    /**
     * Set on the first call to ensureSlideView, before the lookup. A lookup that finds no page
     * view is therefore not attempted again for this instance.
     */
    private boolean slideViewInitialized;

    static {
        initSlideEnabled();
    }

    /**
     * is slide back still usable for this page.
     */
    private boolean slideActive = true;

    /**
     * is touching index in slideview(edge).
     */
    private boolean touchInSlide = false;

    private SlideBackHelper slideView;
    private SlideTouchHandler touchHandler;

    /**
     * A strip on the left edge, dp2px(15) wide, running from dp2px(60) below the top to dp2px(60)
     * above the second value of getScreenSize(). It is computed once per instance at construction.
     * For example, if dp2px gives 180 for 60 and 45 for 15 and that value is 2400, the rect is (0,
     * 180, 45, 2220).
     */
    private Rect edgeRect = new Rect(0,
            DeviceHelper.getDimensionUtil().dp2px(60),
            DeviceHelper.getDimensionUtil().dp2px(15),
            DeviceHelper.getDeviceUtil().getScreenSize()[1] - DeviceHelper.getDimensionUtil().dp2px(60));
    /**
     * The last offset passed to onSlideScroll. While it is nonzero, an ACTION_DOWN anywhere counts
     * as an edge touch, so a slide in progress can be grabbed again.
     */
    private float slideOffset;

    private static void initSlideEnabled() {
        // Every method here starts with PatchProxy.proxy. When it reports isSupported, the
        // redirected result replaces the whole body. Here that would also skip the brand check and
        // leave slideEnabled true.
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25331, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String brand = DeviceHelper.getDeviceUtil().getBrand();
        // oppo、vivo 在 API 24 以下不支持滑动返回
        if (DeviceHelper.getDeviceUtil().getSdkInt() < 24 && ("oppo".equalsIgnoreCase(brand) || "vivo".equalsIgnoreCase(brand))) {
            slideEnabled = false;
        }
    }

    /**
     * 由子类重写以控制注册页面时是否传入DecorView
     *
     * @return 传入DecorView时返回true
     */
    public boolean shouldShowDecor() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 25332, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Every event is tested, but isEdgeTouch can only be true for an ACTION_DOWN. Later events
        // of the same gesture ride on the flag.
        touchInSlide = touchInSlide || isEdgeTouch(ev);
        // If any condition fails, the event goes to normal dispatch. ACTION_UP or ACTION_CANCEL
        // still clears the flag, so the next gesture is tested afresh. A Throwable from dispatch
        // is swallowed and reported as not consumed.
        if (!slideEnabled || !isAtRoot() || !touchInSlide || !slideActive) {
            // 如果手势开关控制没打开，或者不在页面栈的最底层
            if (ev.getAction() == MotionEvent.ACTION_UP
                    || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                touchInSlide = false;
            }
            try {
                return super.dispatchTouchEvent(ev);
            } catch (Throwable throwable) {
                return false;
            }
        }
        // Built on the first qualifying gesture and then reused. It gets the android.R.id.content
        // view and this activity in both listener slots, so scroll and finish callbacks come back
        // here.
        if (touchHandler == null) {
            // 初始化触摸事件处理器
            touchHandler = SlideTouchHandler.Factory.create(this.findViewById(android.R.id.content), this, this);
        }
        // Cleared before routing. The current UP or CANCEL is still handed to the handler below,
        // because the check above has already passed.
        if (ev.getAction() == MotionEvent.ACTION_UP
                || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            touchInSlide = false;
        }
        try {
            PageEntry pageEntry = PageRegistry.Instance.getInstance().getPage(getPageKey());
            View slideView = pageEntry != null && pageEntry.getPage() != null ? pageEntry.getPage().getView() : null;
            // With no page view for this key, slideActive is switched off for good and the event
            // is dispatched normally.
            if (slideView == null) {
                slideActive = false;
                return super.dispatchTouchEvent(ev);
            }
            // The handler sees the event first. Only when it returns false does normal dispatch
            // run, so children never receive a consumed slide event.
            return touchHandler.handleTouchEvent(ev) || super.dispatchTouchEvent(ev);
        } catch (Throwable throwable) {
            return false;
        }

    }

    /**
     * 是否位于页面栈的最底层
     *
     * @return 位于页面栈的最底层时返回true，否则返回false
     */
    public boolean isAtRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25333, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Any back-stack entry makes this false, which turns edge sliding off. A null fragment
        // manager counts as root.
        return getSupportFragmentManager() == null || getSupportFragmentManager().getBackStackEntryCount() < 1;
    }

    /**
     * 触点是否位于Slide范围
     *
     * @param ev 触摸事件对象
     * @return 按下位置在Slide范围内且页面已注册时返回true
     */
    public boolean isEdgeTouch(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 25334, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only ACTION_DOWN can start a slide. For example, with edgeRect (0, 180, 45, 2220), a
        // down at (10, 500) passes, while a down at (100, 500) passes only if slideOffset is
        // nonzero. A null event gives false.
        boolean result1 = (ev != null) && ev.getAction() == MotionEvent.ACTION_DOWN &&
                (edgeRect.contains((int) ev.getX(), (int) ev.getY()) || slideOffset != 0);
        if (result1) {
            // Even an in-range down is rejected unless the registry holds an entry with a page for
            // this key.
            PageEntry pageEntry = PageRegistry.Instance.getInstance().getPage(getPageKey());
            return pageEntry != null && pageEntry.getPage() != null;
        }
        return result1;
    }


    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25335, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Runs before super.onResume. The pageRegistered flag makes repeated resumes a no-op.
        registerSlidePage();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25336, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Removes the entry under the same key that registerSlidePage used.
        unregisterSlidePage();
        super.onDestroy();
    }

    private boolean pageRegistered;

    /**
     * 向页面代理注册自身
     */
    private void registerSlidePage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25337, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // pageRegistered is never cleared, so an instance registers at most once, even after
        // unregistering in onDestroy.
        if (pageRegistered) {
            return;
        }
        pageRegistered = true;
        if (shouldShowDecor()) {
            PageRegistry.Instance.getInstance().register(getPageKey(), getWindow().getDecorView());
        } else {
            PageRegistry.Instance.getInstance().register(getPageKey(), null);
        }
    }

    /**
     * 解除向页面代理注册自身
     */
    private void unregisterSlidePage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25338, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PageRegistry.Instance.getInstance().unregister(getPageKey());
    }

    /**
     * 生成页面key
     *
     * @return 页面key
     */
    public final String getPageKey() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25339, new Class[0], String.class);
        // Final, so registration, lookups and removal always agree on one key. That key is
        // toString() unless the redirect supplies one.
        return result.isSupported ? (String) result.result : toString();
    }

    @Override
    public void finishSlide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25340, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        finish();
        // Zero enter and exit animations, so only the slide's own motion is seen as the page
        // closes.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onSlideScroll(View view, int offset, int distance) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(offset), new Integer(distance)}, this, changeQuickRedirect, false, 25341, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The helper is built lazily on the first scroll callback rather than at creation.
        if (slideView == null) {
            ensureSlideView();
        }
        // The offset is forwarded only if the helper implements SlideScrollListener. It is
        // recorded after forwarding either way.
        if (slideView instanceof SlideScrollListener) {
            ((SlideScrollListener) slideView).onSlideScroll(view, offset, distance);
        }
        slideOffset = offset;
    }

    private void ensureSlideView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25342, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (slideViewInitialized) {
            return;
        }
        slideViewInitialized = true;
        ViewGroup decor = (ViewGroup) getWindow().getDecorView();
        PageEntry pageEntry = PageRegistry.Instance.getInstance().getPage(getPageKey());
        View slideView = pageEntry != null && pageEntry.getPage() != null ? pageEntry.getPage().getView() : null;
        if (slideView != null) {
            // Built from the registered page's view. Its background view, if any, starts GONE and
            // is inserted at index 0 of the decor, so it draws beneath the existing content.
            this.slideView = SlideBackHelper.Creator.getInstance().create(this, slideView);
            if (this.slideView.getBackgroundView() != null) {
                this.slideView.getBackgroundView().setVisibility(View.GONE);
                decor.addView(this.slideView.getBackgroundView(), 0);
            }
        }
    }
}
