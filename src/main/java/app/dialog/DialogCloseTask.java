/*
 * Runnable that closes the given LegacyWebDialog when run, unless a Robust patch registered on
 * LegacyWebDialog intercepts the call first.
 */
package app.dialog;

import com.meituan.robust.PatchProxy;

public final class DialogCloseTask implements Runnable {
	public final LegacyWebDialog dialog;
	public DialogCloseTask(LegacyWebDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void run() {
		LegacyWebDialog dialog = this.dialog;
		if (!PatchProxy.proxy(new Object[]{dialog}, null, LegacyWebDialog.changeQuickRedirect, true, 75972, new Class[]{LegacyWebDialog.class}, Void.TYPE).isSupported) {
			dialog.closeDialog();
		}
	}
}
