/*
 * A web container activity that the router opens for the publish trade line, page type publishWeb
 * and action jump, and which receives a publishChainId route parameter. It supplies
 * PublishWebContainerFragment as its page, and that fragment ties the page to a publish chain.
 * Every override first lets a Robust patch take over through PatchProxy. Otherwise it reports
 * lifecycle, touch and key events to the NBS agent around the superclass call.
 */
package com.ralsavex.publish.zilean.web;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.webview.page.WebContainerActivity;
import com.ralsavex.module.webview.page.WebContainerFragment;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

/**
 * 跳转路由需要传递params的web容器
 */
@NBSInstrumented
@Route(action = "jump", pageType = "publishWeb", tradeLine = "publish")
@RouteParam
public class PublishParamWebContainerActivity extends WebContainerActivity {
    /**
     * Static redirect handle used by every PatchProxy lookup in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Filled by the router from the publishChainId route parameter; until then it holds Java's
     * default null.
     */
    @RouteParam(name = "publishChainId")
    private String publishChainId;

    @NonNull
    @Override
    public WebContainerFragment createWebContainerFragment() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83903, new Class[0],
                WebContainerFragment.class);
        if (result.isSupported) {
            return (WebContainerFragment) result.result;
        }
        // The fragment declares its own url and publishChainId route parameters, so the chain
        // binding happens there and not in this activity.
        return new PublishWebContainerFragment();
    }

    /**
     * Plain getter with no fallback, so callers see whatever value the router put in, or null.
     */
    public String getPublishChainId() {
        return publishChainId;
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83896, new Class[0], void.class).isSupported) {
            return;
        }
        // Stop is reported before super.onStop as a single call, not as a begin and end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 83897,
                new Class[]{MotionEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Recording the touch before dispatch means it is logged whether or not the view tree
        // consumes it.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 83898,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        // The begin and end hooks wrap super.onCreate, which is where the web container builds its
        // fragment.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83899, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The int is boxed for the Object array, and int.class keeps the declared parameter type
        // for the patch lookup.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect,
                false, 83900, new Class[]{int.class, KeyEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83901, new Class[0], void.class).isSupported) {
            return;
        }
        // Resume is timed across super.onResume, the same way as create, start and restart.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83902, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
}
