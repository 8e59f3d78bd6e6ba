/*
 * Click listener that reports the click to auto-tracking, passes 2 to its LineInterruptDialog's
 * callback and then closes the dialog. All of this runs inside the instrumentation enter/exit
 * pair, and a patch can replace the whole body.
 */
package app.ui.share;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.view.dialog.module.LineInterruptDialog;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import java.util.Objects;

public final class InterruptConfirmClickListener implements View.OnClickListener {

	public final LineInterruptDialog dialog;

	@Override
	public final void onClick(View it) {
		LineInterruptDialog dialog = this.dialog;
		// A null dialog throws NullPointerException here, before the patch check or any tracking.
		Objects.requireNonNull(dialog);
		ChangeQuickRedirect changeQuickRedirect = LineInterruptDialog.changeQuickRedirect;
		Object[] objArr = {it};
		if (!PatchProxy.proxy(objArr, dialog, changeQuickRedirect, false, 31446, new Class[]{View.class}, Void.TYPE).isSupported) {
			NBSActionInstrumentation.onClickEventEnter(it);
			AutoTrackClick.INSTANCE.autoTrackOnClick(it);
			// The callback is invoked before the close, with 2, where the cancel listener passes
			// 1.
			dialog.callBack(2);
			dialog.closeDialog();
			NBSActionInstrumentation.onClickEventExit();
		}
	}

	public InterruptConfirmClickListener(LineInterruptDialog dialog) {
		this.dialog = dialog;
	}

}
