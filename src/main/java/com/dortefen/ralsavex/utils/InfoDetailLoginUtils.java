package com.dortefen.ralsavex.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.event.login.callback.BaseCallBack;
import com.dortefen.ralsavex.event.login.callback.DispatchInfoDetailWaitLoginEvent;
import com.dortefen.ralsavex.fragment.goods.IGoodsFragment;
import com.ralsavex.login.page.LoginActivity;

import app.event.search.filter.BaseAuctionVo;
import app.event.search.filter.RangeFilter;
import app.event2.CallbackEvent;

/**
 * Login checks of the goods detail page. A tap that needs a signed-in user asks
 * {@link #shouldLogin}: when nobody is signed in, the login page opens (through the detail
 * activity, which remembers the request code so the tap can be replayed) and the caller stops. The
 * login result then comes back as an event, and {@link #isLoginSuccess} / {@link #isLoginSucceeded}
 * tell whether it succeeded.
 */
public final class InfoDetailLoginUtils {

    /** Login page action of the detail page (the activity's own login calls use the same). */
    private static final int LOGIN_ACTION = 8;

    private InfoDetailLoginUtils() {
    }

    /** Parts of the detail page that replay a tap when the login they started finishes. */
    public interface ILoginFinish {
        default void onEventMainThread(RangeFilter filter) {
        }

        default void onEventMainThread(DispatchInfoDetailWaitLoginEvent event) {
        }
    }

    /** The login source reported with the login page: the tap's request code. */
    public static int mapLoginType(int requestCode) {
        return requestCode;
    }

    public static int getLoginSource(int action) {
        return mapLoginType(action);
    }

    /**
     * True when nobody is signed in: the login page was opened for the request code and the caller
     * must stop. {@code host} is the detail fragment (a Fragment or an IGoodsFragment).
     */
    public static boolean shouldLogin(Object host, int requestCode) {
        if (LoginInfo.getInstance().isLoggedIn()) {
            return false;
        }
        Activity activity = null;
        if (host instanceof IGoodsFragment) {
            activity = ((IGoodsFragment) host).getActivity();
        } else if (host instanceof Fragment) {
            activity = ((Fragment) host).getActivity();
        }
        if (activity instanceof GoodsDetailActivityRestructure) {
            return ((GoodsDetailActivityRestructure) activity).shouldLogin(requestCode);
        }
        if (activity != null) {
            LoginActivity.JumpToLoginActivity(activity, LOGIN_ACTION, mapLoginType(requestCode));
        }
        return true;
    }

    public static boolean loginForFragment(Object host, int requestCode) {
        return shouldLogin(host, requestCode);
    }

    public static boolean interceptForLogin(Object host, int requestCode) {
        return shouldLogin(host, requestCode);
    }

    /** A login result event: success when it reports result 1 (if it has one) and a user is signed in. */
    public static boolean isLoginSuccess(CallbackEvent event) {
        if (event == null) {
            return false;
        }
        if (event instanceof BaseAuctionVo && ((BaseAuctionVo) event).getResult() != 1) {
            return false;
        }
        return LoginInfo.getInstance().isLoggedIn();
    }

    /** The waiting-for-login event of the detail page: success when it reports result 1 and a user is signed in. */
    public static boolean isLoginSucceeded(BaseCallBack event) {
        return event != null && event.getResult() == 1 && LoginInfo.getInstance().isLoggedIn();
    }
}
