/*
 * Forwards a category, an action type and any labels to ClientLog, using the shared AppConfig
 * context.
 */
package com.ralsavex.checkidentify.log;

import com.dortefen.lego.clientlog.ClientLog;
import com.ralsavex.check.base.config.AppConfig;

public class CheckIdentifyLogger {
	public static void logEvent(String category, String actionType,String ... label) {
		ClientLog.writeLog(AppConfig.getContext(), category, actionType,label);
	}
}
