/*
 * Click listener that takes the jump URL from the params' share top picture info, parses it into a
 * route and navigates with the dialog's context, then closes the dialog. Tracking and
 * instrumentation hooks surround both steps, and a patch can replace the whole body.
 */
package app.ui.share;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.view.dialog.module.InfoDetailGoodsShareDialog;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.router.RouteHelper;

import java.util.Objects;

public final class ShareJumpClickListener implements View.OnClickListener {

	public final InfoDetailGoodsShareDialog presenter;
	public final InfoDetailGoodsShareDialog.Params params;

	@Override
	public final void onClick(View it) {
		InfoDetailGoodsShareDialog dialog = this.presenter;
		InfoDetailGoodsShareDialog.Params params = this.params;
		Objects.requireNonNull(dialog);
		ChangeQuickRedirect changeQuickRedirect = InfoDetailGoodsShareDialog.changeQuickRedirect;
		// Params go first and the view second, matching the order of the class array given to the
		// proxy.
		Object[] objArr = {params, it};
		if (!PatchProxy.proxy(objArr, dialog, changeQuickRedirect, false, 31394, new Class[]{InfoDetailGoodsShareDialog.Params.class, View.class}, Void.TYPE).isSupported) {
			NBSActionInstrumentation.onClickEventEnter(it);
			AutoTrackClick.INSTANCE.autoTrackOnClick(it);
			// Navigation happens before the close and starts from the dialog's own context.
			RouteHelper.parseRouteBusFromString(params.getShareTopPicInfoVo().getJumpUrl()).navigate(dialog.getContext());
			dialog.closeDialog();
			NBSActionInstrumentation.onClickEventExit();
		}
	}

	public ShareJumpClickListener(InfoDetailGoodsShareDialog presenter,
			InfoDetailGoodsShareDialog.Params params) {
		this.presenter = presenter;
		this.params = params;
	}

}
