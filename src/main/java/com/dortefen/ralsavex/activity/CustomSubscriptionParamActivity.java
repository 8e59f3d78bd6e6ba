/*
 * Shows a screen with a header title and a close control, and places
 * CustomSubscriptionParamFragment into the container R.id.a6n along with the launching intent's
 * extras. The Route annotation registers the activity with the router under the "jump" action and
 * the "selectSubscriptionParams" page type. Each method, including the click listener, first asks
 * PatchProxy whether to run a replacement. Lifecycle methods wrap their parent calls in NBS
 * instrumentation begin and end calls.
 */
package com.dortefen.ralsavex.activity;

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
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.subscription.CustomSubscriptionParamFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import gson.bundle.FragmentUtils;

@NBSInstrumented
@Route(action = "jump", pageType = "selectSubscriptionParams", tradeLine = "core")
@RouteParam
public class CustomSubscriptionParamActivity extends TempBaseActivity {
    /**
     * Passed to every PatchProxy call here, including the one inside the click listener.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 384, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // The layout must be set before initHeader and the fragment call, because both look up
        // views in it.
        setContentView(R.layout.aix);
        initHeader();
        // The fragment class, the container id, the saved state and the intent extras all go to
        // FragmentUtils, which adds or reuses the fragment in R.id.a6n.
        FragmentUtils.findOrCreateFragment(getSupportFragmentManager(), R.id.a6n, CustomSubscriptionParamFragment.class, savedInstanceState, getIntent().getExtras());
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initHeader() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 385, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // No null check: the layout must contain R.id.ezi and R.id.bbh, or the calls below throw.
        ZZTextView titleTextView = findViewById(R.id.ezi);
        titleTextView.setText(getString(R.string.ato));
        findViewById(R.id.bbh).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Inside the anonymous listener, this is the listener rather than the activity, so
                // PatchProxy receives the listener as the target.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 386, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Click tracking enters before and exits after finish, so the close action is
                // recorded inside the click bracket.
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Closes the screen without setting a result.
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 379, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Each touch is reported to gesture instrumentation before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 380, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 381, new Class[]{int.class, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The key code is recorded before the parent handles the key.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 382, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 383, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 378, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stop is reported before the parent's onStop runs.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
