/*
 * Hosts the slider captcha page as a routed screen for tradeLine core, pageType slideCaptcha and
 * action jump. It reuses the fragment hosting of SimpleWebContainerActivity with a
 * SlideCaptchaContainerFragment. The static goUnbanUser is the entry point: it reads the captcha
 * URL from the static config, uses a built-in URL when the config has none, and routes to this
 * page from the app's top activity. The lifecycle and input overrides add NBS instrumentation
 * around the superclass calls, and PatchProxy may take over any method first.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.fragment.SlideCaptchaContainerFragment;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.zzrouter.annotation.Route;

import app.router.RouteHelper;

/**
 * 承载滑块验证页面的容器类
 */
@Route(action = "jump", pageType = "slideCaptcha", tradeLine = "core")
@NBSInstrumented
public class SlideCaptchaContainerActivity extends SimpleWebContainerActivity<SlideCaptchaContainerFragment> {

    /**
     * PatchRedirect.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Because the method is static, PatchProxy gets null as the instance and true as the static
     * flag, unlike the instance methods below.
     */
    public static void goUnbanUser() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1602, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Only a null URL triggers the fallback below; any other value from the config is used as
        // is.
        String antiCheatCaptchaUrl = StaticConfigDataUtils.INSTANCE.loadStaticConfig().anticheatslidercaptchaUrl;
        if (antiCheatCaptchaUrl == null) {
            antiCheatCaptchaUrl = "https://feentry.ralsavex.com/spam?clientid=anticheatslidercaptcha&source=native";
        }
        // The tradeLine, pageType and action match this class's @Route values, so the router can
        // map the jump here. url and autoCloseLoading are passed as string extras, the flag as the
        // string "1". Navigation starts from whatever activity is on top, so callers need no
        // Context.
        RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("slideCaptcha")
                .setAction("jump")
                .putString("url", antiCheatCaptchaUrl)
                .putString("autoCloseLoading", "1")
                .navigate(UtilExport.APP.getTopActivity());
    }

    @Override
    public SlideCaptchaContainerFragment newWebContainerFragment() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1601, new Class[0], SlideCaptchaContainerFragment.class);
        if (result.isSupported) {
            return (SlideCaptchaContainerFragment) result.result;
        }
        // The base onCreate calls this only when no fragment is found under getFragmentTag(), so a
        // new fragment is made only when none was restored.
        return new SlideCaptchaContainerFragment();
    }

    @Override
    public String getFragmentTag() {
        // Must stay the same across recreation, because the base class finds an existing fragment
        // by this tag.
        return "SlideCaptchaContainerFragment";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1596, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // The base onCreate finds or creates the fragment, so that work falls inside the create
        // instrumentation bracket.
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1597, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When PatchProxy takes over, its boxed Boolean is unboxed and returned in place of the
        // normal dispatch.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 1595, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(keyCode), event}, this, changeQuickRedirect, false, 1598, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1600, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1599, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1594, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
