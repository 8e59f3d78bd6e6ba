/*
 * Shared stateless click listener that only reports the click. Unless the patch check on the goods
 * share dialog's redirect takes over, the auto-track call runs between the instrumentation enter
 * and exit hooks.
 */
package app.ui.share;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.view.dialog.module.InfoDetailGoodsShareDialog;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public final class AutoTrackClickListener2 implements View.OnClickListener {

	public static final AutoTrackClickListener2 INSTANCE = new AutoTrackClickListener2();

	@Override
	public final void onClick(View it) {
		ChangeQuickRedirect changeQuickRedirect = InfoDetailGoodsShareDialog.changeQuickRedirect;
		Object[] objArr = {it};
		if (!PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 31393, new Class[]{View.class}, Void.TYPE).isSupported) {
			NBSActionInstrumentation.onClickEventEnter(it);
			AutoTrackClick.INSTANCE.autoTrackOnClick(it);
			NBSActionInstrumentation.onClickEventExit();
		}
	}

}
