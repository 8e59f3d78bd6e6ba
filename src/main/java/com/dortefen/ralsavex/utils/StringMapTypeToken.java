/*
 * Gives Gson the generic Map<String,String> type, captured through this subclass, for
 * JsonMapUtil.parseJsonMap.
 */
package com.dortefen.ralsavex.utils;

import com.google.gson.reflect.TypeToken;
import com.dortefen.ralsavex.hackdex.Hack;

import java.util.Map;

final class StringMapTypeToken extends TypeToken<Map<String,String>> {
	StringMapTypeToken() {
		// 引用Hack类，供hackdex使用
		Class<Hack> hackClass = Hack.class;
	}
}
