/*
 * Answers script-side queries about the current user from the app's login state. Cookies come from
 * LoginManager, while the uid, profile fields, tokens and login flag come from the UserLoginInfo
 * singleton. Each method fills a WritableNativeMap of strings and replies once through the given
 * Callback, and null values become "" so script code never receives a null field. An exception
 * inside a method is logged under "ReactUser", and the callback is then not called. As in the
 * other modules, a WormholeHook check by id precedes each body.
 */
package com.dortefen.ralsavex.rn.modules;

import android.support.annotation.Keep;
import android.text.TextUtils;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableNativeMap;
import com.ralsavex.login.vo.UserLoginInfo;
import com.dortefen.ralsavex.utils.LoginManager;
import com.dortefen.ralsavex.utils.LogUtil;
import com.ralsavex.wormhole.WormholeHook;

import java.util.Map;

public class ZZRCTUserManager extends ReactContextBaseJavaModule {
    public ZZRCTUserManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        if (WormholeHook.isPatched(587611395)) {
            WormholeHook.invoke("a0bb39dc85d8c066b1378d6b834fb539");
        }
        return "ZZRCTUserManager";
    }

    @ReactMethod
    @Keep
    public void getCookie(Callback callback) {
        if (WormholeHook.isPatched(749322896)) {
            WormholeHook.invoke("3d164193837660fcb021886d3b864b84", callback);
        }
        try {
            WritableNativeMap locationInfo = new WritableNativeMap();
            // If getCookieMap returns null, entrySet throws NullPointerException. The catch below
            // logs it, so no reply is sent.
            Map<String, String> cookieMap = LoginManager.getCookieMap();
            for (Map.Entry<String, String> entry : cookieMap.entrySet()
                    ) {
                // Null entries and entries with null or empty names are skipped, so every key in
                // the reply is a non-empty name. A null cookie value is sent as "".
                if (entry != null && !TextUtils.isEmpty(entry.getKey()))
                locationInfo.putString(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
            callback.invoke(locationInfo);
        } catch (Exception e) {
            LogUtil.logException("ReactUser", e);
        }
    }

    /**
     * 获取UID
     *
     * @param callback 回调函数
     */
    @ReactMethod
    @Keep
    public void getUid(Callback callback) {
        if (WormholeHook.isPatched(-2130882381)) {
            WormholeHook.invoke("2acb15b65c030e90b81cb68a557c4300", callback);
        }
        try {
            WritableNativeMap locationInfo = new WritableNativeMap();
            String uid = UserLoginInfo.getInstance().getUid();
            // A null uid is sent as an empty string rather than omitted, so the reply always
            // carries the uid key.
            locationInfo.putString("uid", uid == null ? "" : uid);
            callback.invoke(locationInfo);
        } catch (Exception e) {
            LogUtil.logException("ReactUser", e);
        }
    }

    /**
     * 获取UserInfo
     *
     * @param callback 回调函数
     */
    @ReactMethod
    @Keep
    public void getUserInfo(Callback callback) {
        if (WormholeHook.isPatched(-1289304534)) {
            WormholeHook.invoke("046512e8e7b03ed70edded619057836a", callback);
        }
        try {
            WritableNativeMap locationInfo = new WritableNativeMap();
            String uid = UserLoginInfo.getInstance().getUid();
            // With an empty or null uid the reply is an empty map, so the missing uid key is what
            // signals "no user". With a uid present, all seven keys are sent, and any null field
            // among them becomes "".
            if (!TextUtils.isEmpty(uid)) {
                String nickName = UserLoginInfo.getInstance().getNickName();
                String portrait = UserLoginInfo.getInstance().getPortrait();
                String accessToken = UserLoginInfo.getInstance().getAccessToken();
                String openId = UserLoginInfo.getInstance().getOpenID();
                String unionId = UserLoginInfo.getInstance().getUnionID();
                String ppu = UserLoginInfo.getInstance().getPpu();
                locationInfo.putString("uid", uid);
                locationInfo.putString("nickName", nickName == null ? "" : nickName);
                locationInfo.putString("portrait", portrait == null ? "" : portrait);
                locationInfo.putString("accessToken", accessToken == null ? "" : accessToken);
                locationInfo.putString("openId", openId == null ? "" : openId);
                locationInfo.putString("unionId", unionId == null ? "" : unionId);
                locationInfo.putString("ppu", ppu == null ? "" : ppu);
            }
            callback.invoke(locationInfo);
        } catch (Exception e) {
            LogUtil.logException("ReactUser", e);
        }
    }

    /**
     * 检查用户是否登录，已登录返回1，未登录返回0。
     *
     * @param callback 回调函数
     */
    @ReactMethod
    @Keep
    public void isLogin(Callback callback) {
        if (WormholeHook.isPatched(-923229112)) {
            WormholeHook.invoke("8e6bc4548e139d127d1e13e83077faa7", callback);
        }
        try {
            WritableNativeMap locationInfo = new WritableNativeMap();
            // The login state is sent as the string "1" or "0", not as a boolean, so script code
            // must compare against the strings.
            locationInfo.putString("login", UserLoginInfo.getInstance().haveLogged() ? "1" : "0");
            callback.invoke(locationInfo);
        } catch (Exception e) {
            LogUtil.logException("ReactUser", e);
        }
    }
}
