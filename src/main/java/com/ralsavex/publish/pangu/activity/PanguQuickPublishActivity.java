/*
 * Shows the quick-publish screen by putting one PanguQuickPublishFragment into the activity's
 * content area and routing back presses and finishing through it. onCreate sets the base-class
 * flags, runs the base setup, tints the status bar and plays a slide-up entry. realOnCreate then
 * attaches or reattaches the fragment, and finish and onBackPressed later use that reference. Each
 * method first offers its call to PatchProxy and returns at once when the result is supported;
 * onKeyDown turns this around and returns the patched value.
 */
package com.ralsavex.publish.pangu.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.ralsavex.base.page.CheckLoginBaseActivity;
import com.ralsavex.module.publish.R;
import com.ralsavex.publish.config.PublishFlags;
import com.ralsavex.publish.pangu.fragment.PanguQuickPublishFragment;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.util.common.AppUtils;

/**
 * 快捷发布页
 */
@NBSInstrumented
public class PanguQuickPublishActivity extends CheckLoginBaseActivity {
    /**
     * Shared redirect handle passed into every PatchProxy.proxy call in this class; it is read
     * here but never assigned.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only in realOnCreate, so it stays null if that never ran; finish and onBackPressed check
     * for null before using it.
     */
    private PanguQuickPublishFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 49434, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Tracing starts before any setup and its end mark is the last step of onCreate, so the
        // traced span covers the flags, the base setup, the status bar and the animation.
        NBSTraceEngine.startTracing(getClass().getName());
        // Both flags are set before super.onCreate, so they are already in place while the base
        // class's onCreate runs. The fragment supplies the content, and login on create is off
        // whenever PublishFlags.isEnabled() is true.
        setmIsNeedSetContentView(false);
        enableCheckLogin(!PublishFlags.isEnabled());
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, AppUtils.getResourceUtils().getColor(R.color.colorViewBgGray));
        //进入动画
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.pangu_publish_guide_fake_anim);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    @Override
    public void realOnCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49435, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.realOnCreate();
        // The class's simple name is the fragment tag, so the lookup and the replace use the same
        // key and only one instance sits under that tag.
        String simpleName = PanguQuickPublishFragment.class.getSimpleName();
        //重建的场景下 Fragment是同一个
        fragment = (PanguQuickPublishFragment) getSupportFragmentManager().findFragmentByTag(simpleName);
        if (fragment == null) {
            fragment = new PanguQuickPublishFragment();
        }
        // commitAllowingStateLoss does not throw if state is already saved, but the transaction
        // can then be lost when the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment, simpleName).commitAllowingStateLoss();
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49436, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The fragment is told after super.finish(), and the transition override comes last,
        // giving no enter animation for the screen beneath and a slide to the bottom for this one.
        super.finish();
        if (fragment != null) {
            fragment.finishPublishGuide();
        }
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49437, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //fragment 可拦截返回事件
        if (fragment == null || !fragment.onBackPressedDispatch()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Unlike the other methods, the normal path here runs when the patch result is not
        // supported; otherwise the patched Boolean is returned as is.
        PatchProxyResult proxyResult=com.meituan.robust.PatchProxy.proxy(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 49439, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (!proxyResult.isSupported) {
            return super.onKeyDown(keyCode, event);
        }
        return ((Boolean) proxyResult.result).booleanValue();
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49438, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Begin marks go before the super call and end marks after it, so each measured span
        // covers the framework work; onStop records only the stop, with no end mark.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49442, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49440, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49441, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
