/*
 * Hides or shows the soft keyboard through the input method service. Each method does nothing when
 * given a null argument.
 */
package app.util.impl;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.util.interf.KeyboardUtil;

import app.util.text.StringUtils2;

/**
 * 软键盘辅助类
 */
@Deprecated
public final class SoftKeyboardHelper implements KeyboardUtil {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Hides using a window token the caller already holds. Flag 0 hides without the implicit-only
	 * restriction.
	 */
	@Override
	public void closeKeyBoard(IBinder iBinder) {
		if(PatchProxy.proxy(new Object[]{iBinder}, this, changeQuickRedirect, false, 93658, new Class[]{IBinder.class}, Void.TYPE).isSupported) {
			return;
		}
		if (iBinder != null) {
			InputMethodManager imm = (InputMethodManager) StringUtils2.getSystemServiceByName(
					Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(iBinder, 0);
		}
	}

	/**
	 * Same as closeKeyBoard, but the token comes from the view. A view not attached to a window
	 * has a null token.
	 */
	@Override
	public void closeKeyboard(View v) {
		if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 93659, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		if (v != null) {
			InputMethodManager imm = (InputMethodManager) StringUtils2.getSystemServiceByName(
					Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}

	/**
	 * Requests the keyboard for the given view with SHOW_FORCED. It then calls toggleSoftInput,
	 * passing SHOW_FORCED as the show flag and HIDE_IMPLICIT_ONLY as the hide flag.
	 */
	@Override
	public void showKeyBoard(View view) {
		if(PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 93657, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) StringUtils2.getSystemServiceByName(
					Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
			imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
					InputMethodManager.HIDE_IMPLICIT_ONLY);
		}
	}
}
