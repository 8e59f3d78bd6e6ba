/*
 * Exposes one static reporting hook, taking an event id and a parameter, whose call is first
 * offered to PatchProxy and otherwise returns with no further work.
 */
package app.pulltorefresh.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class EventTracker {

	public static ChangeQuickRedirect changeQuickRedirect;

	public static void reportEvent(String eventId, String param) {
		// When the proxy reports the call as supported, the method returns at once. Otherwise it
		// falls through to an empty end.
		if (PatchProxy.proxy(new Object[]{eventId, param}, null, changeQuickRedirect, true, 92302, new Class[]{String.class, String.class}, Void.TYPE).isSupported)
			return;
	}

}
