/*
 * Hosts the short-video editing fragment in a full-screen window that keeps the screen on, and
 * hands touch and back-key handling to that fragment. onCreate reuses a fragment found under the
 * tag "VideoEditorFragment" or creates a new one, then places it in the common container. The
 * lifecycle and input overrides wrap the base calls in NBS instrumentation hooks, which run in
 * begin and end pairs around the call to super. The PermissionScene annotation declares camera,
 * microphone and external storage read and write for the "shortVideo" scene.
 */
package com.ralsavex.shortvideo.editor;

import android.Manifest;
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

import app.permission2.PermissionPolicy;
import app.permission2.PermissionScene;
import app.res2.LayoutIds;
import app.res2.ResourceIds;

/**
 * 短视频编辑页
 *
 */
@NBSInstrumented
@PermissionScene(sceneId = "shortVideo", sceneName = "短视频", items = {
        @PermissionPolicy(description = Manifest.permission.CAMERA),
        @PermissionPolicy(description = Manifest.permission.RECORD_AUDIO),
        @PermissionPolicy(description = Manifest.permission.WRITE_EXTERNAL_STORAGE),
        @PermissionPolicy(description = Manifest.permission.READ_EXTERNAL_STORAGE)
})
public class ShortVideoEditorActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ShortVideoEditorFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 87256, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // Full screen hides the status bar, and keep-screen-on stops the display from sleeping
        // while this window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(LayoutIds.layout_common);

        // Looking the fragment up by tag lets one that the FragmentManager restored after
        // recreation be reused instead of added a second time.
        fragment = (ShortVideoEditorFragment) getSupportFragmentManager().findFragmentByTag("VideoEditorFragment");
        if (null == fragment) {
            fragment = new ShortVideoEditorFragment();
        }
        // replace stores the fragment under the same tag it is looked up by.
        // commitAllowingStateLoss lets the commit go through even after state has been saved,
        // though that transaction may then be missing from the saved state.
        getSupportFragmentManager().beginTransaction()
                .replace(ResourceIds.common, fragment, "VideoEditorFragment")
                .commitAllowingStateLoss();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean needSlideBack() {
        // Both slide-back hooks return false, which turns slide-back off for this page in each
        // role the base activity asks about.
        return false;
    }

    @Override
    public boolean canSlideBackToMe() {
        return false;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87252, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87250, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 87251, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // The gesture hook sees every touch before normal dispatch, but the value returned is
        // still the base class's.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87255, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87254, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 87253, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // The key press is only recorded here, and handling is left to the base activity.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 87258, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // The fragment sees each touch that reaches the activity first, but its result is ignored
        // and the return value comes from super.
        if (fragment != null) {
            fragment.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87257, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // When the fragment exists, super.onBackPressed is not called, so whether the page closes
        // is up to the fragment's onBackPressedDispatch.
        if (fragment != null) {
            fragment.onBackPressedDispatch();
        } else {
            super.onBackPressed();
        }
    }
}
