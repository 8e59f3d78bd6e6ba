/*
 * Static helpers that show or hide the soft keyboard through the InputMethodManager of
 * AppHelper.appContext. A null view or token makes each call a no-op, and each returns early when
 * the PatchProxy check reports it handled.
 */
package app.util;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * keyboard utils
 */
public final class KeyboardUtil2 {

	/**
	 * 显示键盘
	 *
	 * @param view edittext
	 */
	public static void showKeyboard(View view) {
		if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 28285, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) AppHelper.appContext.getSystemService(
					Context.INPUT_METHOD_SERVICE);
			// Asks to show input for this view, then also toggles the keyboard with SHOW_FORCED so
			// it is forced open.
			imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
			imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
					InputMethodManager.HIDE_IMPLICIT_ONLY);
		}
	}

	/**
	 * 隐藏键盘,通过View
	 *
	 * @param view edittext
	 */
	public static void hideKeyboard(View view) {
		if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 28286, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) AppHelper.appContext.getSystemService(
					Context.INPUT_METHOD_SERVICE);
			// Uses the view's window token, so the view must be attached to a window for the hide
			// to reach it; flags 0 hides without the implicit-only condition.
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * 隐藏键盘,通过token
	 *
	 * @param windowToken 窗口token
	 */
	public static void hideKeyboard(IBinder windowToken) {
		if (PatchProxy.proxy(new Object[]{windowToken}, null, changeQuickRedirect, true, 28287, new Class[]{IBinder.class}, Void.TYPE).isSupported) {
			return;
		}
		if (windowToken != null) {
			InputMethodManager imm = (InputMethodManager) AppHelper.appContext.getSystemService(
					Context.INPUT_METHOD_SERVICE);
			// For callers holding only a window token; flags 0 as in the View overload.
			imm.hideSoftInputFromWindow(windowToken, 0);
		}
	}

	public static ChangeQuickRedirect changeQuickRedirect;
}
