/*
 * Shows the image-picking guide page, sliding it in and out from the bottom, with the fragment
 * supplying all of the content. The fragment is attached in realOnCreate rather than in onCreate,
 * reusing one found under its tag. Back presses go to the fragment first, and finish has the
 * fragment release its publish chain. Whether slide-back is enabled depends on PublishFlags, and
 * the other lifecycle overrides wrap the super call with tracing calls.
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
import com.ralsavex.publish.pangu.fragment.PanguPublishGuideFragment;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.util.common.AppUtils;

/**
 * 盘古选图诱导发布组件
 */
@NBSInstrumented
@Deprecated
public class PanguPublishGuideActivity extends CheckLoginBaseActivity {
    /**
     * Static hook read by every PatchProxy guard in this class; when a guard reports the call as
     * supported, the method returns at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 诱导发布组件
     */
    private PanguPublishGuideFragment guideFragment;

    /**
     * The page sets no layout of its own; the fragment supplies the content. This is set before
     * super.onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 49416, new Class[]{Bundle.class},
                void.class).isSupported) {
            return;
        }
        NBSTraceEngine.startTracing(getClass().getName());
        setmIsNeedSetContentView(false);
        super.onCreate(savedInstanceState);
        // The status bar takes the gray page background color so that it matches the guide page.
        StatusBarUtils.setColor(this, AppUtils.appUtil().getColorById(R.color.colorViewBgGray));
        // Pairs with the exit animation in finish, so that the page rises from the bottom on entry
        // and drops back down on exit.
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.pangu_publish_guide_fake_anim);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Slide-back is allowed only when PublishFlags forbids dragging the guide page.
     */
    @Override
    public boolean needSlideBack() {
        return !PublishFlags.isCanDragGuidePage();
    }

    /**
     * The base class's realOnCreate runs first; the fragment is then attached, and a fragment
     * already held under the tag is reused.
     */
    @Override
    public void realOnCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49417, new Class[0], void.class).isSupported) {
            return;
        }
        super.realOnCreate();
        guideFragment = (PanguPublishGuideFragment) getSupportFragmentManager().findFragmentByTag("PanguPublishGuideFragment");
        if (guideFragment == null) {
            guideFragment = new PanguPublishGuideFragment();
        }
        // Fills android.R.id.content, since the activity sets no layout of its own;
        // commitAllowingStateLoss lets the commit proceed after state has been saved.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, guideFragment,
                "PanguPublishGuideFragment").commitAllowingStateLoss();
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49418, new Class[0], void.class).isSupported) {
            return;
        }
        // The publish chain is released only after super.finish, and only when the fragment was
        // created.
        super.finish();
        if (guideFragment != null) {
            guideFragment.releasePublishChain();
        }
        // overridePendingTransition must come after finish to apply to this exit; 0 leaves the
        // page underneath with no enter animation.
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49419, new Class[0], void.class).isSupported) {
            return;
        }
        // The fragment returns true when it consumed the back press; otherwise, or with no
        // fragment, the default handling closes the page.
        if (guideFragment == null || !guideFragment.onBackPressedDispatch()) {
            super.onBackPressed();
        }
    }

    /**
     * A supported patch result is returned as is; otherwise the key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{keyCode, event}, this, changeQuickRedirect, false,
                49421, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49420, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49424, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49422, new Class[0], void.class).isSupported) {
            return;
        }
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Only a stopped event is reported, and no end marker follows super.onStop.
     */
    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49423, new Class[0], void.class).isSupported) {
            return;
        }
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
