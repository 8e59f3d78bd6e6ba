/*
 * Runs the login-verification screen, reached by route. In onCreate, route parameters are first
 * injected into the annotated fields, and the screen then either adds an AccountLoginFragment over
 * android.R.id.content or fills root_view with a LoginVerifyFragment configured from those
 * parameters. When that verify fragment has set needSendResult, finish builds a LoginTypeInfoVo
 * and broadcasts it through ApiRouter and LoginHelper.loginEvents. Leaving through the header
 * button, or through back with an empty back stack, clears stored user info when a real login is
 * required. The static JumpToLoginActivity overloads pack their arguments into a route bundle, and
 * each override first defers to PatchProxy.
 */
package com.ralsavex.login.page;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.login.LoginHelper;
import com.ralsavex.login.vo.LoginTypeInfoVo;
import com.ralsavex.login.vo.UserLoginInfo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteAuth;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.login.LayoutIds;
import app.login.QrShareInfo;
import app.login.ResourceIds;
import app.login.agreement.AgreementState;
import app.login.flow.LoginFinishLogger;
import app.login.flow.LoginStats;
import app.router.RouteHelper;
import app.track2.PageCommonParams;
import app.track2.PageTrack;
import app.util.impl.UtilRegistry;

import java.io.Serializable;

/**
 * 验证登录页面
 *
 */
@Route(action = "jump", pageType = "loginVerify", tradeLine = "core")
@RouteAuth(auth = 1L)
@RouteParam
@NBSInstrumented
@PageTrack(id = "P4912", level = 3)
public class LoginActivity extends BaseActivity {

    // Robust热修复的方法重定向入口
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds root_view; the global layout listener compares its height with its root view's height
     * to infer whether the keyboard is open.
     */
    private View activityRootView;

    /**
     * Optional; while null, layout passes are still measured but nothing is told about keyboard
     * changes.
     */
    private OnKeyBoardToggleListener onKeyBoardToggleListener;

    /**
     * LOGIN_REMEMBER_OBJECTS and TARGET hold the same string, so the route param injected into
     * rememberObjs is the key JumpToLoginActivity writes under TARGET.
     */
    public static final String LOGIN_REMEMBER_OBJECTS = "TARGET";
    public static final String LOGIN_TOKEN = "LOGIN_TOKEN";
    public static final String REG_PACKAGE = "REG_PACKAGE";
    public static final String TARGET = "TARGET";
    /**
     * Set only by enterVerifyLoginPage; on the AccountLoginFragment path it stays null, so finish
     * sends no result and onActivityResult forwards nothing.
     */
    private LoginVerifyFragment loginVerifyFragment;
    public BaseFragment currentFragment;
    /**
     * Defaults to 0 when the route omits it; sendLoginResult compares it with KICK, and it is
     * passed on to the verify fragment.
     */
    @RouteParam(name = OPERATE_TYPE)
    private int operateType = 0;//(登录进来的逻辑分类)
    public final static String OPERATE_TYPE = "OPERATE_TYPE";
    public final static String IS_NEED_REAL_LOGIN = "isNeedRealLogin";
    /**
     * Defaults to true, so without this param, backing out clears the stored user info.
     */
    @RouteParam(name = IS_NEED_REAL_LOGIN)
    private boolean mIsNeedRealLogin = true;
    public static final String LOGIN_SOURCE = "LOGIN_SOURCE";
    /**
     * Defaults to 0; it also feeds the page query built in onCreate and the result vo.
     */
    @RouteParam(name = LOGIN_SOURCE)
    private int loginSource = 0;

    /**
     * 用来表明目前用来注册的包
     */
    @RouteParam(name = REG_PACKAGE)
    private String showRegPackage = "0";

    /**
     * Passed through unchanged to the verify fragment and into the result vo.
     */
    @RouteParam(name = LOGIN_REMEMBER_OBJECTS)
    public Serializable rememberObjs;
    /**
     * Passed to the verify fragment and copied into the result vo, even when null.
     */
    @RouteParam(name = LOGIN_TOKEN)
    public String loginToken;

    //打开登录页面不同来源
    public static final int SOURCE_MAIN_TAB_PUBLISH = 1;//首页--发布
    public static final int SOURCE_MAIN_TAB_MSG = 2;//首页--消息
    public static final int SOURCE_MAIN_TAB_MYSELF = 3;//首页--我的
    public static final int SOURCE_INFO_DETAIL_WANT = 4;//详情页--我想要
    public static final int SOURCE_INFO_DETAIL_COMMENT = 5;//详情页--评论
    public static final int SOURCE_INFO_DETAIL_CHAT = 6;//详情页--聊天
    public static final int SOURCE_INFO_DETAIL_BUY = 7;//详情页--购买
    public static final int SOURCE_MAIN_TAB_CATE_RANKING = 8;//首页--分类排名
    public static final int SOURCE_NEW_USER_CLAIM_PACKAGE = 9;//新人福利领取大礼包
    public static final int SOURCE_HOME_NEW_USER_BENEFITS_ZONE = 10;//首页新用户福利专区入口
    public static final int SOURCE_HOME_LOGIN_BANNER = 11;//未登录banner
    public static final int SOURCE_PAGE_NEW_USER_BENEFITS = 12;//新人福利专区页面


    /**
     * sendLoginResult marks the result as a kick when operateType equals this value (2).
     */
    public static final int KICK = 2;//踢人


    /**
     * Runs after onCreate's route injection, so a saved showRegPackage overrides the injected one;
     * "0" is used when the key is missing.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 50442,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            showRegPackage = savedInstanceState.getString(REG_PACKAGE, "0");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 50441,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        // Pairs with onRestoreInstanceState so that showRegPackage survives recreation under
        // REG_PACKAGE.
        if (outState != null) {
            outState.putString(REG_PACKAGE, showRegPackage);
        }
    }

    /**
     * Touches that no view consumed reach here. If focus is in an EditText, the keyboard is
     * closed, and the method always returns true so the touch counts as handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 50445,
                new Class[]{MotionEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        View v = getCurrentFocus();
        if (v != null && v instanceof EditText) {
            UtilRegistry.getKeyboardUtil().closeKeyBoard(v.getWindowToken());
        }
        return true;
    }

    /**
     * Copies the injected route fields into a new LoginVerifyFragment, so it must run after
     * RouteHelper.injectFromActivity in onCreate. This transaction adds no back stack entry, which
     * affects the back-stack count checks in onBackPressed and onBack.
     */
    private void enterVerifyLoginPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50454, new Class[0], void.class).isSupported) {
            return;
        }
        loginVerifyFragment = new LoginVerifyFragment();
        loginVerifyFragment.setOperatorType(operateType);
        loginVerifyFragment.setmIsNeedRealLogin(mIsNeedRealLogin);
        loginVerifyFragment.setLoginSource(loginSource);
        loginVerifyFragment.setLoginToken(loginToken);
        loginVerifyFragment.setRememberObjs(rememberObjs);
        getSupportFragmentManager().beginTransaction().replace(ResourceIds.root_view, loginVerifyFragment).disallowAddToBackStack()
                .commitAllowingStateLoss();
    }


    /**
     * 需要真实登录时清除用户信息
     */
    private void removeUserInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50448, new Class[0], void.class).isSupported) {
            return;
        }
        // When a real login is not required, the stored user info is kept.
        if (mIsNeedRealLogin) {
            UserLoginInfo.getInstance().removeUserInfo(false);
        }
    }

    /**
     * 关闭登录页面
     */
    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50447, new Class[0], void.class).isSupported) {
            return;
        }
        // A result goes out only if the verify fragment exists and has set needSendResult. On the
        // header-back path, removeUserInfo runs first, so haveLogged in sendLoginResult reads the
        // state after any clearing.
        if(loginVerifyFragment != null && loginVerifyFragment.needSendResult){
            sendLoginResult();
        }
        super.finish();
    }

    /**
     * 发送登录结果
     */
    private void sendLoginResult() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50449, new Class[0], void.class).isSupported) {
            return;
        }
        // The type comes from the shared LoginStats.loginType (set to 6 in onCreate), and kick is
        // true only when operateType is 2. Login success is read from UserLoginInfo at send time.
        final LoginTypeInfoVo loginTypeInfoVo = new LoginTypeInfoVo();
        loginTypeInfoVo.setType(LoginStats.loginType);
        loginTypeInfoVo.setKick(operateType == KICK);
        loginTypeInfoVo.setIsLoginSuccess(UserLoginInfo.getInstance().haveLogged());
        loginTypeInfoVo.setLoginToken(loginToken);
        loginTypeInfoVo.setObjects(rememberObjs);
        // The dereference relies on finish having checked that loginVerifyFragment is non-null;
        // any other caller needs the same guard.
        loginTypeInfoVo.setIsRegister(loginVerifyFragment.isRegister);
        loginTypeInfoVo.setLoginSource(loginSource);

        Bundle bundle = new Bundle();
        bundle.putParcelable("vo", loginTypeInfoVo);
        // The result goes out three ways: an ApiRouter dispatch to login/state/success with the vo
        // in its bundle, an emit on LoginHelper.loginEvents, and the finish log. The logger state
        // is then reset.
        ApiRequest api = ApiRouter.getInstance().createRequest();
        api.module = "login";
        api.target = "state";
        api.action = "success";
        api.bundle = bundle;
        api.dispatch();
        LoginHelper.loginEvents.tryEmit(loginTypeInfoVo);
        LoginFinishLogger.logLoginPageFinish();
        LoginFinishLogger.resetState();
    }

    public ZZTextView getTvTitle() {
        return tvTitle;
    }

    private ZZTextView tvTitle;

    /**
     * The close button gets a ZPM sort box (index 0, label "关闭"). The right text view is only set
     * up and shown when AgreementState.pendingFlag is true; otherwise it has no click listener, so
     * onClick never sees its id.
     */
    public void initHeader() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50438, new Class[0], void.class).isSupported) {
            return;
        }
        View back = findViewById(ResourceIds.img_head_bar_left);
        back.setOnClickListener(this);
        ClickCommonParams.ClickCommonParamsBuilder builder = new ClickCommonParams.ClickCommonParamsBuilder();
        builder.sortName = "关闭";
        ZPMManager.INSTANCE.bindSortBoxWithParams(back, 0, "", builder.build());

        TextView tvRight = findViewById(ResourceIds.tv_head_bar_right);
        if (AgreementState.pendingFlag) {
            tvRight.setOnClickListener(this);
            tvRight.setTextColor(UtilExport.APP.getColorById(QrShareInfo.colorMain));
            tvRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvRight.setText("微信扫码登录");
            tvRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 50437,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // 注入路由参数
        RouteHelper.injectFromActivity(this);

        // The query uses loginSource, which holds its routed value only because injection ran just
        // before; for LOGIN_SOURCE 3 the query is "loginSource=3", but moved above injection it
        // would always read "loginSource=0".
        PageCommonParams.Builder pageParamsBuilder = new PageCommonParams.Builder();
        pageParamsBuilder.pageQuery = "loginSource=" + loginSource;
        ZPMManager.INSTANCE.putPageCommonParams(this, pageParamsBuilder.build());

        // super.onCreate follows injection and the page-params registration, and it precedes
        // setContentView and header setup.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.loginlib_activity_login);
        initHeader();

        // Sets the shared login type that sendLoginResult later copies into the vo.
        LoginStats.loginType = 6;
        activityRootView = findViewById(ResourceIds.root_view);
        ZPMManager.INSTANCE.bindSectionBox(activityRootView, "100");
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onGlobalLayout() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50455, new Class[0], void.class).isSupported) {
                    return;
                }
                // Example: a root view of 2400 px and root_view of 1500 px gives 900, which is
                // over 100 and calls show(); a difference of exactly 100 counts as closed. The
                // listener fires on every layout pass, so show or hide can repeat for an unchanged
                // state.
                int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
                if (heightDiff > 100) { // 高度差大于100认为键盘是打开的
                    // 键盘打开时的逻辑
                    if (onKeyBoardToggleListener != null) {
                        onKeyBoardToggleListener.show();
                    }
                } else {
                    // 键盘关闭时的逻辑
                    if (onKeyBoardToggleListener != null) {
                        onKeyBoardToggleListener.hide();
                    }
                }
            }
        });

        // When the flag is set and no ppu is stored (null or empty), the account login fragment is
        // used instead of the verify fragment. It is added only on a fresh start, since on
        // recreation the fragment manager restores the earlier one and adding again would
        // duplicate it.
        if (AgreementState.checkedByDefault && TextUtils.isEmpty(UserLoginInfo.getInstance().getPpu())) {
            if (savedInstanceState == null) {
                final AccountLoginFragment fragment = new AccountLoginFragment();
                getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, fragment)
                        .commitAllowingStateLoss();
            }
            // The early return skips enterVerifyLoginPage, so loginVerifyFragment stays null; the
            // NBS create bracket still has to be closed here.
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }
        enterVerifyLoginPage();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this,
                changeQuickRedirect, false, 50443, new Class[]{int.class, int.class, Intent.class},
                void.class).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (loginVerifyFragment != null) {
            // Results are forwarded to the verify fragment by hand, and only when it exists.
            loginVerifyFragment.onActivityResult(requestCode, resultCode, data);
        }
    }



    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50444, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // Runs on each resume, after super.onResume, resetting the base activity's busy state.
        setOnBusy(false);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 50439, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        super.onClick(v);
        int id = v.getId();
        if (id == ResourceIds.img_head_bar_left) {
            // User info is cleared before finish, so any login result sent from finish sees the
            // cleared state.
            removeUserInfo();
            finish();
        }else if(id == ResourceIds.tv_head_bar_right){
            // Reachable only when initHeader installed the right-button listener, which happens
            // when pendingFlag is set.
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("debug")
                    .setPageType("qrlogin")
                    .setAction("jump")
                    .navigate(this);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Called from the global layout listener, show() when the height difference is over 100 and
     * hide() otherwise.
     */
    public interface OnKeyBoardToggleListener {
        void show();
        void hide();
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50440, new Class[0], void.class).isSupported) {
            return;
        }
        // Clearing happens only when no back stack entries remain, meaning this back press is
        // expected to leave the screen; super then performs the normal back handling.
        if (this.getSupportFragmentManager().getBackStackEntryCount() == 0) {
            removeUserInfo();
        }
        super.onBackPressed();
    }

    @Override
    public void onBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50446, new Class[0], void.class).isSupported) {
            return;
        }
        // Same rule as onBackPressed, applied to the base activity's own back path.
        if (this.getSupportFragmentManager().getBackStackEntryCount() == 0) {
            removeUserInfo();
        }
        super.onBack();
    }




    /**
     * Overwritten later by onRestoreInstanceState if a saved value exists.
     */
    public void setShowRegPackage(String showRegPackage) {

        this.showRegPackage = showRegPackage;
    }

    /**
     * Returns the stored string, "0" by default, not a boolean.
     */
    public String isShowRegPackage() {

        return showRegPackage ;
    }

    /**
     * Only one listener is held; a new one replaces the previous, and null stops callbacks.
     */
    public void setOnKeyBoardToggleListener(OnKeyBoardToggleListener onKeyBoardToggleListener) {
        this.onKeyBoardToggleListener = onKeyBoardToggleListener;
    }

    /**
     * Uses defaults: operateType 0, no token, no remembered objects, loginSource 0.
     */
    public static void JumpToLoginActivity(Context context, int action) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(action)}, null, changeQuickRedirect, true, 50450,
                new Class[]{Context.class, int.class}, void.class).isSupported) {
            return;
        }
        JumpToLoginActivity(context, action, 0, null, null, 0);
    }

    /**
     * Same as above but keeps the caller's loginSource.
     */
    public static void JumpToLoginActivity(Context context, int action, int loginSource) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(action), new Integer(loginSource)}, null,
                changeQuickRedirect, true, 50451, new Class[]{Context.class, int.class, int.class},
                void.class).isSupported) {
            return;
        }
        JumpToLoginActivity(context, action, 0, null, null, loginSource);
    }

    /**
     * Keeps loginSource at 0.
     */
    public static void JumpToLoginActivity(Context context, int action, int operateType, String loginToken, Serializable rememberObjs) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(action), new Integer(operateType), loginToken, rememberObjs},
                null, changeQuickRedirect, true, 50452,
                new Class[]{Context.class, int.class, int.class, String.class, Serializable.class},
                void.class).isSupported) {
            return;
        }
        JumpToLoginActivity(context, action, operateType, loginToken, rememberObjs, 0);
    }

    public static void JumpToLoginActivity(Context context, int action, int operateType, String loginToken, Serializable rememberObjs, int loginSource) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(action), new Integer(operateType), loginToken, rememberObjs,
                new Integer(loginSource)}, null, changeQuickRedirect, true, 50453,
                new Class[]{Context.class, int.class, int.class, String.class, Serializable.class, int.class},
                void.class).isSupported) {
            return;
        }
        //Set the route params
        Bundle bundle = new Bundle();
        bundle.putInt(OPERATE_TYPE, operateType);
        // An empty or null token leaves LOGIN_TOKEN out of the bundle, and the loginToken route
        // field is then left as it is.
        if (!UtilExport.STRING.isNullOrEmpty(loginToken, false)) {
            bundle.putString(LOGIN_TOKEN, loginToken);
        }
        // Written even when rememberObjs is null.
        bundle.putSerializable(TARGET, rememberObjs);
        bundle.putInt(LOGIN_SOURCE, loginSource);

        //Dispatch the route
        RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("login")
                .setAction("jump")
                .setParams(bundle)
                .navigate(context);
    }

    /**
     * Puts only isNeedRealLogin in the bundle and skips the PatchProxy check that the other
     * overloads make.
     */
    @Deprecated
    public static void JumpToLoginActivity(Context context, boolean isNeedRealLogin) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(LoginActivity.IS_NEED_REAL_LOGIN, isNeedRealLogin);
        //Dispatch the route
        RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("login")
                .setAction("jump")
                .setParams(bundle)
                .navigate(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A supported patch also supplies whether the event was consumed, as in the other boolean
        // overrides.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 50433,
                new Class[]{MotionEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect,
                false, 50435, new Class[]{int.class, KeyEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The key code is recorded before normal handling, which may still route back to
        // onBackPressed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50436, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50434, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50432, new Class[0], void.class).isSupported) {
            return;
        }
        // Unlike the other lifecycle methods, stop uses a single instrumentation call rather than
        // a begin/end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
