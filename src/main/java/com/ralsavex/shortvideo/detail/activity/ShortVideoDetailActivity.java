/*
 * Hosts the short-video detail page: the activity sets no layout of its own and places a single
 * ShortVideoDetailFragment over the window content, handing it the launching intent's extras as
 * arguments. Lifecycle and input callbacks pass through monitoring hooks around the base-class
 * calls. finish tells the fragment to finish before the activity closes. A flag shared by onResume
 * and onPause keeps the red-packet show statistic reporting only until one report call returns
 * true.
 */
package com.ralsavex.shortvideo.detail.activity;

import android.graphics.drawable.ColorDrawable;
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
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.shortvideo.detail.fragment.ShortVideoDetailFragment;
import com.ralsavex.zzrouter.annotation.Route;

import app.redpacket.control.RedPacketManager;

/**
 * The router opens this activity for a jump action with page type shortVideoDetail in the
 * shortVideo trade line.
 */
@NBSInstrumented
@Route(action = "jump", pageType = "shortVideoDetail", tradeLine = "shortVideo")
public class ShortVideoDetailActivity extends BaseActivity {
    private ShortVideoDetailFragment mFragment;
    /**
     * Read by every PatchProxy.proxy call below; when a redirect reports a call as supported, the
     * method body is skipped and the redirect's result is used instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This flag and the two after it are fixed at false for this page, whatever its state.
     */
    @Override
    public boolean canSlideBackToMe() {
        return false;
    }

    @Override
    public boolean needSlideBack() {
        return false;
    }

    @Override
    public boolean isNeedImmersionStatusBar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 86651, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // Window flag 128 is added and the window background is painted opaque black, so any area
        // the fragment leaves uncovered shows black.
        getWindow().addFlags(128);
        getWindow().setBackgroundDrawable(new ColorDrawable(0xFF000000));
        if (mFragment == null) {
            mFragment = new ShortVideoDetailFragment();
        }
        // The extras go to the fragment unchanged; if the intent carried none, getExtras gives
        // null and so do the fragment's arguments.
        mFragment.setArguments(getIntent().getExtras());
        // android.R.id.content places the fragment directly in the window's content view;
        // commitAllowingStateLoss avoids an exception if state was already saved, but such a
        // transaction can be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, mFragment).commitAllowingStateLoss();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86654, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The fragment runs its own finish first, so its teardown happens before the activity
        // closes; the null check covers a call before onCreate set the field.
        if (mFragment != null) {
            mFragment.finish();
        }
        super.finish();
    }

    /**
     * Holds the last result of RedPacketManager.reportShowStat; once it is true, neither onResume
     * nor onPause reports again for this instance, while a false result leaves the report to be
     * retried at the next resume or pause.
     */
    private boolean redPackage64traceShowPv = false;

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86652, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        if (!redPackage64traceShowPv) {
            redPackage64traceShowPv = RedPacketManager.reportShowStat(true);
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86653, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        if (!redPackage64traceShowPv) {
            redPackage64traceShowPv = RedPacketManager.reportShowStat(true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 86647, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The gesture monitor sees each event before normal dispatch; the return value still comes
        // only from the base class.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86646, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), keyEvent}, this, changeQuickRedirect, false, 86649, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86650, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86648, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
}
