/*
 * Shows the inherited web view inside a FrameLayout that records where each touch starts and
 * measures horizontal drags, yet leaves interception to the default FrameLayout logic.
 * onCreateView builds that wrapper, reads the touch slop it compares against, and registers the
 * fragment with ZRouter; onDestroyView unregisters it. A double click reaches the page's JS
 * callback only from tab index 1 while the parent market wrapper is visible. The other lifecycle
 * overrides bracket their super calls with NBS instrumentation timing calls.
 */
package com.ralsavex.community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.webview.WebviewAPI;
import com.dortefen.ralsavex.webview.WebviewFragment;
import com.ralsavex.router.ZRouter;
import com.ralsavex.module.community.business.home.caller.IHomeTabDoubleClickCaller;
import com.ralsavex.module.market.business.home.MarketWebWrapperFragment;

@NBSInstrumented
public class CyWebFragment extends WebviewFragment implements IHomeTabDoubleClickCaller {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Origin of the current gesture, written on ACTION_DOWN and read on each ACTION_MOVE by the
     * wrapper.
     */
    private float startX, startY;

    /**
     * Device touch slop in pixels, set in onCreateView before the wrapper exists.
     */
    private int touchSlop;

    /**
     * The view from WebviewFragment.onCreateView becomes the wrapper's only child, so the returned
     * root is the wrapper rather than the web view.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 27513, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass()
                .getName(), "com.ralsavex.community.CyWebFragment", container);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        FrameLayout wrapper = new FrameLayout(inflater.getContext()) {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 27521, new Class[]{MotionEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = ev.getX();
                        startY = ev.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Example: down at (100, 200), move to (140, 210) gives x = 40, y = 10, a
                        // horizontal drag once 40 exceeds touchSlop.
                        float x = Math.abs(ev.getX() - startX);
                        float y = Math.abs(ev.getY() - startY);
                        if (x > y && x > touchSlop) {
                            // horizontal drags are still left to the default handling
                        }
                }
                // Every event ends here, so the result is whatever FrameLayout decides; the
                // recorded values don't change it.
                return super.onInterceptTouchEvent(ev);
            }
        };
        wrapper.addView(super.onCreateView(inflater, container, savedInstanceState));
        // Paired with unregister in onDestroyView, so each created view adds one registration and
        // each destroyed view removes one.
        ZRouter.getInstance().register(this);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ralsavex.community.CyWebFragment");
        return wrapper;
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27514, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        ZRouter.getInstance().unregister(this);
    }

    /**
     * Answers only when the parent is a visible MarketWebWrapperFragment, the click came from tab
     * index 1, and mAPI from the superclass is set; fromTabIndex 0 or a hidden parent does
     * nothing.
     */
    @Override
    public void onDoubleClick(int fromTabIndex) {
        if (PatchProxy.proxy(new Object[]{new Integer(fromTabIndex)}, this, changeQuickRedirect, false, 27515, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof MarketWebWrapperFragment) {
            boolean canHandle = ((MarketWebWrapperFragment) parentFragment).isVisibility();
            if (canHandle) {
                if (1 == fromTabIndex && null != mAPI) {
                    // Sends code "0" with a JS map built from the same code to the callback held
                    // in mMarketHomeTabDoubleClickCallback.
                    mAPI.callbackJsObj(mAPI.mMarketHomeTabDoubleClickCallback, "0", WebviewAPI.getJSMap("0", "双击操作"));
                }
            }
        }
    }

    /**
     * Begin and end calls surround super.onStart so the instrumentation times the inherited start
     * work; onResume follows the same pattern.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27516, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass()
                .getName(), "com.ralsavex.community.CyWebFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ralsavex.community.CyWebFragment");
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27517, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentSessionResumeBegin(getClass()
                .getName(), "com.ralsavex.community.CyWebFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.ralsavex.community.CyWebFragment");
    }

    /**
     * Pause is reported with the current isVisible value before the superclass pauses.
     */
    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27519, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27518, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Tracing starts before super.onCreate so the inherited creation work falls inside it, and is
     * closed right after.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 27520, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }
}
