/*
 * Handles the close tap of the service bundle dialog. It closes the dialog, then records a click
 * event whose infoId is the main info id of the first bundle. If the bundle list, its inner list
 * or its first entry is missing, the id is null and is sent as the text "null".
 */
package order.confirm.dialog;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.vo.order.confirm.BundleListVo;
import com.dortefen.ralsavex.vo.order.confirm.BundleVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import java.util.List;

import app.tracking.zpm.ZpmTracker;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class CancelClickListener implements View.OnClickListener {
	public final ConfirmOrderNewServiceDialog dialog;
	@Override
	public final void onClick(View view) {
		ConfirmOrderNewServiceDialog dialog = this.dialog;
		if (PatchProxy.proxy(new Object[]{dialog, view}, null, ConfirmOrderNewServiceDialog.changeQuickRedirect, true, 78658, new Class[]{ConfirmOrderNewServiceDialog.class, View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(view);
		AutoTrackClick.INSTANCE.autoTrackOnClick(view);
		// The bundle list is read from the dialog after it has been closed.
		dialog.closeDialog();
		ZpmTracker zpmTracker = ZpmTracker.INSTANCE;
		// Main info id of the first bundle, if any
		BundleListVo bundleList = dialog.getBundleList();
		List<BundleVo> list;
		BundleVo firstBundle;
		Long mainInfoId;
		if (bundleList != null && (list = bundleList.getList()) != null
				&& (firstBundle = CollectionsKt.getOrNull(list, 0)) != null) {
			mainInfoId = firstBundle.getMainInfoId();
		} else {
			mainInfoId = null;
		}
		// Position 0 marks the close action; the confirm listener uses 1 for the same section.
		zpmTracker.trackClick("J2275", "服务搭售弹窗",
				"3", 0, "关闭", MapsKt.mutableMapOf(
						TuplesKt.to("infoId", String.valueOf(mainInfoId))
)
		, null);
		NBSActionInstrumentation.onClickEventExit();
	}
    public CancelClickListener(ConfirmOrderNewServiceDialog dialog) {
        this.dialog = dialog;
    }

}
