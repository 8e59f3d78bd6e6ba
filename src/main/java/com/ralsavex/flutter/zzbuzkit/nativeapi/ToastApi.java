/*
 * Exposes a "toast" native method that maps a style name to a ToastStyle and shows the message
 * through the toast delegate held by the FlutterInitializer singleton.
 */
package com.ralsavex.flutter.zzbuzkit.nativeapi;

import android.text.TextUtils;

import com.ralsavex.flutter.wrapper.nativeapi.INativeApiExtension;
import com.ralsavex.flutter.wrapper.nativeapi.MethodWrapper;

import app.flutter.annotation.MethodTag;
import app.flutter.annotation.TypeTag;
import app.flutter.boost.FlutterInitializer;
import app.toast.ToastStyle;
import app.log.ZLog;

@TypeTag(buz = "toast")
public class ToastApi implements INativeApiExtension {
	public final String tag = getClass().getSimpleName();


	@MethodTag
	public void showToast(MethodWrapper.Arguments2 arguments, MethodWrapper.IResult result) {
		if (arguments == null) {
			result.error(-1, "参数为空");
			return;
		}

		final String style = (String) arguments.get("style");
		final String message = (String) arguments.get("message");

		ZLog.debugFormat("%s -> showToast style:%s, message:%s", tag, style, message);

		// style and message are both required; if either is missing or empty, the reply is error
		// -2.
		if (!TextUtils.isEmpty(style) && !TextUtils.isEmpty(message)) {

			// Matching is exact and case-sensitive, so "Success" or an unknown value such as
			// "info" falls back to DEFAULT.
			ToastStyle toastStyle = ToastStyle.DEFAULT;
			if (style.equals("success")) {
				toastStyle = ToastStyle.SUCCESS;
			}
			else if (style.equals("alert")) {
				toastStyle = ToastStyle.ALERT;
			}
			else if (style.equals("netfail")) {
				toastStyle = ToastStyle.NETFAIL;
			}

			// The success reply comes right after the show call and does not wait for the toast to
			// appear.
			FlutterInitializer.SingletonHolder.INSTANCE.toastDelegate.showToast(toastStyle, message);
			result.success();

		} else {
			result.error(-2, "参数为空");
		}
	}
}
