/*
 * Hosts the step that binds a WeChat account during login, reached through the router with its
 * fields filled from named route parameters. onCreate records login type 6 and hands the user info
 * and login source to a BindWechatFragment, which fills the root view. The back key, the system
 * back action and the header's left button all clear the stored user info before the activity
 * closes. Every call to finish() then reports the outcome: it logs whether the user is logged in,
 * dispatches a "login/state/success" request and emits the same LoginTypeInfoVo on
 * LoginHelper.loginEvents.
 */
package com.ralsavex.login.page;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.lego.clientlog.LegoClientLog;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.login.LoginHelper;
import com.ralsavex.login.vo.LoginTypeInfoVo;
import com.ralsavex.login.vo.UserLoginInfo;
import com.ralsavex.login.vo.VerifyCaptchaLoginResultVo;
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

/**
 * 绑定微信activity
 */
@Route(
        action = "jump",
        pageType = "loginBindWechat",
        tradeLine = "core")
@RouteParam
@NBSInstrumented
public class BindWechatActivity extends BaseActivity {

    /**
     * Each method passes this to PatchProxy.proxy first; when the result is supported, the method
     * returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 登录信息
     */
    @RouteParam(name = "data")
    public VerifyCaptchaLoginResultVo.UserInfoBean userInfo;

    /**
     * Never read here except by sendLoginResult, which puts it unchanged into the result's
     * objects.
     */
    @RouteParam(name = "TARGET")
    public Serializable rememberObjs;

    /**
     * 检测用户请求登录的source
     */
    @RouteParam(name = "LOGIN_SOURCE")
    public int loginSource;

    /**
     * 用户登录token
     */
    @RouteParam(name = "LOGIN_TOKEN")
    public String loginToken;

    /**
     * 2 表示被踢
     */
    @RouteParam(name = "OPERATE_TYPE")
    public int operatorType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A lifecycle hook skipped this way also skips the instrumentation and the super call
        // below.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 50311, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_bind_wechat);
        initHeader();
        // Set before the fragment is created, so sendLoginResult reports type 6 unless other code
        // changes LoginStats.loginType in the meantime.
        LoginStats.loginType = 6;

        Bundle bundle = new Bundle();
        // The keys "data" and "LOGIN_SOURCE" are the ones the fragment is given; the token, target
        // and operate type stay in this activity for the final result.
        bundle.putParcelable("data", userInfo);
        bundle.putInt("LOGIN_SOURCE", loginSource);
        BindWechatFragment fragment = new BindWechatFragment();
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets the transaction go through even after instance state is
        // saved, where commit() would throw.
        getSupportFragmentManager().beginTransaction().replace(ResourceIds.root_view, fragment).commitAllowingStateLoss();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Call only after setContentView, because the header views are looked up in the inflated
     * layout.
     */
    public void initHeader() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50314, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TextView headTitle = findViewById(ResourceIds.tv_head_bar_title);
        headTitle.setText("");
        // The activity itself is the listener, so a tap is handled in onClick.
        findViewById(ResourceIds.img_head_bar_left).setOnClickListener(this);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50310, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50307, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50309, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50316, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The user info is cleared before super.onBack, so a finish that follows reports the login
        // state after the clear.
        removeUserInfo();
        super.onBack();
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50317, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same order as onBack: the clear comes first, so the "hasLogin" log and isLoginSuccess
        // read the state after it.
        removeUserInfo();
        super.onBackPressed();
    }

    /**
     * 登录返回时清掉用户信息
     */
    private void removeUserInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50318, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        UserLoginInfo.getInstance().removeUserInfo(false);
    }

    /**
     * 发送一个login state的apiRequest
     */
    private void sendLoginResult() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50313, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 登录流程结束，记录是否已登录
        LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "keyInfo", "loginfinish", "hasLogin", "" + UserLoginInfo.getInstance().haveLogged());
        // 发送一个login state的apiRequest
        LoginTypeInfoVo vo = new LoginTypeInfoVo();
        // The type is read when the activity finishes, not when it was created, so a later change
        // to LoginStats.loginType is what gets reported.
        vo.setType(LoginStats.loginType);
        // Only OPERATE_TYPE 2 marks a kick: operatorType 2 gives true, and 0 or any other value
        // gives false.
        vo.setKick(operatorType == 2);
        vo.setIsLoginSuccess(UserLoginInfo.getInstance().haveLogged());
        vo.setLoginToken(loginToken);
        vo.setLoginSource(loginSource);
        vo.setObjects(rememberObjs);

        Bundle info = new Bundle();
        info.putParcelable("vo", vo);
        // The same vo goes to both the api router request and the loginEvents flow.
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "login";
        request.target = "state";
        request.action = "success";
        request.params = info;
        request.dispatch();
        // tryEmit does not suspend, so the call returns without waiting for collectors.
        LoginHelper.loginEvents.tryEmit(vo);
        LoginFinishLogger.logLoginPageFinish();
        // The reset comes after logLoginPageFinish, so the finish log still sees the flow's state
        // before it is cleared.
        LoginFinishLogger.resetState();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 50308, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            // The patched result is unboxed as the key-handled flag.
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50312, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Placing the report here covers every way of closing this page, including the header
        // button and back. If finish is called more than once, the result is sent more than once.
        sendLoginResult();
        super.finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 50306, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50305, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 50315, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        // Only the header's left image is handled; any other view passes straight through to the
        // exit hook.
        if (v.getId() == ResourceIds.img_head_bar_left) {
            // Mirrors the back path: clear the user info, then finish, which sends the login
            // result.
            removeUserInfo();
            finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
