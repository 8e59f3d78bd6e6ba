/*
 * Exposes a "status_bar" native method that applies an immersive status bar colour and icon mode
 * to the current activity, using values sent from Flutter.
 */
package com.ralsavex.flutter.zzbuzkit.nativeapi;

import android.graphics.Color;

import com.ralsavex.flutter.wrapper.FlutterWrapper;
import com.ralsavex.flutter.wrapper.nativeapi.INativeApiExtension;
import com.ralsavex.flutter.wrapper.nativeapi.MethodWrapper;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.flutter.annotation.MethodTag;
import app.flutter.annotation.TypeTag;
import app.ui.text.StatusBarHelper;
import app.log.ZLog;

@TypeTag(buz = "status_bar")
public class StatusBarApi implements INativeApiExtension {

	public final String tag = getClass().getSimpleName();

	@MethodTag
	public void setImmersionStatusBar(MethodWrapper.Arguments2 arguments, MethodWrapper.IResult result) {
		if (arguments == null) {
			result.error(-1, "参数为空");
			return;
		}

		// Both values must be Strings. An empty or null colour becomes 0; otherwise
		// Color.parseColor needs a form like "#RRGGBB".
		final String color = (String) arguments.get("color");
		final String dark = (String) arguments.get("dark");

		ZLog.debugFormat("%s -> setImmersionStatusBar:%s, message:%s", tag, color, dark);

		// An unparsable colour such as "red1" throws IllegalArgumentException and is answered with
		// error -2.
		try {
			StatusBarHelper.setImmersionStatusBarColorAndMode(
					FlutterWrapper.SingletonHolder.INSTANCE.getCurrentActivity(),
					UtilExport.STRING.isEmpty(color) ? 0 : Color.parseColor(color),
					"1".equals(dark));
			result.success();
		} catch (Exception e) {
			result.error(-2, "参数格式不正确");
		}
	}
}
