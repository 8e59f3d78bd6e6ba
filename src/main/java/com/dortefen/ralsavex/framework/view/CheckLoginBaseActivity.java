/*
 * Base activity that holds back a page's real setup until the user is logged in. When login
 * checking is on and the user is logged out, onCreate or onNewIntent records the page's TAG in
 * TagRegistry and opens the login page. The outcome returns as a TokenBuilder event whose token
 * contains that TAG. On success, realOnCreate or realOnNewIntent runs at once if the page is
 * between onStart and onStop; otherwise it waits for the next onStart through initialWhenResume.
 * Each method that opens with PatchProxy.proxy returns early whenever that call reports
 * isSupported.
 */
package com.dortefen.ralsavex.framework.view;

import android.content.Intent;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.activity.BaseTarget28ScreenOrientationActivity;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.login.page.LoginActivity;

import app.event.search.filter.TokenBuilder;
import common2.DebugLog;
import app.util.TagRegistry;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 登录检查基类：开启登录检测且未登录时跳转登录页，登录成功后再执行 realOnCreate。
 */
public class CheckLoginBaseActivity extends BaseTarget28ScreenOrientationActivity {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Records that login was started from onNewIntent, so success runs realOnNewIntent instead of
     * realOnCreate; it is cleared once that has run.
     */
    private boolean isNewIntent = false;
    /**
     * True between onStart and onStop, and decides whether onLoginSuccess can run the held-back
     * setup right away.
     */
    public final AtomicBoolean isShown = new AtomicBoolean(false);
    /**
     * Login checking starts on and must be turned off before onCreate's check to skip it there.
     */
    public final AtomicBoolean mCheckLogin = new AtomicBoolean(true);
    /**
     * Set when login succeeds while the page is stopped; onStart then runs the deferred
     * realOnCreate or realOnNewIntent.
     */
    public final AtomicBoolean initialWhenResume = new AtomicBoolean(false);
    /**
     * When false, onCreate sets no layout and leaves the content view to the subclass.
     */
    private boolean mIsNeedSetContentView = true;

    /**
     * 开启关闭登录检测
     *
     * @param open
     */
    public void enableCheckLogin(boolean open) {
        if (PatchProxy.proxy(new Object[]{new Byte(open ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 21973, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mCheckLogin.set(open);
    }

    @Override
    public int getScreenOrientation() {
        return -1000;
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 21974, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onNewIntent(intent);
        // Stores the new intent so that realOnNewIntent and later getIntent calls see it.
        setIntent(intent);
        if (mCheckLogin.get() && !isLogin()) {
            isNewIntent = true;
            TagRegistry.addTag(TAG);
            LoginActivity.JumpToLoginActivity(this, 10);
        } else {
            realOnNewIntent();
            initialWhenResume.set(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 21975, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // init runs before super.onCreate, so a subclass can change settings such as login
        // checking or the content-view flag before they are read below.
        init();
        super.onCreate(savedInstanceState);
        if (mIsNeedSetContentView) {
            setContentView(getLayoutResId());
        }
        if (mCheckLogin.get() && !isLogin()) {
            // A fresh launch opens login with request code 10. A page recreated from saved state
            // while logged out is closed instead of asking again.
            if (savedInstanceState == null) {
                TagRegistry.addTag(TAG);
                LoginActivity.JumpToLoginActivity(this, 10);
            } else {
                finish();
            }
        } else {
            realOnCreate();
            initialWhenResume.set(false);
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21976, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
        isShown.set(true);
        // Runs held-back setup only while checking is still on and the user is still logged in.
        // Clearing initialWhenResume stops that setup from running a second time.
        if (mCheckLogin.get()) {
            if (initialWhenResume.get() && isLogin()) {
                if (isNewIntent) {
                    realOnNewIntent();
                    isNewIntent = false;
                } else {
                    realOnCreate();
                }
                initialWhenResume.set(false);
            }
        }
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21977, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        isShown.set(false);
    }

    public void init() {
    }

    public int getLayoutResId() {
        return 0;
    }

    /**
     * Resets initialWhenResume, so a subclass that calls through to this body also clears any
     * pending held-back setup.
     */
    public void realOnCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21978, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        initialWhenResume.set(false);
    }

    public void realOnNewIntent() {

    }

    public boolean isLogin() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21979, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        return LoginInfo.getInstance().isLoggedIn();
    }

    /**
     * Only events whose token contains this page's TAG are handled. tokenCount 1 means success, 2
     * failure and 3 cancel, and any other count is ignored.
     */
    public void onEventMainThread(TokenBuilder event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 21980, new Class[]{TokenBuilder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event != null && event.getToken().contains(TAG)) {
            switch (event.tokenCount) {
                case 1:
                    onLoginSuccess();
                    TagRegistry.removeTag(TAG);
                    break;
                case 2:
                    onLoginFail();
                    // Failure leaves the TAG registered and the page open, so a later success or
                    // cancel event still reaches it.
                    break;
                case 3:
                    onLoginCancel();
                    TagRegistry.removeTag(TAG);
                    break;
            }
        }
    }

    public void onLoginSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21981, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // For example, if login finishes while the login page still covers this stopped page,
        // isShown is false. The flag is set instead, and onStart runs the setup when the page
        // returns.
        if (isShown.get()) {
            if (isNewIntent) {
                realOnNewIntent();
                isNewIntent = false;
            } else {
                realOnCreate();
            }
            initialWhenResume.set(false);
        } else {
            initialWhenResume.set(true);
        }
        DebugLog.info("BUGFIXX", "onLoginSuccess");
    }

    public void onLoginFail() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21982, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        DebugLog.info("BUGFIXX", "onLoginFail");
    }

    public void onLoginCancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21983, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Cancelling login closes the page, since its real setup never ran.
        finish();
        DebugLog.info("BUGFIXX", "onLoginCancel");
    }

    public boolean ismIsNeedSetContentView() {
        return mIsNeedSetContentView;
    }

    public void setmIsNeedSetContentView(boolean mIsNeedSetContentView) {
        this.mIsNeedSetContentView = mIsNeedSetContentView;
    }
}
