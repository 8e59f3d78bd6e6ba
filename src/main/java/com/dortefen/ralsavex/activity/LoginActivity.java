package com.dortefen.ralsavex.activity;

import android.content.Context;
import android.view.View;

import com.dortefen.ralsavex.fragment.WxLoginFragment;
import com.dortefen.ralsavex.framework.view.BaseFragment;

/**
 * The login screen as the app's older pages name it. The screen itself is
 * com.ralsavex.login.page.LoginActivity (verify code, account and WeChat login); this adds what the
 * older login fragments hosted here use: their current fragment, the WeChat login fragment, a keyboard
 * visibility listener, and the launchers under their older names, which all open the login page
 * through JumpToLoginActivity.
 */
public class LoginActivity extends com.ralsavex.login.page.LoginActivity {

    /** The older login fragment now shown (hides the superclass field, which holds the newer kind). */
    public BaseFragment currentFragment;
    public WxLoginFragment wxLoginFragment;
    /** Told by KeyboardLayoutListener when the soft keyboard shows or hides. */
    public KeyboardVisibilityListener keyboardListener;
    /** The view whose height KeyboardLayoutListener compares with the window's. */
    View contentLayout;
    private KeyboardLayoutListener keyboardLayoutListener;

    /**
     * Sends keyboard shown/hidden calls to listener (replacing an earlier one), judged from the
     * content view's height on every layout pass.
     */
    public void addKeyboardVisibilityListener(KeyboardVisibilityListener listener) {
        keyboardListener = listener;
        if (keyboardLayoutListener == null) {
            contentLayout = findViewById(android.R.id.content);
            if (contentLayout == null) {
                return;
            }
            keyboardLayoutListener = new KeyboardLayoutListener(this);
            contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        }
    }

    @Override
    public void onDestroy() {
        if (keyboardLayoutListener != null && contentLayout != null) {
            contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
            keyboardLayoutListener = null;
        }
        super.onDestroy();
    }

    /** Opens the login page; action says what to do after logging in. */
    public static void start(Context context, int action) {
        JumpToLoginActivity(context, action);
    }

    public static void launch(Context context, int action) {
        JumpToLoginActivity(context, action);
    }

    public static void startLogin(Context context, int action) {
        JumpToLoginActivity(context, action);
    }

    public static void startLogin(Context context, int action, int loginSource) {
        JumpToLoginActivity(context, action, loginSource);
    }

    public static void jumpToLogin(Context context, int action) {
        JumpToLoginActivity(context, action);
    }

    public static void jumpToLoginActivity(Context context, int action) {
        JumpToLoginActivity(context, action);
    }
}
