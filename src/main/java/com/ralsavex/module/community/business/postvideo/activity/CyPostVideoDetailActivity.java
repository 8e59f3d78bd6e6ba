/*
 * Shows the post video detail page by hosting one CyPostVideoDetailFragment as the whole content
 * view and passing it the launching intent's extras as arguments. The window is kept awake and
 * painted black, and slide-back is turned off both from and to this page. Every override first
 * asks the patch proxy; when a patch reports it handled the call, the method returns at once
 * without running its own body or the super call. The instrumentation calls wrap the super calls
 * so lifecycle and input events are recorded around the normal handling. finish() lets the
 * fragment finish before the activity does.
 */
package com.ralsavex.module.community.business.postvideo.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.community.business.postvideo.fragment.CyPostVideoDetailFragment;
import com.ralsavex.zzrouter.annotation.Route;

/**
 * @Description: 帖子视频详情页
 */
@Route(action = "jump", pageType = "postVideoDetail", tradeLine = "community")
@NBSInstrumented
public class CyPostVideoDetailActivity extends BaseActivity {
    /**
     * Every PatchProxy.proxy call in this class reads this field; when the result reports
     * isSupported, that method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Created lazily in onCreate and used again in finish(), which has to cope with it still being
     * null.
     */
    private CyPostVideoDetailFragment mFragment;

    @Override
    public boolean isNeedImmersionStatusBar() {
        return false;
    }

    /**
     * With canSlideBackToMe() also returning false, slide gestures are off in both directions for
     * this page.
     */
    @Override
    public boolean needSlideBack() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A patched onCreate skips everything below, including super.onCreate and the fragment
        // transaction.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 54143, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        // The begin and end calls bracket super.onCreate and the fragment setup, so the recorded
        // create time includes attaching the fragment.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // 设置不锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The window is painted black underneath the fragment's content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));

        // An instance that already exists is reused rather than replaced.
        if (mFragment == null) {
            mFragment = new CyPostVideoDetailFragment();
        }
        // All intent extras go to the fragment unchanged; when the intent has no extras,
        // getExtras() returns null and the fragment gets null arguments.
        mFragment.setArguments(getIntent().getExtras());
        // Replacing into android.R.id.content makes the fragment the whole page with no layout
        // file. commitAllowingStateLoss lets the commit go through even after state was saved, but
        // the transaction may then be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, mFragment).commitAllowingStateLoss();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * @Desc：不能侧滑回到上一页
     */
    @Override
    public boolean canSlideBackToMe() {
        return false;
    }

    @Override
    public void finish() {
        // The fragment's finish runs first, while the activity has not yet begun finishing itself.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54144, new Class[0], void.class).isSupported) {
            return;
        }
        if (mFragment != null) {
            mFragment.finish();
        }
        super.finish();
    }

    // ########## NBS ##########
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Boolean-returning hooks return the patch's result, unboxed, in place of the normal
        // dispatch.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 54138, new Class[]{MotionEvent.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // The gesture is recorded first; the return value comes only from the normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54139, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54137, new Class[0], void.class).isSupported) {
            return;
        }
        // Unlike onStart, only one instrumentation call is made here, and it runs before
        // super.onStop.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{i, keyEvent}, this, changeQuickRedirect, false, 54140, new Class[]{int.class, KeyEvent.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // The key code is recorded before the default key handling decides the return value.
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54141, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54142, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
}
