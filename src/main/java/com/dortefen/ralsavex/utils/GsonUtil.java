package com.dortefen.ralsavex.utils;

import com.google.gson.Gson;

/**
 * One shared Gson (Gson is thread-safe).
 */
public class GsonUtil {

	private static final Gson GSON = new Gson();

	public static Gson getGson() {
		return GSON;
	}
}
