/*
 * Puts a permission gate in front of another activity. jump wraps the target intent into an extra
 * and starts this activity. onCreate unwraps it and asks PermissionChecker2 which permission
 * request the target carries. It then either hands that request to ZZFunctionPermissionChecker
 * with a PermissionCheckListener holding the rebuilt intent, or starts the target directly and
 * finishes. Every method first offers the call to PatchProxy and returns early when a patch
 * handles it; otherwise the lifecycle and input methods wrap their superclass calls in
 * instrumentation hooks.
 */
package com.ralsavex.base.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.permission.PermissionValue;
import com.ralsavex.base.permission.ZZFunctionPermissionChecker;
import com.ralsavex.module.privacy.permission.UsageScene;

import app.ui.loading.PermissionCheckListener;
import app.permission2.PermissionScene;
import app.permission2.PermissionChecker2;

import java.util.ArrayList;
import java.util.Arrays;

@NBSInstrumented
public class PermissionCheckerActivity extends BaseActivity{
    /**
     * Patch redirect read by every PatchProxy.proxy call in this class; when the proxy result
     * reports the call as supported, the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Marks each given permission as needing a dialog, then starts this activity. The target
     * intent goes under the extra key "PermissionCheckerActivity" and the permissions, as an
     * ArrayList, under "lackPermissionValues". needPermissions must not be null, since it is
     * iterated before any check; a null activity or target intent makes the call start nothing.
     */
    static public void jump(Activity fromActivity, Intent targetActivityIntent, @NonNull PermissionValue[] needPermissions) {
        if (PatchProxy.proxy(new Object[]{fromActivity, targetActivityIntent, needPermissions}, null, changeQuickRedirect, true, 37199, new Class[]{Activity.class, Intent.class, PermissionValue[].class}, Void.TYPE).isSupported) {
            return;
        }
        // The flag is set on the caller's own PermissionValue objects, and it is set even when no
        // activity is started below.
        for (PermissionValue needPermission : needPermissions) {
            needPermission.setNeedDialog(true);
        }
        if (fromActivity != null && targetActivityIntent != null) {
            Intent intent = new Intent(fromActivity, PermissionCheckerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("PermissionCheckerActivity", targetActivityIntent);
            // The list from Arrays.asList is copied into an ArrayList because
            // putParcelableArrayList takes an ArrayList.
            bundle.putParcelableArrayList("lackPermissionValues", new ArrayList<>(Arrays.asList(needPermissions)));
            intent.putExtras(bundle);
            fromActivity.startActivity(intent);
        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 37198, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
       
        super.onCreate(savedInstanceState);
        // Only launches that carry the wrapped target are handled; without that extra this
        // activity stays open and nothing is started.
        if (getIntent() != null && getIntent().hasExtra("PermissionCheckerActivity")) {
            Intent targetIntent = getIntent().getParcelableExtra("PermissionCheckerActivity");

            // Sets the class loader so that Parcelable extras inside the target intent can be
            // unmarshalled with this app's classes when they are copied below.
            targetIntent.setExtrasClassLoader(getClass().getClassLoader());

            // The new intent keeps only the target's component and extras, so the target's action,
            // data and flags are not carried over.
            Intent intent = new Intent();
            intent.setComponent(targetIntent.getComponent());
            intent.putExtras(targetIntent);

            PermissionChecker2 permissionChecker = PermissionChecker2.getInstance();
            // A null request and a request that maps to an empty permission array both fall
            // through to the direct start below.
            PermissionScene permissionRequest = permissionChecker.getPermissionRequest(intent);
            if (permissionRequest != null) {
                UsageScene scene = permissionChecker.toUsageScene(permissionRequest);
                PermissionValue[] permissions = permissionChecker.toPermissionValues(permissionRequest);
                if (permissions.length > 0) {
                    // On this path the activity stays alive for the permission flow. The end hook
                    // must run before returning, because the common end call at the bottom of the
                    // method is skipped.
                    ZZFunctionPermissionChecker.getInstance().requestPermissions(this, scene, permissions, new PermissionCheckListener(this, intent));
                    NBSAppInstrumentation.activityCreateEndIns();
                    return;
                }
            }

            // With no pending permissions the target starts at once, and finishing removes this
            // pass-through screen from the back stack.
            startActivityWithoutCheck(intent, false, 0);
            finish();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Boolean-returning variant of the patch check: a supported patch supplies the return
        // value through proxyResult.result.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 37193, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean)proxyResult.result).booleanValue();
        }
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(keyCode), event}, this, changeQuickRedirect, false, 37195, new Class[]{int.class, KeyEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean)proxyResult.result).booleanValue();
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if( PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37197, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();

        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if( PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37196, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();

        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if( PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37194, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();

        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if( PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37192, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unlike the other lifecycle methods, onStop makes one hook call before super instead of a
        // begin/end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
