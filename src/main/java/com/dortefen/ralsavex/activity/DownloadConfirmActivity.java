/*
 * Shows a two-item confirmation dialog for a download task whose id arrives as the intent extra
 * downloadTaskId, and closes itself once the dialog reports a result. onCreate fills a
 * DialogLauncher with a token, title, items and config, attaches a callback and shows it through
 * the support fragment manager. The callback finishes the activity for codes 1000 and 1001, and
 * for 1002 first cancels the task through ZZFileTransfer. Back presses and the callback both leave
 * through the overridden finish, which applies a custom exit transition. Each method first asks
 * PatchProxy whether a patch handles it and returns early if so; otherwise the lifecycle and input
 * overrides wrap their super calls in NBS instrumentation markers.
 */
package com.dortefen.ralsavex.activity;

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
import com.dortefen.ralsavex.R;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.filetransfer.ZZFileTransfer;

import app.util.AppHelper;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.event.DialogResult;

@NBSInstrumented
public class DownloadConfirmActivity extends BaseActivity {
    /**
     * Per-class redirect handle passed to every PatchProxy.proxy call in this activity.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When the proxy reports isSupported the whole body is skipped, including super.onCreate
        // and the dialog setup.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 490, new Class[]{Bundle.class}, Void.TYPE).isSupported) return;
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // May be null when the extra is absent; the callback captures this value and uses it only
        // for code 1002.
        String downloadTaskId = getIntent().getStringExtra("downloadTaskId");

        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.title = AppHelper.getString4(R.string.agi);
        // Two labels in this order; the title is set separately.
        args.items = new String[]{AppHelper.getString4(R.string.agq), AppHelper.getString4(R.string.ags)};
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            // The anonymous callback has its own redirect handle, separate from the activity's.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 493, new Class[]{DialogResult.class}, Void.TYPE).isSupported) return;
                // result codes reported by the dialog
                switch (result.code) {
                    // Codes 1000 and 1001 only close the screen; any code other than 1000 to 1002
                    // leaves the activity open.
                    case 1000:
                    case 1001:
                        DownloadConfirmActivity.this.finish();
                        break;
                    case 1002:
                        // The task is cancelled before finish so the cancel request is issued
                        // while the activity still exists.
                        ZZFileTransfer.cancelTask(downloadTaskId);
                        DownloadConfirmActivity.this.finish();
                        break;
                    default:
                        break;
                }
            }
        };
        // Showing through this activity's fragment manager ties the dialog to this activity's
        // lifecycle.
        launcher.show(getSupportFragmentManager());
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 491, new Class[0], Void.TYPE).isSupported) return;
        // Calls finish directly instead of super.onBackPressed so the exit transition in finish is
        // applied.
        finish();
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 492, new Class[0], Void.TYPE).isSupported) return;
        super.finish();
        // Must follow super.finish to replace the default closing animation.
        overridePendingTransition(R.anim.o, R.anim.p);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 485, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            // For methods that return a value, the patched result is unboxed and returned in place
            // of the normal dispatch.
            return (Boolean) result.result;
        }
        // The gesture is recorded before normal dispatch, whatever the dispatch returns.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i), keyEvent}, this, changeQuickRedirect, false, 487, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 489, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Begin and end markers bracket the super call so the instrumentation can measure it.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 488, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 486, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 484, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stop has only one marker, placed before super.onStop.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
