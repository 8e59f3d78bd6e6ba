/*
 * Hosts TakeIDCardFragment in the window content to take an ID card photo or, when type is "2",
 * the other photo mode, passing on the route parameters. onCreate reuses the fragment restored
 * under the tag "take_id_card" or builds a new one from the fields. It keeps that fragment in
 * takeIdCardFragment so onBackPressed can hand it the back key. The class declares the camera
 * permission for its permission scene, and every method except needSlideBack starts with a
 * PatchProxy redirect check.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.fragment.TakeIDCardFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.permission2.PermissionScene;
import app.permission2.PermissionPolicy;

/**
 * 用来拍摄身份证正反面照片的Activity
 */
@NBSInstrumented
@Route(action = "jump", pageType = "takeIDCard", tradeLine = "core")
@RouteParam
@PermissionScene(
        sceneName = "实人认证",
        sceneId = "realPersonAuth",
        items = {
                @PermissionPolicy(description = "android.permission.CAMERA")
        }
)
public class TakeIDCardActivity extends TempBaseActivity {
    // Patch redirect handle for this class: a proxy result that reports isSupported replaces the
    // method body.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 为了区分是拍身份证还是拍自拍照
     */
    public static final String TAKE_ID_CARD = "1";
    public static final String TAKE_PHOTO = "2";

    // Each field takes the route parameter named in its annotation; switchCamera is read from
    // "swithCamrea", so a caller must use that spelling.
    @RouteParam(name = "isFront")
    private boolean isFront;
    @RouteParam(name = "tip")
    private String tip;
    @RouteParam(name = "quality")
    private int quality;
    @RouteParam(name = "width")
    private int width;
    @RouteParam(name = "path")
    private String path;
    // The default "1" equals TAKE_ID_CARD, so a route without a type passes "1" to the fragment.
    @RouteParam(name = "type")
    private String type = "1";
    @RouteParam(name = "swithCamrea")
    private boolean switchCamera;
    // Set in onCreate from the restored or new fragment; onBackPressed delegates to it while the
    // back stack is empty.
    public TakeIDCardFragment takeIdCardFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1654, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        FragmentManager manager = this.getSupportFragmentManager();
        // After recreation the FragmentManager restores the fragment under this tag, so it is
        // reused instead of being added twice; the tag must match the one given to replace below.
        takeIdCardFragment = (TakeIDCardFragment) manager.findFragmentByTag("take_id_card");
        if (takeIdCardFragment == null) {
            // The route parameter fields must hold their values by now, since they go straight to
            // obtain; any that were never set pass false, null or 0.
            takeIdCardFragment = TakeIDCardFragment.obtain(isFront, tip, quality, width, path, type, switchCamera);
            manager.beginTransaction().replace(android.R.id.content, takeIdCardFragment, "take_id_card").commitAllowingStateLoss();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean needSlideBack() {
        // No patch check here; every call returns false to the base class.
        return false;
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1655, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // With back stack entries present, the default handling pops them first. With an empty
        // stack the fragment gets the back key, and the default applies only when there is no
        // fragment.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else if (takeIdCardFragment != null) {
            // super is not called on this path, so whether the activity closes is up to the
            // fragment.
            takeIdCardFragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1648, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 1649, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // The gesture monitor sees each touch first; the framework's dispatch result is returned.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1650, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        // Begin and end calls bracket super.onStart, so the span measures only that call.
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 1651, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // The key code is recorded first, and the default handling decides whether the key is
        // consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1652, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1653, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        // The restart span opens before super.onRestart and closes after it.
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
}
