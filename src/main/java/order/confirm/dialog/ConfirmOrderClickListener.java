/*
 * Handles the confirm tap of the service bundle dialog. It pushes the dialog's bundle list into
 * the view model's selected-bundle LiveData, calls the dialog's callback with 0, records a click
 * with position 1 and the first bundle's main info id, then closes the dialog. A second
 * patch-proxy check, made against the dialog, can replace this whole confirm step while the
 * instrumentation enter and exit calls still run.
 */
package order.confirm.dialog;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.vo.order.confirm.BundleListVo;
import com.dortefen.ralsavex.vo.order.confirm.BundleVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.orderconfirm.page.v4.OrderConfirmV4ViewModel;

import java.util.List;

import app.tracking.zpm.ZpmTracker;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ConfirmOrderClickListener implements View.OnClickListener {
	public final ConfirmOrderNewServiceDialog dialog;
	@Override
	public final void onClick(View view) {
		ConfirmOrderNewServiceDialog dialog = this.dialog;
		if (PatchProxy.proxy(new Object[]{dialog, view}, null, ConfirmOrderNewServiceDialog.changeQuickRedirect, true, 78659, new Class[]{ConfirmOrderNewServiceDialog.class, View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(view);
		AutoTrackClick.INSTANCE.autoTrackOnClick(view);
		if (!PatchProxy.proxy(new Object[0], dialog, ConfirmOrderNewServiceDialog.changeQuickRedirect, false, 78657, new Class[0], Void.TYPE).isSupported) {
			MutableLiveData<List<BundleVo>> selectedBundleListLiveData = null;
			OrderConfirmV4ViewModel orderConfirmV4ViewModel = dialog.getViewModel();
			// Without a view model the selection is not stored, but the callback, tracking and
			// close still run.
			if (orderConfirmV4ViewModel != null) {
				selectedBundleListLiveData = orderConfirmV4ViewModel.getSelectedBundleListLiveData();
			}
			if (selectedBundleListLiveData != null) {
				BundleListVo bundleListVo = dialog.getBundleList();
				// setValue runs before callBack and closeDialog, so active observers get the
				// selection first. A null bundle list stores null, replacing any earlier
				// selection.
				selectedBundleListLiveData.setValue(bundleListVo != null ? bundleListVo.getList() : null);
			}
			dialog.callBack(0);
			ZpmTracker zpmTracker = ZpmTracker.INSTANCE;
			// Main info id of the first bundle, if any
			Long mainInfoId = null;
			BundleListVo bundleList = dialog.getBundleList();
			if (bundleList != null) {
				List<BundleVo> list = bundleList.getList();
				if (list != null) {
					// An empty list yields null here, and String.valueOf then sends infoId as
					// "null".
					BundleVo firstBundle = CollectionsKt.getOrNull(list, 0);
					if (firstBundle != null) {
						mainInfoId = firstBundle.getMainInfoId();
					}
				}
			}
			zpmTracker.trackClick("J2275", "服务搭售弹窗",
					"3", 1, "确认", MapsKt.mutableMapOf(
							TuplesKt.to("infoId", String.valueOf(mainInfoId))
					)
			, null);
			// The dialog is closed last, after tracking, whereas the cancel path closes it first.
			dialog.closeDialog();
		}
		NBSActionInstrumentation.onClickEventExit();
	}
    public ConfirmOrderClickListener(ConfirmOrderNewServiceDialog dialog) {
        this.dialog = dialog;
    }

}
