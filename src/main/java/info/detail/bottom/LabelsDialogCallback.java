/*
 * Receives the result of the labels dialog opened by AggregateLabelClickListener and reads its
 * result code.
 */
package info.detail.bottom;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

public class LabelsDialogCallback extends DialogCallback {

	public static ChangeQuickRedirect changeQuickRedirect;

	public LabelsDialogCallback(AggregateLabelsSection owner) {
	}

	@Override
	public void callback(DialogResult result) {
		// A patch claiming this hook skips reading the result.
		if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 16791, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
			return;
		}
		int resultCode = result.code;
	}
}
