/*
 * Clears focus from the edited view when the keyboard's done action fires, and returns false
 * unless a patch supplies another value.
 */
package app.orderconfirm.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class EditorActionListener implements TextView.OnEditorActionListener {
	public static ChangeQuickRedirect changeQuickRedirect;
	public EditorActionListener(ApplicantContinuation holder) {
	}
	@Override// android.widget.TextView.OnEditorActionListener
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// A patch that handles the call supplies the return value through result.result.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{v, Integer.valueOf(actionId), event}, this, changeQuickRedirect, false, 79332, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		}
		// IME_ACTION_DONE
		if (6 == actionId) {
			v.clearFocus();
		}
		// Returning false does not mark the action as consumed, so default editor action handling
		// still runs.
		return false;
	}
}
