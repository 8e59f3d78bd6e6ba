/*
 * Caches the last confirm-order captcha for each signed-in user and phone number in shared
 * preferences, together with the time it was stored, and reports whether its resend window is
 * still open. Every method first maps a null or empty number to "-1", then builds keys from the
 * uid, the number and a constant suffix. That way setSpKey, getSpKey, clear and the time checks
 * all address the same pair of entries.
 */
package com.dortefen.ralsavex.utils.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.constant.ConstantInPreference;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.StringUtils;

public class TelCaptchaUtil {
	private static final String DEFAULT_TEL_NUMBER = "-1";

	/** 组合用户id跟手机号码作为key */
	private static String getSpIdKey(String telNumber) {
		return LoginInfo.getInstance().getUid() + telNumber
				+ ConstantInPreference.CONFIRM_ORDER_CAPTCHA_PREX;
	}

	/** 组合用户id跟手机号码作为time key */
	private static String getSpIdTimeKey(String telNumber) {
		return LoginInfo.getInstance().getUid() + telNumber
				+ ConstantInPreference.CONFIRM_ORDER_CAPTCHA_TIME;
	}

	private static String availableTelNumber(String mobile) {
		return StringUtils.isNullOrEmpty(mobile) ? DEFAULT_TEL_NUMBER : mobile;
	}

	public static String getSpKey(String telNumber) {
		telNumber = availableTelNumber(telNumber);
		return SharedPreferenceUtils.getInstance().getString(
				getSpIdKey(telNumber), null);
	}

	public static void setSpKey(String captcha,String telNumber) {
		telNumber = availableTelNumber(telNumber);
		// Storing the same captcha again for a real number leaves the stored time alone, so the
		// resend window does not restart; the "-1" number is rewritten on every call.
		if (DEFAULT_TEL_NUMBER.equals(telNumber) || getSpKey(telNumber) == null
				|| !getSpKey(telNumber).equals(captcha)) {
			SharedPreferenceUtils.getInstance().setString(
					getSpIdKey(telNumber), captcha);
			SharedPreferenceUtils.getInstance().setLong(
					getSpIdTimeKey(telNumber), System.currentTimeMillis());
		}
	}

	public static void clear(String telNumber) {
		telNumber = availableTelNumber(telNumber);
		SharedPreferenceUtils.getInstance().remove(getSpIdKey(telNumber));
		SharedPreferenceUtils.getInstance().remove(getSpIdTimeKey(telNumber));
	}

	public static boolean notNeedResend(String telNumber,boolean isOrderPay) {
		telNumber = availableTelNumber(telNumber);

		// A missing time reads as 0, so the elapsed time is huge and the result is false.
		long lastTime = SharedPreferenceUtils.getInstance().getLong(
				getSpIdTimeKey(telNumber), 0L);
		long now = System.currentTimeMillis();
		return now - lastTime < (isOrderPay ? Config.ORDER_PAY_CAPTCHA_AVAILABLE_TIME : Config.PAY_CAPTCHA_AVAILABLE_TIME);
	}

	public static long getResendTime(String telNumber) {
		telNumber = availableTelNumber(telNumber);

		long lastTime = SharedPreferenceUtils.getInstance().getLong(
				getSpIdTimeKey(telNumber), 0L);
		long now = System.currentTimeMillis();
		// Uses only PAY_CAPTCHA_AVAILABLE_TIME. With a 60000 ms window and 20000 ms elapsed it
		// returns 40000, and the result goes negative once the window has passed.
		return Config.PAY_CAPTCHA_AVAILABLE_TIME - (now - lastTime);
	}
}
