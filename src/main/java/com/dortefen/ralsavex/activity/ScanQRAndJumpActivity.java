/*
 * Hosts the QR scanning screen: on first creation it asks for camera and external-storage
 * permission and, once both are available, places ScanQRAndJumpFragment over the activity's
 * content view. Each lifecycle override first asks the Robust PatchProxy whether a hot patch
 * handles the call and returns early if so. Otherwise it runs the normal super call, wrapped in
 * NetworkBench instrumentation calls. The static changeQuickRedirect field is what those proxy
 * checks consult.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.fragment.ScanQRAndJumpFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.base.permission.PermissionManager;
import com.ralsavex.base.permission.PermissionValue;

@NBSInstrumented
public class ScanQRAndJumpActivity extends TempBaseActivity {
    /**
     * Consulted by every PatchProxy.proxy call in this class; the anonymous callback below
     * declares its own field for its own method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
		// When a patch reports the call as supported, the patched code replaces the whole method,
		// including super.onCreate and the tracing calls.
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1171, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSTraceEngine.startTracing(getClass().getName());
		super.onCreate(savedInstanceState);
		// Only on a fresh start: after recreation the FragmentManager restores the fragment from
		// saved state, so adding it again would stack a second copy.
		if (savedInstanceState == null) {
            // The fragment is added right away when the permissions are already granted,
            // otherwise once the permission request completes.
            boolean granted = PermissionManager.getInstance().checkAndRequest(this, new PermissionManager.PermissionCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doNext() {
					if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1177, new Class[0], Void.TYPE).isSupported) {
						return;
					}
					// Runs after the permission prompt, possibly after the activity's state was
					// saved; commitAllowingStateLoss avoids the exception a plain commit would
					// throw then.
					ScanQRAndJumpActivity.this.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ScanQRAndJumpFragment.newInstance()).commitAllowingStateLoss();
                }

                // Declining the prompt adds nothing, so the activity stays without content.
                @Override
                public void onCancel() {
                }
            }, false, new PermissionValue("android.permission.CAMERA", true), new PermissionValue("android.permission.WRITE_EXTERNAL_STORAGE", true));
            // Mirrors the add in doNext for the case where no request was needed.
            if (granted) {
                getSupportFragmentManager().beginTransaction().add(android.R.id.content, ScanQRAndJumpFragment.newInstance()).commitAllowingStateLoss();
            }
        }
		NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A patch's return value arrives in result.result and is unboxed as the key-handling
		// answer.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 1173, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1172, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The begin and end calls bracket super.onRestart, so the measured span covers the
		// framework work.
		NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1176, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1174, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The started notification here pairs with the stopped notification that onStop sends to
		// the same monitor.
		NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1175, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
		super.onStop();
    }
}
