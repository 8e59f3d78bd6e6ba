/*
 * Shows and hides the soft keyboard through the system InputMethodManager, which each call fetches
 * from the application context in UtilExport.APP, so no activity context is needed. Every method
 * first passes its arguments to the PatchProxy hook in changeQuickRedirect and returns at once
 * when that hook reports isSupported. Otherwise a null view or token makes the call do nothing.
 */
package app.file.impl;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.KeyboardUtil;

public final class KeyboardHelper2 implements KeyboardUtil {
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void showKeyBoard(final View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 55484, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		if (null != v) {
            final InputMethodManager imm = (InputMethodManager) UtilExport.APP.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
			// After requesting input for v, the manager is also asked to toggle the soft input,
			// with SHOW_FORCED as the show flag and HIDE_IMPLICIT_ONLY as the hide flag.
			imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
		}
	}
	
	@Override
	public void closeKeyboard(final View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 55486, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		if (null != v) {
			final InputMethodManager imm = (InputMethodManager) UtilExport.APP.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			// Hiding goes by the token of the window that v is attached to, and the flag 0 adds no
			// extra hide condition.
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}


	/**
	 * Performs the same hide as closeKeyboard but takes the window token directly, so the null
	 * check applies to the token rather than to a view.
	 */
	@Override
	public void closeKeyBoard(final IBinder windowToken) {
		if (PatchProxy.proxy(new Object[]{windowToken}, this, changeQuickRedirect, false, 55485, new Class[]{IBinder.class}, Void.TYPE).isSupported) {
			return;
		}
		if (null != windowToken) {
			final InputMethodManager imm = (InputMethodManager) UtilExport.APP.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(windowToken, 0);
		}
	}
}
