/*
 * Click listener that closes its InfoDetailGoodsShareDialog after reporting the click to
 * auto-tracking. Both steps are wrapped by the instrumentation enter/exit hooks and are skipped
 * entirely when a patch handles the call.
 */
package app.ui.share;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.view.dialog.module.InfoDetailGoodsShareDialog;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import java.util.Objects;

public final class ShareCloseClickListener implements View.OnClickListener {

	public final InfoDetailGoodsShareDialog presenter;

	@Override
	public final void onClick(View it) {
		InfoDetailGoodsShareDialog dialog = this.presenter;
		// A null dialog throws NullPointerException here before anything else runs; this same
		// dialog is the instance handed to the patch check.
		Objects.requireNonNull(dialog);
		ChangeQuickRedirect changeQuickRedirect = InfoDetailGoodsShareDialog.changeQuickRedirect;
		Object[] objArr = {it};
		if (!PatchProxy.proxy(objArr, dialog, changeQuickRedirect, false, 31392, new Class[]{View.class}, Void.TYPE).isSupported) {
			NBSActionInstrumentation.onClickEventEnter(it);
			AutoTrackClick.INSTANCE.autoTrackOnClick(it);
			dialog.closeDialog();
			NBSActionInstrumentation.onClickEventExit();
		}
	}

	public ShareCloseClickListener(InfoDetailGoodsShareDialog presenter) {
		this.presenter = presenter;
	}

}
