/*
 * Keeps one process-wide CheckIdentifyApi in a public static field, which setApi assigns and
 * callers read directly.
 */
package com.ralsavex.checkidentify.config;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.checkidentify.api.CheckIdentifyApi;

public class CheckIdentifyApiHolder extends AppConfig {
	public static CheckIdentifyApi api;

	public static void setApi(CheckIdentifyApi api) {
		CheckIdentifyApiHolder.api = api;
	}
}
