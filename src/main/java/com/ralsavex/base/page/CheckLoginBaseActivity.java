/*
 * Base activity that gates its content on a login check. onCreate registers the instance with
 * ApiRouter and asks the "mainApp/loginInfo/isLogin" API asynchronously; on true it runs
 * realOnCreate, otherwise it opens the login page, passing a per-instance token. The login page's
 * answer comes back as a router event that is matched against that token. If the success arrives
 * while the page is stopped, initialWhenResume defers the work to onStart, and isNewIntent decides
 * whether the deferred step is realOnCreate or realOnNewIntent.
 */
package com.ralsavex.base.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.util.interf.IResult;

import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.log.ZLog;
import app.router.RouteHelper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 进入界面进行登录态判定的基础界面，子类可以选择是在调用基类时禁用登录态判定
 *
 */
@ApiController(controller = "notification", module = "main")
public class CheckLoginBaseActivity extends BaseActivity {
    /**
     * Passed to every PatchProxy.proxy call in this class; whenever that call reports isSupported,
     * the method returns at once without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private boolean isNewIntent = false;
    /**
     * Built lazily, saved in onSaveInstanceState and restored in onCreate, so a recreated instance
     * still recognises the result of a login it started before recreation.
     */
    private String loginToken;
    /**
     * True between onStart and onStop; onLoginSuccess reads it to decide whether to run the
     * post-login step now or defer it.
     */
    public final AtomicBoolean isShown = new AtomicBoolean(false);

    /**
     * Defaults to true; onCreate reads it after init(), so disabling must happen in init() or
     * earlier to skip the initial check.
     */
    public final AtomicBoolean mCheckLogin = new AtomicBoolean(true);
    /**
     * Set when a login success arrives while the page is not shown; onStart re-checks login only
     * while this is true, and each completed post-login step clears it.
     */
    public final AtomicBoolean initialWhenResume = new AtomicBoolean(false);
    /**
     * Runs before super.onCreate and before the login-check flag is read, so subclasses configure
     * mCheckLogin and mIsNeedSetContentView here.
     */
    public void init() {

    }
    private boolean mIsNeedSetContentView = true;
    /**
     * Passed to setContentView in onCreate whenever mIsNeedSetContentView is true.
     */
    public int getLayoutResId() {
        return 0;
    }

    public boolean ismIsNeedSetContentView() {
        return mIsNeedSetContentView;
    }

    public void setmIsNeedSetContentView(boolean mIsNeedSetContentView) {
        this.mIsNeedSetContentView = mIsNeedSetContentView;
    }

    private String getLoginToken() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37118, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The token is the class name plus the hex identity hash, e.g. a hash code of 255 gives
        // "...CheckLoginBaseActivity@ff", and it is cached so every later comparison uses the same
        // string.
        if (loginToken == null) {
            loginToken = getClass().getName() + "@" + Integer.toHexString(hashCode());
        }
        return loginToken;
    }

    private void jumpToLoginPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37117, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String loginToken = this.getLoginToken();
        ZLog.traceFormat("CheckLoginLog---jumpToLoginPage, loginToken=%s", loginToken);
        // The token goes out as LOGIN_TOKEN; onLoginResult acts only on a result whose token
        // equals this one.
        RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("login")
                .setAction("jump")
                .putParam("LOGIN_TOKEN", loginToken)
                .jump(this);
    }

    /**
     * 对登录态进行判定，通过callback返回
     *
     * @param callback 登录态判定结果的回调
     */
    public void checkLogin(IResult<Boolean> callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 37125, new Class[]{IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // The request is enqueued and answered asynchronously, so the callback runs later and not
        // inside this call.
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "mainApp";
        request.target = "loginInfo";
        request.action = "isLogin";
        request.enqueue(new ApiCallback(Boolean.class) {
            public void onResult(int requestId, Boolean result) {
                if (PatchProxy.proxy(new Object[]{requestId, result}, this, changeQuickRedirect, false, 37136, new Class[]{Integer.TYPE, Boolean.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null callback is allowed; the answer is then dropped.
                if(callback!=null){
                    callback.onComplete(result);
                }
            }

            @Override
            public void onResult(int requestId, Object result) {
                if (PatchProxy.proxy(new Object[]{requestId, result}, this, changeQuickRedirect, false, 37137, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The untyped overload casts and forwards to the Boolean overload, so both entry
                // points end in the same callback.
                onResult(requestId, (Boolean) result);
            }
        });
    }

    /**
     * 是否启用登录态判定，默认为true，默认在onCreate过程判断登录态，如果无登录态则拉起登录
     *
     * @param checkLogin 是否启用登录态判定，默认为true
     */
    public void enableCheckLogin(boolean checkLogin) {
        if (PatchProxy.proxy(new Object[]{checkLogin ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 37115, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only affects checks that read mCheckLogin afterwards: onCreate, onNewIntent and onStart.
        mCheckLogin.set(checkLogin);
    }

    /**
     * 在获得登录态后的一个过程，子类可以进行重载
     */
    public void realOnCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37124, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The default post-login step only clears the deferred flag; subclass overrides supply the
        // real setup.
        initialWhenResume.set(false);
    }

    /**
     * 在onNewIntent后获得登录态的一个过程，子类可以进行重载
     */
    public void realOnNewIntent(){
    }

    @Override
    public void onCreate(final Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 37120, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // 注册路由事件
        ApiRouter.getInstance().register(this);

        // init() precedes super.onCreate so configuration flags are in place before the content
        // view and login check below.
        init();
        super.onCreate(bundle);
        // A non-null bundle means the activity is being recreated, so the earlier token is
        // restored instead of minting a new one.
        if (null != bundle) {
            // 恢复loginToken
            loginToken = bundle.getString("loginToken");
        }
        if(mIsNeedSetContentView){
            setContentView(getLayoutResId());
        }



        if (mCheckLogin.get()) {
            checkLogin(new IResult() {
                @Override
                public void onComplete(Object o) {
                    if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 37133, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    onComplete((Boolean) o);
                }

                public void onComplete(Boolean hasLogin) {
                    if (PatchProxy.proxy(new Object[]{hasLogin}, this, changeQuickRedirect, false, 37132, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A null answer counts as not logged in. A fresh launch (no bundle) opens the
                    // login page, while a recreated instance finishes instead of opening it again.
                    if (null != hasLogin && hasLogin) {
                        realOnCreate();
                        initialWhenResume.set(false);
                    } else {
                        if (null == bundle) {
                            jumpToLoginPage();
                        } else {
                            finish();
                        }
                    }
                }
            });
        } else {
            // With checking disabled the post-login step runs synchronously inside onCreate.
            realOnCreate();
            initialWhenResume.set(false);
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37123, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 注销路由事件
        ApiRouter.getInstance().unregister(this);
        // Unregistering happens first, so login events are no longer delivered to a destroyed
        // instance.
        super.onDestroy();
    }

    /**
     * 登录取消时，直接结束activity
     */
    public void onLoginCancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37127, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        finish();
        ZLog.traceMessage("BUGFIXX -> onLoginCancel");
    }

    @ApiAction(action = "notificationLoginResult", workThread = false)
    @Keep
    public void onLoginResult(EventMessage req) {
        if (PatchProxy.proxy(new Object[]{req}, this, changeQuickRedirect, false, 37128, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        if (req != null && req.data != null) {
            LoginResultParams params = req.data.getParcelable("loginResultParams");
            ZLog.traceFormat("CheckLoginLog --- onLoginResult, loginToken=%s , resultLoginToken=%s ", getLoginToken(), params == null ? null : params.getLoginToken());
            // Every registered instance receives the event; the token comparison ensures only the
            // page that opened the login reacts, and an empty token is ignored.
            if (null != params && !TextUtils.isEmpty(params.getLoginToken()) && params.getLoginToken().equals(getLoginToken())) {
                if (params.isLoginSuccess()) {
                    onLoginSuccess();
                } else {
                    onLoginCancel();
                }
            }
        } else {
            ZLog.traceMessage("CheckLoginLog --- onLoginResult, req.getParams()=null");
        }
    }

    /**
     * 登录成功时，调用realOnCreate或realOnNewIntent方法，界面不可见时延后到onStart处理
     */
    public void onLoginSuccess() {
        // A result that arrives while the page is stopped only sets initialWhenResume; onStart
        // then re-checks login and runs realOnCreate or realOnNewIntent. isNewIntent is cleared
        // once realOnNewIntent has consumed it.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37126, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // When shown, isNewIntent chooses between realOnNewIntent and realOnCreate and is cleared
        // after use.
        if (isShown.get()) {
            if(isNewIntent){
                realOnNewIntent();
                isNewIntent = false;
            }else{
                realOnCreate();
            }
            initialWhenResume.set(false);
        } else {
            initialWhenResume.set(true);

        }
        ZLog.traceMessage("BUGFIXX -> onLoginSuccess");
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 37116, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, including those in deferred callbacks, return
        // this new intent.
        setIntent(intent);
        if (mCheckLogin.get()) {
            checkLogin(new IResult() {
                @Override
                public void onComplete(Object o) {
                    if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 37131, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    onComplete((Boolean) o);
                }

                public void onComplete(Boolean hasLogin) {
                    if (PatchProxy.proxy(new Object[]{hasLogin}, this, changeQuickRedirect, false, 37130, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A positive check here runs realOnCreate; realOnNewIntent is reached only
                    // through the login flow or when checking is disabled.
                    if (null != hasLogin && hasLogin) {
                        realOnCreate();
                        initialWhenResume.set(false);
                    } else {
                        // 未登录，进行登录
                        isNewIntent = true;
                        // Marking isNewIntent before the jump makes the later success path run
                        // realOnNewIntent instead of realOnCreate.
                        jumpToLoginPage();
                    }
                }
            });
        } else {
            // With checking disabled the new intent is handled at once.
            realOnNewIntent();
            initialWhenResume.set(false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 37119, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // loginToken may still be null here if no login page was opened; the string is then stored
        // as null.
        super.onSaveInstanceState(outState);
        // 保存loginToken
        outState.putString("loginToken", loginToken);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37121, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
        // Set before the deferred check so a success event arriving during it runs immediately.
        isShown.set(true);
        // Re-queries the login state instead of trusting the earlier event; on a negative answer
        // nothing runs and the flag stays set, so the next onStart tries again.
        if (mCheckLogin.get() && initialWhenResume.get()) {
            checkLogin(new IResult() {
                @Override
                public void onComplete(Object o) {
                    if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 37135, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    onComplete((Boolean) o);
                }

                public void onComplete(Boolean hasLogin) {
                    if (PatchProxy.proxy(new Object[]{hasLogin}, this, changeQuickRedirect, false, 37134, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (null != hasLogin && hasLogin) {
                        if (isNewIntent) {
                            realOnNewIntent();
                            isNewIntent = false;
                        } else {
                            realOnCreate();
                        }
                        initialWhenResume.set(false);
                    }
                }
            });
        }

    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37122, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        // After this, login successes are deferred until the next onStart.
        isShown.set(false);
    }
}
