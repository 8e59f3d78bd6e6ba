package com.ralsavex.flutter.zzbuzkit.nativeapi;

import android.text.TextUtils;

import com.ralsavex.flutter.wrapper.nativeapi.INativeApiExtension;
import com.ralsavex.flutter.wrapper.nativeapi.MethodWrapper;

import app.abtest2.RemoteConfig;
import app.flutter.annotation.MethodTag;
import app.flutter.annotation.TypeTag;
import app.log.ZLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Remote (A/B test) configuration for Flutter pages.
 */
@TypeTag(buz = "config")
public class ConfigApi implements INativeApiExtension {
	public final String tag = getClass().getSimpleName();

	/**
	 * The value of one config key, "" when there is none.
	 */
	@MethodTag
	public void getConfig(MethodWrapper.Arguments2 arguments, MethodWrapper.IResult result) {
		if (arguments == null) {
			result.error(-1, "参数为空");
			return;
		}
		final String key = (String) arguments.get("key");
		ZLog.debugFormat("%s -> getConfig key:%s", tag, key);
		if (TextUtils.isEmpty(key)) {
			result.error(-2, "参数为空");
			return;
		}
		Map<String, Object> map = new HashMap<>();
		map.put("value", RemoteConfig.getInstance().getValue(key));
		result.success(map);
	}

	/**
	 * Whether the config key is in the given bucket ("1" yes, "0" no).
	 */
	@MethodTag
	public void isHit(MethodWrapper.Arguments2 arguments, MethodWrapper.IResult result) {
		if (arguments == null) {
			result.error(-1, "参数为空");
			return;
		}
		final String key = (String) arguments.get("key");
		final String expected = (String) arguments.get("value");
		ZLog.debugFormat("%s -> isHit key:%s, value:%s", tag, key, expected);
		if (TextUtils.isEmpty(key)) {
			result.error(-2, "参数为空");
			return;
		}
		Map<String, Object> map = new HashMap<>();
		map.put("hit", RemoteConfig.getInstance().isHit(key, expected) ? "1" : "0");
		result.success(map);
	}
}
