/*
 * Closes a FinanceBundleDialog on tap, wrapped in instrumentation and click tracking. Unlike the
 * other listeners here, it checks its own static patch-proxy field rather than the dialog's.
 */
package order.confirm.dialog;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.dialog.builder.BaseDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final FinanceBundleDialog dialog;
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    
    @Override
	public final void onClick(View view) {
		BaseDialog dialog = this.dialog;
		// If the proxy handles the tap, nothing else runs, including the instrumentation calls.
		if (PatchProxy.proxy(new Object[]{dialog, view}, null, changeQuickRedirect, true, 78668, new Class[]{FinanceBundleDialog.class, View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(view);
		AutoTrackClick.INSTANCE.autoTrackOnClick(view);
		// Only closeDialog from BaseDialog is used, which is why the field is read through the
		// base type.
		dialog.closeDialog();
		NBSActionInstrumentation.onClickEventExit();
	}
    public DismissClickListener(FinanceBundleDialog dialog) {
        this.dialog = dialog;
    }

    
}
