/*
 * Hosts an identity-verification screen: onCreate inflates the layout, puts a new
 * IdentityVerifyFragment into root_view and wires the header's left button to this activity's
 * onClick, which closes the screen through finish. finish asks that fragment to send its login
 * result when the fragment's isWechatLoginSuccess flag is set, so leaving through finish reports
 * the result before the activity closes. Every override first offers the call to PatchProxy and
 * returns early when it reports the call supported. Otherwise it runs the normal lifecycle path,
 * bracketed by NBS instrumentation calls.
 */
package com.ralsavex.login.page;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.zzrouter.annotation.Route;

import app.login.LayoutIds;
import app.login.ResourceIds;

@Route(action = "jump", pageType = "loginIdentityVerify", tradeLine = "core")
@NBSInstrumented
public class IdentityVerifyActivity extends BaseActivity {

    // Robust热修复的方法重定向入口
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Assigned only in onCreate and read in finish; the null check there covers finish running
     * when onCreate returned early through the patch path before this assignment.
     */
    public IdentityVerifyFragment identityVerifyFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A supported patch replaces the whole method, so nothing below runs, not even
        // super.onCreate or the fragment setup.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 50363,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_identity_verify);
        identityVerifyFragment = new IdentityVerifyFragment();
        // There is no savedInstanceState check, so on recreation whatever fragment the manager
        // restored into root_view is replaced by this new instance, and the field points at the
        // one now shown.
        getSupportFragmentManager().beginTransaction().replace(ResourceIds.root_view, identityVerifyFragment).commitAllowingStateLoss();
        initHeader();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initHeader(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50364, new Class[0], void.class).isSupported) {
            return;
        }
        // The activity itself is the listener; onClick maps this id to finish.
        findViewById(ResourceIds.img_head_bar_left).setOnClickListener(this);
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50365, new Class[0], void.class).isSupported) {
            return;
        }
        // The result is sent before super.finish, and only when the fragment exists and its flag
        // is true; otherwise the screen closes silently.
        if (identityVerifyFragment != null && identityVerifyFragment.isWechatLoginSuccess) {
            identityVerifyFragment.sendLoginResult();
        }
        super.finish();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 50366, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        // Base click handling runs first for every view, then the header id is checked.
        super.onClick(v);
        int id = v.getId();
        if(id == ResourceIds.img_head_bar_left){
            // Closing goes through the overridden finish above, so the login-result check still
            // runs.
            finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 50358,
                new Class[]{MotionEvent.class}, boolean.class);
        if (result.isSupported) {
            // For boolean overrides the patch also supplies the return value, unboxed from
            // result.result.
            return (Boolean) result.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect,
                false, 50360, new Class[]{int.class, KeyEvent.class}, boolean.class);
        if (result.isSupported) {
            // As in dispatchTouchEvent, a supported patch decides whether the key event counts as
            // handled.
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50362, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50361, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50359, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50357, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
