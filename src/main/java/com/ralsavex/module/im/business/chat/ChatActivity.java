/*
 * Chat page that hosts one ChatFragment and passes page events to it. onCreate injects the route's
 * uid and registers a page query for tracking, and only then runs the base creation. realOnCreate
 * paints the window background and adds the fragment, while realOnNewIntent adds one only when
 * none is attached. Back presses go to the fragment first. Activity results reach the fragment
 * unless it has a cancel callback, and any result carrying data is also sent through the API
 * router. Every method except getLayoutResId first offers the call to the patch proxy and returns
 * early when it is supported.
 */
package com.ralsavex.module.im.business.chat;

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
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.activity.tracker.ChatColors;
import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;
import app.track2.PageCommonParams;
import app.track2.PageTrack;
import app.router.RouteHelper;

/**
 * Description: 聊天页面
 */
@RouteParam
@PageTrack(id = "P1047", level = 1)
@NBSInstrumented
public class ChatActivity extends CheckLoginBaseActivity {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set by addFragment and null until that runs; the null checks below cover that window.
     */
    public ChatFragment mFragment;
    /**
     * Filled from the route parameter "uid" by RouteHelper.injectFromActivity in onCreate. Before
     * that, or if injection does not set it, it keeps the default 0.
     */
    @RouteParam(name = "uid")
    private long mInputUserId;//入参需要的信息

    public void addFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56969, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A new fragment is built on every call and gets the activity intent's extras as its
        // arguments, so it sees the same route parameters as the activity.
        mFragment = new ChatFragment();
        mFragment.setArguments(getIntent().getExtras());
        // replace removes any fragment already in the container. commitAllowingStateLoss lets the
        // commit go through even after the activity has saved its state, at the cost of the change
        // being lost if that state is restored.
        getSupportFragmentManager().beginTransaction().replace(ViewIds.fragment_container, mFragment).commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 56967, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment gets the result only if it exists and reports no cancel callback. It is
        // also given the chat partner's user id from the presenter's input params.
        if(mFragment != null && !mFragment.hasCancelCallback()){
            mFragment.onActivityResult(requestCode,resultCode,data,mFragment.getPresenter().inputParams().toUser.getUserId());
        }
        // Separately from the fragment, any result with a non-null Intent goes to the "main"
        // module's chatOrderModifyAddress action, with the extras plus both codes as strings;
        // requestCode 5 and resultCode -1 give "5" and "-1". enqueue(null) sends it with no
        // callback.
        if (data != null) {
            ApiRequest request = ApiRouter.getInstance().createRequest();
            request.module = "main";
            request.target = "ApiBradge";
            request.action = "chatOrderModifyAddress";
            request.params = data.getExtras();
            request.putParam("chatOrderRequestCode", String.valueOf(requestCode))
                    .putParam("chatOrderResultCode", String.valueOf(resultCode))
                    .enqueue(null);
        }
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56968, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The fragment handles back first; the activity does its default back handling only when
        // the fragment is missing or onBackPressedDispatch returns false.
        if (mFragment == null || !mFragment.onBackPressedDispatch()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 56963, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Injection and page params come before super.onCreate, so mInputUserId and the page query
        // are already set when the base class's creation runs; a uid of 12345 gives the query
        // "toUid=12345".
        RouteHelper.injectFromActivity(this);
        PageCommonParams.Builder builder = new PageCommonParams.Builder();
        builder.pageQuery = "toUid=" + mInputUserId;
        ZPMManager.instance.putPageCommonParams(this, builder.build());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56966, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
    }

    @Override
    public void realOnCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56965, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.realOnCreate();
        // The window background is set before the fragment is added, so the fragment's view is
        // drawn over that color.
        getWindow().setBackgroundDrawable(new ColorDrawable(UtilExport.APP.getColorById(ChatColors.color_f7f7f7)));
        addFragment();
    }

    @Override
    public void realOnNewIntent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56964, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.realOnNewIntent();
        // An attached fragment is kept and does not receive the new intent's extras. Only a
        // missing or detached fragment is replaced, by a fresh one built from the current
        // getIntent() extras.
        if (mFragment == null || !mFragment.isAdded()) {
            addFragment();
        }
    }

    @Override
    public int getLayoutResId() {
        // This layout must provide ViewIds.fragment_container, since addFragment places the
        // fragment there.
        return LayoutRes2.activity_chat;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 56958, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The gesture is only reported; the return value comes unchanged from the normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i), keyEvent}, this, changeQuickRedirect, false, 56960, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56962, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56961, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56959, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56957, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unlike the other lifecycle callbacks, stop is reported once before super.onStop with no
        // matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
