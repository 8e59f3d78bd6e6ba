/*
 * Hosts the login screen that the router opens for page type loginWechat, and reports the login
 * outcome when the screen closes. onCreate shows one of two fragments. A LoginFragment, configured
 * from the route parameters, is used when the agreement is not checked by default or a ppu is
 * already stored; otherwise an AccountLoginFragment is used. The header back arrow clears stored
 * user info (when mIsNeedRealLogin is set) and finishes, while the right header text jumps to the
 * QR login page. finish then sends a LoginTypeInfoVo to ApiRouter listeners and
 * LoginHelper.loginEvents, unless the LoginFragment still needs a bind step. Each method except
 * the showRegPackage accessors first offers the call to PatchProxy and returns early when the call
 * is taken over.
 */
package com.ralsavex.login.page;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.login.QrShareInfo;
import app.login.ResourceIds;
import app.login.LayoutIds;
import app.login.agreement.AgreementState;
import app.login.flow.LoginFinishLogger;
import app.login.flow.LoginStats;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;

/**
 * Module: login
 * Description: 登录页面
 */
@Route(action = "jump", pageType = "loginWechat", tradeLine = "core")
@RouteParam
@NBSInstrumented
public class WeChatLoginActivity extends BaseActivity {
    /**
     * Static hook handed to every PatchProxy.proxy call in this class; when the returned result is
     * not supported, the method body below runs as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // 属性
    @RouteParam(name = "OPERATE_TYPE")
    public int operateType = 0;
    /**
     * Forwarded to LoginFragment and echoed back unchanged in the result vo.
     */
    @RouteParam(name = "LOGIN_TOKEN")
    public String loginToken;
    /**
     * Opaque objects from the TARGET route parameter, handed to LoginFragment and returned in the
     * result vo so the caller gets them back.
     */
    @RouteParam(name = "TARGET")
    public java.io.Serializable rememberObjs;
    /**
     * Defaults to true; when false, removeUserInfo leaves the stored user info in place on exit.
     */
    @RouteParam(name = "isNeedRealLogin")
    public boolean mIsNeedRealLogin = true;
    @RouteParam(name = "LOGIN_SOURCE")
    public int loginSource = 0;

    /**
     * Stays "0" unless the route supplies REG_PACKAGE or setShowRegPackage replaces it.
     */
    @RouteParam(name = "REG_PACKAGE")
    private String showRegPackage = "0";

    private View activityRootView;
    /**
     * Stays null on the AccountLoginFragment path, which finish treats the same as a LoginFragment
     * that needs no bind.
     */
    private LoginFragment loginFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 50662,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        // The begin and end instrumentation calls bracket the whole creation, including the
        // fragment commit; the early return above skips both, so they stay paired.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.loginlib_activity_login);
        initHeader();
        // Set before any fragment starts; sendLoginResult reports whatever value
        // LoginStats.loginType holds when the screen finishes.
        LoginStats.loginType = 6;
        activityRootView = findViewById(ResourceIds.root_view);
        // The account fragment is chosen only when the agreement is checked by default and no ppu
        // is stored. For example, checkedByDefault true with an empty ppu selects
        // AccountLoginFragment, and any non-empty ppu selects LoginFragment.
        if (!AgreementState.checkedByDefault || !TextUtils.isEmpty(UserLoginInfo.getInstance().getPpu())) {
            loginFragment = new LoginFragment();
            loginFragment.setOperatorType(operateType);
            loginFragment.setmIsNeedRealLogin(mIsNeedRealLogin);
            loginFragment.setLoginSource(loginSource);
            loginFragment.setLoginToken(loginToken);
            loginFragment.setRememberObjects(rememberObjs);
            // Using replace on root_view means a LoginFragment restored after recreation is
            // swapped for this freshly configured one. commitAllowingStateLoss lets the commit go
            // through even after state has been saved.
            getSupportFragmentManager().beginTransaction().replace(ResourceIds.root_view, loginFragment).commitAllowingStateLoss();
        } else if (savedInstanceState == null) {
            AccountLoginFragment accountLoginFragment = new AccountLoginFragment();
            // This fragment is added over the whole android.R.id.content area rather than into
            // root_view.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, accountLoginFragment).commitAllowingStateLoss();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void initHeader() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50663, new Class[0], void.class).isSupported) {
            return;
        }
        // The back arrow is always wired. The right text gets a listener and the scan-login
        // styling only when AgreementState.pendingFlag is set, so the tv_head_bar_right branch in
        // onClick can only fire in that case.
        findViewById(ResourceIds.img_head_bar_left).setOnClickListener(this);
        TextView rightView = findViewById(ResourceIds.tv_head_bar_right);
        if (AgreementState.pendingFlag) {
            rightView.setOnClickListener(this);
            rightView.setTextColor(UtilExport.APP.getColorById(QrShareInfo.colorMain));
            rightView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            rightView.setText("微信扫码登录");
            rightView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 50664, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        super.onClick(v);
        int id = v.getId();
        // Only the two header views are handled here; other ids fall through to super.onClick
        // alone.
        if (id == ResourceIds.img_head_bar_left) {
            // Clearing happens before finish, so the haveLogged values read in sendLoginResult
            // reflect the state after removal.
            removeUserInfo();
            finish();
        } else if (id == ResourceIds.tv_head_bar_right) {
            // Opens the page registered under trade line "debug", page type "qrlogin" and action
            // "jump", leaving this screen open underneath.
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("debug")
                    .setPageType("qrlogin")
                    .setAction("jump")
                    .navigate(this);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public String isShowRegPackage() {
        return showRegPackage;
    }

    public void setShowRegPackage(String regPackage) {
        this.showRegPackage = regPackage;
    }

    @Override
    public void onBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50665, new Class[0], void.class).isSupported) {
            return;
        }
        // Both back paths call the superclass first and clear user info afterwards.
        super.onBack();
        removeUserInfo();
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50666, new Class[0], void.class).isSupported) {
            return;
        }
        super.onBackPressed();
        removeUserInfo();
    }

    private void removeUserInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50669, new Class[0], void.class).isSupported) {
            return;
        }
        // removeUserInfo is called with false on every exit path here.
        if (mIsNeedRealLogin) {
            UserLoginInfo.getInstance().removeUserInfo(false);
        }
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50667, new Class[0], void.class).isSupported) {
            return;
        }
        super.finish();
        // The result is withheld only when a LoginFragment exists and reports needBind; a null
        // fragment or needBind false both send it.
        if (loginFragment == null || !loginFragment.needBind) {
            sendLoginResult();
        }
    }

    private void sendLoginResult() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50668, new Class[0], void.class).isSupported) {
            return;
        }
        // haveLogged is logged as the string "true" or "false" under the hasLogin key.
        LegoClientLog.log(UtilRegistry.getContext().getApplicationContext(), "keyInfo", "loginfinish", "hasLogin", UserLoginInfo.getInstance().haveLogged() + "");
        LoginTypeInfoVo loginTypeInfoVo = new LoginTypeInfoVo();
        loginTypeInfoVo.setType(LoginStats.loginType);
        // Only operateType 2 marks a kick; the default 0 and any other value send false.
        boolean isKick = operateType == 2;
        loginTypeInfoVo.setKick(isKick);
        loginTypeInfoVo.setIsLoginSuccess(UserLoginInfo.getInstance().haveLogged());
        loginTypeInfoVo.setLoginToken(loginToken);
        loginTypeInfoVo.setObjects(rememberObjs);
        loginTypeInfoVo.setLoginSource(loginSource);
        Bundle bundle = new Bundle();
        // The same vo goes to ApiRouter listeners and to LoginHelper.loginEvents. The tryEmit result is
        // ignored.
        bundle.putParcelable("vo", loginTypeInfoVo);
        // The request is addressed to module "login", target "state" and action "success", and
        // carries the bundle with the vo under the key "vo".
        ApiRequest apiRequest = ApiRouter.getInstance().createRequest();
        apiRequest.module = "login";
        apiRequest.target = "state";
        apiRequest.action = "success";
        apiRequest.data = bundle;
        apiRequest.dispatch();
        LoginHelper.loginEvents.tryEmit(loginTypeInfoVo);
        // Both page-finish logs are written before resetState clears the logger's state.
        LoginFinishLogger.logLoginPageFinish();
        LoginFinishLogger.logWechatPageFinish();
        LoginFinishLogger.resetState();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the call is taken over, the patched return value is unboxed from result.result and
        // returned instead of dispatching the event.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 50657,
                new Class[]{MotionEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // keyCode is boxed because PatchProxy takes its arguments as an Object array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect,
                false, 50659, new Class[]{int.class, KeyEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50661, new Class[0], void.class).isSupported) {
            return;
        }
        // onRestart, onResume and onStart bracket the superclass call with begin and end
        // instrumentation, while onStop makes a single instrumentation call before the superclass
        // call.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50660, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50658, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50656, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
