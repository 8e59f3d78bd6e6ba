/*
 * A routed page, reached by the jump/loginBind/core route, that hosts one of two phone-binding
 * fragments and reports the login outcome when it closes. The route fills the public fields.
 * onCreate sets up the header, sets LoginStats.loginType, watches the root view for the soft
 * keyboard, and puts LoginOnlyBindPhoneFragment or LoginBindFragment into that view depending on
 * bindType. The header back button, onBack and onBackPressed all clear the stored user info before
 * leaving. finish() calls sendLoginResult, which logs, dispatches and emits a LoginTypeInfoVo
 * built from the route fields and UserLoginInfo.
 */
package com.ralsavex.login.page;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.lego.clientlog.LegoClientLog;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.login.LoginHelper;
import com.ralsavex.login.vo.LoginTypeInfoVo;
import com.ralsavex.login.vo.LoginViewData;
import com.ralsavex.login.vo.UserLoginInfo;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.login.LayoutIds;
import app.login.ResourceIds;
import app.login.flow.LoginFinishLogger;
import app.login.flow.LoginStats;
import app.util.impl.UtilRegistry;

import java.io.Serializable;

@NBSInstrumented
@Route(action = "jump", pageType = "loginBind", tradeLine = "core")
@RouteParam
public class BindActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Each method checks this through PatchProxy.proxy first. When the result reports isSupported,
     * the method returns at once and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    private BaseFragment fragment;
    private View activityRootView;
    /**
     * The layout listener in onCreate calls show or hide on this. While it is null, both calls are
     * skipped.
     */
    private LoginActivity.OnKeyBoardToggleListener onKeyBoardToggleListener;


    /**
     * These fields are filled from the route by parameter name. bindType "2" or "1" picks the
     * fragment, and operatorType equal to 2 is passed on as the kick flag.
     */
    @RouteParam(name = "bindType")
    public String bindType;
    @RouteParam(name = "data")
    public LoginViewData loginViewData;
    @RouteParam(name = "OPERATE_TYPE")
    public int operatorType;
    @RouteParam(name = "LOGIN_SOURCE")
    public int loginSource;
    @RouteParam(name = "oldProcess")
    public String oldProcess;//旧流程标记：1
    /**
     * loginToken, rememberObjs and loginSource are used only when sendLoginResult copies them into
     * the LoginTypeInfoVo.
     */
    @RouteParam(name = "LOGIN_TOKEN")
    public String loginToken;
    @RouteParam(name = "TARGET")
    public Serializable rememberObjs;

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50292, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50294, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50295, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 50296, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);

        // The layout must be set before initHeader and the root_view lookup, because both find
        // views inside it.
        setContentView(LayoutIds.activity_bind);
        initHeader();
        // sendLoginResult reads this shared value back as the report's type. The report carries it
        // unless other code changes it first.
        LoginStats.loginType = 6;

        activityRootView = findViewById(ResourceIds.root_view);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50304, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // This runs on each layout pass and treats the gap between the window's
                        // root height and this layout's height as the keyboard height. For
                        // example, 1920 minus 1100 gives 820, which is above 100 pixels, so show()
                        // is called. A gap of 0 calls hide().
                        int keypadHeight = activityRootView.getRootView().getHeight() -
                                activityRootView.getHeight();
                        if (keypadHeight > 100) {
                            //软键盘显示
                            if (onKeyBoardToggleListener != null) {
                                onKeyBoardToggleListener.show();
                            }
                        } else {
                            //软键盘隐藏
                            if (onKeyBoardToggleListener != null) {
                                onKeyBoardToggleListener.hide();
                            }
                        }
                    }
                });
        // Comparing from the literal avoids a NullPointerException when bindType is null. Any
        // value other than "1" or "2" adds no fragment and leaves root_view as laid out.
        if ("2".equals(bindType)) {
            Bundle arg = new Bundle();
            arg.putParcelable("data", loginViewData);
            // Only the phone-only fragment also gets OPERATE_TYPE in its arguments. Both fragments
            // get the kick flag through setIsKick.
            arg.putInt("OPERATE_TYPE", operatorType);
            arg.putString("oldProcess", oldProcess);
            LoginOnlyBindPhoneFragment fragment = new LoginOnlyBindPhoneFragment();
            fragment.setArguments(arg);
            fragment.setIsKick(operatorType == 2);
            // replace removes whatever root_view already holds. commitAllowingStateLoss lets the
            // commit run even after the activity's state was saved, but then the change is not
            // kept in that saved state.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(ResourceIds.root_view, fragment)
                    .commitAllowingStateLoss();
        } else if ("1".equals(bindType)) {
            Bundle arg = new Bundle();
            arg.putParcelable("data", loginViewData);
            arg.putString("oldProcess", oldProcess);
            LoginBindFragment fragment = new LoginBindFragment();
            fragment.setArguments(arg);
            fragment.setIsKick(operatorType == 2);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(ResourceIds.root_view, fragment)
                    .commitAllowingStateLoss();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void removeUserInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50303, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // This clears stored user info, passing false. Each back path calls it before finishing,
        // so the haveLogged check in sendLoginResult reads the state after clearing.
        UserLoginInfo.getInstance().removeUserInfo(false);
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50290, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 50291, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 50293, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    private void sendLoginResult() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50298, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The login state is logged as the text "true" or "false", built with StringBuilder.
        LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(),
                "keyInfo", "loginfinish",
                "hasLogin", new StringBuilder().append(UserLoginInfo.getInstance().haveLogged()).toString());

        // The report combines the shared login type, the kick flag from operatorType, the current
        // login state, and the route's token, remembered objects and source.
        LoginTypeInfoVo vo = new LoginTypeInfoVo();
        vo.setType(LoginStats.loginType);
        vo.setKick(operatorType == 2);
        vo.setIsLoginSuccess(UserLoginInfo.getInstance().haveLogged());
        vo.setLoginToken(loginToken);
        vo.setObjects(rememberObjs);
        vo.setLoginSource(loginSource);
        Bundle bundle = new Bundle();
        bundle.putParcelable("vo", vo);
        // The same vo goes out in three ways. It is dispatched under the "vo" key to
        // login/state/success through ApiRouter, emitted on LoginHelper.loginEvents, and followed
        // by the finish loggers.
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "login";
        request.target = "state";
        request.action = "success";
        request.params = bundle;
        request.dispatch();

        LoginHelper.loginEvents.tryEmit(vo);

        LoginFinishLogger.logLoginPageFinish();
        // The WeChat page finish is logged only when oldProcess is "1". resetState runs last,
        // after both finish logs.
        if ("1".equals(oldProcess)) {
            LoginFinishLogger.logWechatPageFinish();
        }
        LoginFinishLogger.resetState();
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50297, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The result is reported before super.finish(), so each call sends a report, including
        // calls from the back paths in this class.
        sendLoginResult();
        super.finish();
    }

    public void initHeader() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50299, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        TextView tvHeadBarTitle = findViewById(ResourceIds.tv_head_bar_title);
        tvHeadBarTitle.setText("绑定手机号");

        View imgHeadBarLeft = findViewById(ResourceIds.img_head_bar_left);
        imgHeadBarLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 50300, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // autoTrack
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // The header back button clears user info and calls finish directly, without going through
        // onBack.
        if (view.getId() == ResourceIds.img_head_bar_left) {
            removeUserInfo();
            finish();
        }
        // autoTrack
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50301, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // User info is cleared before the superclass handles back, the same as with the header
        // button.
        removeUserInfo();
        super.onBack();
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50302, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // This also clears user info before the superclass handling, which by default finishes the
        // activity and so reaches sendLoginResult.
        removeUserInfo();
        super.onBackPressed();
    }
}
