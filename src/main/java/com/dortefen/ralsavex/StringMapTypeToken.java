/*
 * A Gson TypeToken that captures Map<String, Map<String, String>>, so nested string maps keep
 * their generic type when parsed.
 */
package com.dortefen.ralsavex;

import com.google.gson.reflect.TypeToken;
import com.dortefen.ralsavex.hackdex.Hack;

import java.util.Map;

class StringMapTypeToken extends TypeToken<Map<String, Map<String, String>>> {
	final XiaomiPushReceiver receiver;

	StringMapTypeToken(XiaomiPushReceiver receiver) {
		this.receiver = receiver;
		Class<Hack> hackClass = Hack.class;
	}
}
