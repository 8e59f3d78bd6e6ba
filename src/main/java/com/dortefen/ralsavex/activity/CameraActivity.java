/*
 * Hosts a camera fragment in a full-screen window, configured by route parameters for source,
 * maximum and current capture counts, and permission scene. onCreate logs these values, adds the
 * fragment to the content view on first creation only, and records whether the device has a camera
 * and how many it has. Back presses go first to the fragment back stack, then to the fragment's
 * own back handling. The activity finishes itself only when it holds no fragment reference.
 */
package com.dortefen.ralsavex.activity;

import android.content.pm.PackageManager;
import android.hardware.Camera;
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
import com.dortefen.ralsavex.fragment.CameraFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.module.privacy.permission.UsageScene;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.log.ZLog;
import app.util.LegoUtils2;

@Route(action = "jump", pageType = "WizCamera", tradeLine = "core")
@NBSInstrumented
@RouteParam
public class CameraActivity extends TempBaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    @RouteParam(name = "fromSource")
    private String fromSource;
    /**
     * Passed to CameraFragment.newInstance together with curCapture, and logged under the label
     * maxShoot.
     */
    @RouteParam(name = "maxCapture")
    private int maxCapture;
    @RouteParam(name = "currentCapture")
    private int curCapture;
    @RouteParam(name = "permissionScene")
    private UsageScene permissionScene;

    /**
     * Set only when onCreate builds the fragment. After recreation from saved state it stays null,
     * even though the fragment manager restores the fragment.
     */
    private CameraFragment cameraFragment;

    @Override
    public boolean needSlideBack() {
        return false;
    }

    /*************
     * 生命周期相关方法
     ***********/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 320, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // The full-screen flag is set before any fragment is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ZLog.infoFormat("CameraActivity", new StringBuilder().append("fromSource:").append(fromSource).append(",maxShoot:").append(maxCapture).append(",curCapture:").append(curCapture).toString());
        // Only on first creation; on recreation the restored fragment is used, rather than a
        // second one being stacked on top.
        if (savedInstanceState == null) {
            cameraFragment = CameraFragment.newInstance(fromSource, maxCapture, curCapture, permissionScene);
            // The fragment goes straight into android.R.id.content, since this activity sets no
            // layout of its own.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, cameraFragment).commitAllowingStateLoss();
        }
        traceCameraInfo();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void traceCameraInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 321, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean hasCamera = this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
        // Example: a device reporting the feature with two cameras sends "true" and "2" as the two
        // parameter values.
        int cameraNum = Camera.getNumberOfCameras();
        LegoUtils2.sendTraceWith2Params("CameraActivity", "CameraInfo", "hasCamera", String.valueOf(hasCamera), "cameraNum", String.valueOf(cameraNum));
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 322, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Entries on the fragment back stack are popped first, through the default handling.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            if (cameraFragment != null) {
                // With an empty back stack, the fragment decides what back does; the activity
                // finishes itself only when cameraFragment is null, as after recreation.
                cameraFragment.onBackPressedDispatch();
            } else {
                finish();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 315, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Gesture instrumentation sees each touch event before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 317, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The key code is recorded, then the default handling decides the return value.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 319, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Begin and end instrumentation calls wrap the superclass restart.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 318, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Begin and end instrumentation calls wrap the superclass resume.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 316, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Begin and end instrumentation calls wrap the superclass start.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 314, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stop is recorded once, before the superclass call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
