package com.ralsavex.flutter.zzbuzkit.nativeapi;

import android.text.TextUtils;

import com.ralsavex.flutter.wrapper.nativeapi.INativeApiExtension;
import com.ralsavex.flutter.wrapper.nativeapi.MethodWrapper;

import app.flutter.annotation.MethodTag;
import app.flutter.annotation.TypeTag;
import app.im.chat.support.PushMessageUtils;
import app.log.ZLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Unread message counts for Flutter pages.
 */
@TypeTag(buz = "message")
public class MessageApi implements INativeApiExtension {
	public final String tag = getClass().getSimpleName();

	/**
	 * The unread count of one message type, or of all types when no type is given, and whether a
	 * dot-only unread mark is showing.
	 */
	@MethodTag
	public void getUnreadCount(MethodWrapper.Arguments2 arguments, MethodWrapper.IResult result) {
		final String type = arguments == null ? null : (String) arguments.get("type");
		ZLog.debugFormat("%s -> getUnreadCount type:%s", tag, type);
		int count = TextUtils.isEmpty(type) ? PushMessageUtils.getTotalUnreadCount() : PushMessageUtils.getUnreadCount(type);
		Map<String, Object> map = new HashMap<>();
		map.put("count", count);
		map.put("redDot", PushMessageUtils.hasUnreadRedDot() ? "1" : "0");
		result.success(map);
	}
}
