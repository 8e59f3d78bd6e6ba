/*
 * Static warning and info logging entry points. Past their patch-proxy checks they produce no
 * output; logWarning only reads Wormhole.upgraded.
 */
package app.log4;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.wormhole.Wormhole;

public class LogHelper {

	/**
	 * Shared static tag, not written by the methods shown.
	 */
	public static String lastTag;

	public static void logWarning(String s) {
		if (PatchProxy.proxy(new Object[]{s}, null, changeQuickRedirect, true, 94365, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		boolean b = Wormhole.upgraded;
	}

	public static void logInfo(String s) {
		if (PatchProxy.proxy(new Object[]{s}, null, changeQuickRedirect, true, 94366, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
	}

	public static ChangeQuickRedirect changeQuickRedirect;
}
