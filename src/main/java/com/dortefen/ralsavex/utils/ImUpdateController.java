/*
 * Throttles conversation refreshes to one per minute through a single static timestamp shared by
 * all callers.
 */
package com.dortefen.ralsavex.utils;

public class ImUpdateController {

	private static long sLastUpdateConversationTime = 0;

	/**
	 * Returns true when more than 60 s have passed since the recorded time. Only a call with
	 * immediately set to true records the current time, so a false call just checks.
	 */
	public static boolean canUpdateConversation(boolean immediately) {
		boolean result = false;
		long currentTime = System.currentTimeMillis();
		long intervalTime = currentTime - sLastUpdateConversationTime;
		if (intervalTime > 60 * 1000) {
			result = true;
		}
		if (immediately) {
			sLastUpdateConversationTime = currentTime;
		}
		return result;
	}

	public static void clear() {
		sLastUpdateConversationTime = 0;
	}

	public static void setUpdateConversationNextTime(boolean now) {
		// true clears the timestamp so the next check passes; false stamps the current time so
		// checks fail for the next minute.
		sLastUpdateConversationTime = now ? 0 : System.currentTimeMillis();
	}
}
