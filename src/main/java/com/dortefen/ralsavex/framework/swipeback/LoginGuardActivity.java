/*
 * Gates an activity's content behind login. When loginRequired is true and no login is available,
 * onCreate and onNewIntent register TAG with TagRegistry and open LoginActivity instead of loading
 * content. A RecommendTokenEvent whose token contains TAG later reports the outcome by count: 1 is
 * success, 2 is failure and 3 is cancel. On success, content loads at once if the activity is
 * started; otherwise pendingReload is set and onStart loads it. Subclasses supply onPreCreate,
 * getLayoutId, loadContent and onReloadData.
 */
package com.dortefen.ralsavex.framework.swipeback;

import android.content.Intent;
import android.os.Bundle;

import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.event.login.base.RecommendTokenEvent;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.TagRegistry;

import java.util.concurrent.atomic.AtomicBoolean;

public class LoginGuardActivity extends BaseActivity {
    /**
     * Set only by the onNewIntent redirect, so that the next login success calls onReloadData
     * instead of loadContent.
     */
    private boolean redirectedToLogin = false;
    /**
     * True between onStart and onStop; onLoginSuccess reads it to decide between loading now and
     * deferring.
     */
    protected final AtomicBoolean isStarted= new AtomicBoolean(false);
    protected final AtomicBoolean loginRequired= new AtomicBoolean(true);
    /**
     * True when a login succeeded while the activity was stopped; onStart consumes it.
     */
    protected final AtomicBoolean pendingReload= new AtomicBoolean(false);

    /**
     * 在super.onCreate之前调用，可在此设置loginRequired标识
     */
    protected void onPreCreate(){}

    /**
     * The onCreate gate sees the new value only if this is called before that check, for example
     * from onPreCreate.
     */
    protected void setLoginRequired(boolean flag) {
        loginRequired.set(flag);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if(loginRequired.get() && !isLoggedIn()){
            redirectedToLogin = true;
            TagRegistry.addTag(TAG);
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            onReloadData();
            pendingReload.set(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate and before the gate below reads loginRequired.
        onPreCreate();
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // When the user is not logged in, nothing loads here; loading waits for onLoginSuccess, or
        // for onStart if the activity is stopped at that time.
        if(loginRequired.get() && !isLoggedIn()){
            TagRegistry.addTag(TAG);
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            loadContent();
            pendingReload.set(false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        isStarted.set(true);
        if(loginRequired.get() && pendingReload.get() && isLoggedIn()) {
            /**
             * 首次创建时pendingReload为false，不会成立；
             * 只有当前activity不在前台时登录成功，才会在这里加载内容
             */
            loadContent();
            pendingReload.set(false);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStarted.set(false);
    }

    /**
     * The default loadContent only clears the flag. Each caller also clears pendingReload
     * afterwards, so an override that skips super leaves it consistent.
     */
    protected void loadContent() {
        pendingReload.set(false);
    }

    protected void onReloadData(){}

    protected int getLayoutId()  {
        return 0;
    }

    protected boolean isLoggedIn(){
        return LoginInfo.getInstance().isLoginAvailable();
    }

    /**
     * 登录相关逻辑
     */
    public void onEventMainThread(RecommendTokenEvent event) {
        // Matching is by substring, so one token can name several waiting activities, and events
        // for other tags are ignored. Failure (2) leaves TAG registered, so the result of a
        // retried login still reaches this activity.
        if (event != null && event.getToken().contains(TAG)) {
            switch (event.getCount()) {
                case 1://登录成功
                    onLoginSuccess();
                    TagRegistry.removeTag(TAG);
                    break;
                case 2:
                    onLoginFail();
                    break;
                case 3:
                    onLoginCancel();
                    TagRegistry.removeTag(TAG);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Example: the user logs in while this activity is stopped, so pendingReload becomes true and
     * the next onStart calls loadContent. If the activity is started, a redirect that came from
     * onNewIntent reloads, and the first load runs loadContent.
     */
    protected void onLoginSuccess() {
        if(isStarted.get()){
            if(redirectedToLogin) {
                onReloadData();
                redirectedToLogin = false;
            } else {
                loadContent();
            }
            pendingReload.set(false);
        } else {
            pendingReload.set(true);
        }
        Logger.log("BUGFIXX","onLoginSuccess");
    }

    protected void onLoginFail() {
        Logger.log("BUGFIXX","onLoginFail");
    }

    /**
     * Cancel closes the guarded activity, because its content was never loaded.
     */
    protected void onLoginCancel() {
        finish();
        Logger.log("BUGFIXX","onLoginCancel");
    }
}
