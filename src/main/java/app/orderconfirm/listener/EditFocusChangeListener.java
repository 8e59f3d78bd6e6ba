/*
 * Moves the cursor of the buyer remark field held by an ApplicantContinuation when its focus
 * changes: to the end when the field gains focus, to the start when it loses focus.
 */
package app.orderconfirm.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class EditFocusChangeListener implements View.OnFocusChangeListener {
	public static ChangeQuickRedirect changeQuickRedirect;
	public final ApplicantContinuation editHost;
	public EditFocusChangeListener(ApplicantContinuation holder) {
		this.editHost = holder;
	}

	@Override// android.view.View.OnFocusChangeListener
	public void onFocusChange(View v, boolean hasFocus) {
		if (PatchProxy.proxy(new Object[]{v, Byte.valueOf(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 79331, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		Editable editableText = editHost.etBuyerRemark.getText();
		// Skipped for null or empty text. Example: 12 characters with focus gained puts the cursor
		// at 12, and losing focus puts it at 0.
		if (!TextUtils.isEmpty(editableText)) {
			editHost.etBuyerRemark.setSelection(hasFocus ? editableText.length() : 0);
		}
	}
}
