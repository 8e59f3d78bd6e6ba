/*
 * Hosts ChatSmFragment in fragment_container and passes the launching intent's extras to it as
 * arguments. The fragment is added when the activity is created, and added again on a new intent
 * only if it is missing or detached. Back presses and activity results go to the fragment first.
 * Any result that carries data is also dispatched through ApiRouter. Every method first asks
 * PatchProxy whether a patch handles the call. The lifecycle overrides wrap their super call in
 * paired NBS instrumentation calls.
 */
package com.ralsavex.module.im.business.chat.view;

import android.content.Intent;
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
import com.ralsavex.base.page.CheckLoginBaseActivity;
import com.ralsavex.module.im.business.chatSm.ChatSmFragment;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.util.impl.UtilRegistry;
import app.activity.tracker.ChatColors;
import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;

@NBSInstrumented
public class ChatSmActivity extends CheckLoginBaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stays null until addFragment runs and is replaced by a new instance on each addFragment
     * call.
     */
    public ChatSmFragment mFragment;

    @Override
    public int getLayoutResId() {
        return LayoutRes2.activity_chat;
    }

    @Override
    public void realOnCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58300, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.realOnCreate();
        // Sets the window background from the normal_bg_color resource before the fragment is
        // added.
        getWindow().setBackgroundDrawable(new ColorDrawable(UtilRegistry.getAppUtil().getColorById(ChatColors.normal_bg_color)));
        addFragment();
    }

    @Override
    public void realOnNewIntent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58299, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.realOnNewIntent();
        // An attached fragment is kept as it is, with the arguments it was first given.
        if (mFragment == null || !mFragment.isAdded()) {
            addFragment();
        }
    }

    public void addFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58304, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Each call builds a new fragment, and replace removes whatever the container held before.
        mFragment = new ChatSmFragment();
        mFragment.setArguments(getIntent().getExtras());
        // commitAllowingStateLoss lets the transaction run after state has been saved, at the cost
        // of it possibly being lost on restore.
        getSupportFragmentManager().beginTransaction().replace(ViewIds.fragment_container, mFragment).commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 58302, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Results are not forwarded while the fragment has a cancel callback. The last argument
        // dereferences inputParams().receiver, which must be set by then.
        if (this.mFragment != null && !this.mFragment.hasCancelCallback()) {
            this.mFragment.onActivityResult(requestCode, resultCode, data, this.mFragment.getPresenter().inputParams().receiver.getUserId());
        }
        // This runs apart from the fragment forwarding above, so one result can reach both the
        // fragment and the router.
        if (data != null) {
            // forward the result to the order module's address modification handler
            ApiRequest request = ApiRouter.getInstance().createRequest();
            request.module = "main";
            request.target = "ApiBradge";
            request.action = "chatOrderModifyAddress";
            request.extras = data.getExtras();
            // The codes travel as strings, so a requestCode of 3 becomes "3". The extras are those
            // of the result intent.
            request.putParam("chatOrderRequestCode", String.valueOf(requestCode))
                    .putParam("chatOrderResultCode", String.valueOf(resultCode))
                    .dispatch();
        }
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58303, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // If the fragment returns true it has consumed the back press, and the default handling is
        // skipped.
        if (mFragment == null || !mFragment.onBackPressedDispatch()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 58298, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The begin and end calls bracket super.onCreate so the instrumentation covers the whole
        // creation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58301, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Nothing runs here besides the patch check and super.
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // For boolean methods a handled patch returns its own result, unboxed from
        // PatchProxyResult.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 58293, new Class[]{MotionEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 58295, new Class[]{int.class, KeyEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58297, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58296, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58294, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58292, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unlike the other lifecycle methods, stop has a single instrumentation call made before
        // super.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
