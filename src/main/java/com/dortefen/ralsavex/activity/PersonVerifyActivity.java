/*
 * Hosts a PersonVerifyFragment for the "realPersonAuth" route, placing it directly in the window's
 * content area under the tag "verify_fragment". Because the fragment fills that area, init turns
 * off the base class's content-view setup. The activity lazily creates one FaceVerifySdkManager
 * and hands it out through getFaceVerifySdkManager. onActivityResult forwards results for
 * REQUEST_CODE_AUTHORIZE to that manager's onPrivacyResult. Each override first consults
 * PatchProxy and returns early when a patch handles the call.
 */
package com.dortefen.ralsavex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.fragment.person.FaceVerifySdkManager;
import com.dortefen.ralsavex.fragment.person.PersonVerifyFragment;
import com.ralsavex.base.page.CheckLoginBaseActivity;
import com.ralsavex.zzrouter.annotation.Route;

@Route(action = "jump", pageType = "realPersonAuth", tradeLine = "core")
@NBSInstrumented
public class PersonVerifyActivity extends CheckLoginBaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until the first getFaceVerifySdkManager call. After that, the same instance is returned
     * for the life of this activity object.
     */
    private FaceVerifySdkManager mFaceVerifySdkManager;
    @Override
    public void init() {
if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1009, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.init();
        // Called after super.init() so that this false value overrides anything the parent set
        // there.
        setmIsNeedSetContentView(false);
    }

    @Override
    public void realOnCreate() {
if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1008, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.realOnCreate();
        // After recreation the fragment manager still holds the fragment under "verify_fragment";
        // finding it here keeps a second copy from being added on top.
        PersonVerifyFragment fragment = (PersonVerifyFragment)getSupportFragmentManager().findFragmentByTag("verify_fragment");
        if (fragment == null) {
            fragment = new PersonVerifyFragment();
            // replace clears any fragment already in android.R.id.content before adding this one.
            // commitAllowingStateLoss avoids an exception if the state was already saved.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment, "verify_fragment").commitAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1004, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1001, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 1005, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1006, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1007, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 1002, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public FaceVerifySdkManager getFaceVerifySdkManager() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1011, new Class[0], FaceVerifySdkManager.class);
        if (result.isSupported) {
            return (FaceVerifySdkManager) result.result;
        }
        // Created on first use rather than in onCreate, so callers must go through this getter
        // instead of reading the field directly.
        if (mFaceVerifySdkManager == null) {
            mFaceVerifySdkManager = new FaceVerifySdkManager();
        }
        return mFaceVerifySdkManager;
    }

    /**
     * Code that launches the authorization screen must use this value for the result to reach
     * onPrivacyResult. For example, requestCode 1 is forwarded, while requestCode 2 is only seen
     * by super.
     */
    public static final int REQUEST_CODE_AUTHORIZE = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
// int.class and Integer.TYPE are the same Class object, so both int parameters are described
// identically.
if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 1010, new Class[]{int.class, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // super runs for every request code, including 1, before the manager is told.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_AUTHORIZE) {
            // Only the two codes are forwarded; the result Intent in data is not passed to the
            // manager.
            getFaceVerifySdkManager().onPrivacyResult(requestCode, resultCode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1003, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Create instrumentation brackets super.onCreate, so its recorded time includes the
        // parent's create work.
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }
}
