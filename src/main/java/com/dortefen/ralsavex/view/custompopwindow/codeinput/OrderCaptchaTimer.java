/*
 * Stores and reads the time a verification code was last requested, keyed by phone number plus a
 * caller-chosen key, and keeps these times in PreferenceStore. saveGetCaptchTime writes the
 * current time in milliseconds. getResendTime turns that time into what is left of a 60 s wait,
 * and hasSendCaptcha checks it against a 10 minute window. removeTime deletes the entry, so both
 * readers then see the default 0.
 */
package com.dortefen.ralsavex.view.custompopwindow.codeinput;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.PreferenceStore;
import app.core.base.util.TextEmptyChecker;
import app.util.text.StringUtils2;

/**
 * 获取验证码按钮等待工具类
 */

public class OrderCaptchaTimer {
    /**
     * Patch redirect checked by PatchProxy.proxy at the start of each method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 获取可用手机号
     *
     * @param phoneNumber 手机号
     * @return 可用手机号
     */
    private static String availableTelNumber(String phoneNumber) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{phoneNumber}, null, changeQuickRedirect, true, 30817, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A null phone number becomes "", so the preference key below does not start with the text
        // "null".
        if (TextEmptyChecker.isNullOrEmptyString(phoneNumber)) {
            return "";
        } else {
            return phoneNumber;
        }
    }

    /**
     * 获取剩余等待时间（60s 倒计时）
     *
     * @param phoneNumber phoneNumber
     * @param key         key
     * @return 剩余等待时间
     */
    public static long getResendTime(String phoneNumber, String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{phoneNumber, key}, null, changeQuickRedirect, true, 30815, new Class[]{String.class, String.class}, long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }

        phoneNumber = availableTelNumber(phoneNumber);
        // A missing entry reads as 0, which makes the elapsed time the whole current epoch time
        // and the result a large negative number.
        long preTime = PreferenceStore.instance.getLong(phoneNumber + key, 0L);

        long curTime = System.currentTimeMillis();
        // Positive means milliseconds still to wait; zero or negative means the 60 s wait is over.
        // For example, a request saved 20000 ms ago gives 60000 - 20000 = 40000.
        return 60000L - (curTime - preTime);
    }

    /**
     * 判断该手机号和key 在10分钟内是否已发送过验证码
     *
     * @param phoneNumber 手机
     * @param countKey    用于区分调用位置标识
     * @return 布尔值，true表示10分钟内已发送过验证码
     */
    public static boolean hasSendCaptcha(String phoneNumber, String countKey) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{phoneNumber, countKey}, null, changeQuickRedirect, true, 30813, new Class[]{String.class, String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Despite its name, a true value here means a code was already sent inside the window.
        boolean canSendCaptcha = false;
        // Null or empty input returns false without reading the store.
        if (TextEmptyChecker.isNullOrEmptyString(countKey) || TextEmptyChecker.isNullOrEmptyString(phoneNumber)) {
            return false;
        }
        long savedTime = PreferenceStore.instance.getLong(phoneNumber + countKey, 0L);
        long safeTime = 600000L;
        long currentTime = System.currentTimeMillis();
        // For example, a time saved 300000 ms ago passes because 300000 < 600000, so the result is
        // true. A missing entry reads as 0 and gives false.
        if (currentTime - savedTime < safeTime) {
            canSendCaptcha = true;
        }
        return canSendCaptcha;
    }

    /**
     * 保存获取验证码的时间
     *
     * @param phoneNumber 手机
     * @param countKey    用于区分调用位置标识
     */
    public static void saveGetCaptchTime(String phoneNumber, String countKey) {
        if (PatchProxy.proxy(new Object[]{phoneNumber, countKey}, null, changeQuickRedirect, true, 30814, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextEmptyChecker.isNullOrEmptyString(countKey)
                || TextEmptyChecker.isNullOrEmptyString(phoneNumber)) {
            return;
        }
        // Stores the current time in milliseconds. A later save for the same phone and key
        // overwrites the earlier one, which restarts both windows.
        PreferenceStore.instance.setLong(StringUtils2.concatTwo(phoneNumber, countKey),
                System.currentTimeMillis());

    }

    /**
     * 删除缓存
     *
     * @param phoneNumber 手机
     * @param countKey    用于区分调用位置标识
     */
    public static void removeTime(String phoneNumber, String countKey) {
        if (PatchProxy.proxy(new Object[]{phoneNumber, countKey}, null, changeQuickRedirect, true, 30816, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextEmptyChecker.isNullOrEmptyString(countKey)
                || TextEmptyChecker.isNullOrEmptyString(phoneNumber)) {
            return;
        }
        // After removal, getResendTime and hasSendCaptcha fall back to a saved time of 0.
        PreferenceStore.instance.remove(phoneNumber + countKey);
    }
}
