package app.orderconfirm.listener;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.orderconfirm.page.v4.childitem.OrderConfirmStagingPayFragment;
import com.ralsavex.orderconfirm.vo.InstalmentPayMethodItem;
import com.ralsavex.orderconfirm.vo.InstalmentPayMethodVo;

import java.util.List;

import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import kotlin.collections.CollectionsKt;

/**
 * 分期购点击
 */
public final class StagingPayClickListener implements View.OnClickListener {
	public final OrderConfirmStagingPayFragment fragment;

	public StagingPayClickListener(OrderConfirmStagingPayFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		OrderConfirmStagingPayFragment fragment = this.fragment;
		if (!PatchProxy.proxy(new Object[]{fragment, view}, null, OrderConfirmStagingPayFragment.changeQuickRedirect, true, 79420, new Class[]{OrderConfirmStagingPayFragment.class, View.class}, Void.TYPE).isSupported) {
			NBSActionInstrumentation.onClickEventEnter(view);
			AutoTrackClick.INSTANCE.autoTrackOnClick(view);
			// stagingSelected is only read here and is not flipped. The item at selectedPayIndex gets
			// the opposite of it.
			boolean stagingSelected = !fragment.getNormalPayEnabled();
			InstalmentPayMethodItem item = null;
			// toggle the selection of the current instalment item before opening the dialog
			if (!stagingSelected) {
				InstalmentPayMethodVo payMethodVo = fragment.getInstalmentPayMethodVo();
				if (payMethodVo != null) {
					List<InstalmentPayMethodItem> instalmentPayMethodItemList = payMethodVo.getInstalmentPayMethodItemList();
					if (instalmentPayMethodItemList != null) {
						// getOrNull returns null when selectedPayIndex is out of range. In that case
						// no item changes, but the dialog still opens.
						item = CollectionsKt.getOrNull(instalmentPayMethodItemList, fragment.getSelectedPayIndex());
					}
				}
				if (item != null) {
					item.setSelect(true);
				}
			} else {
				InstalmentPayMethodVo payMethodVo = fragment.getInstalmentPayMethodVo();
				if (payMethodVo != null) {
					List<InstalmentPayMethodItem> instalmentPayMethodItemList = payMethodVo.getInstalmentPayMethodItemList();
					if (instalmentPayMethodItemList != null) {
						item = CollectionsKt.getOrNull(instalmentPayMethodItemList, fragment.getSelectedPayIndex());
					}
				}
				if (item != null) {
					item.setSelect(false);
				}
			}
			// The dialog is opened on every click, whether or not an item was found.
			DialogLauncher launcher = DialogLauncher.create();
			launcher.token = "ConfirmOrderStagingPayDialog";
			DialogConfig config = new DialogConfig();
			config.canceledOnTouch = true;
			config.showMask = true;
			config.type = 1;
			launcher.config = config;
			ArgsBuilder args = new ArgsBuilder<>();
			// payMethodVo may be null here. The dialog reports back through
			// StagingPayDataCallback, which holds the fragment.
			args.data = fragment.getInstalmentPayMethodVo();
			launcher.params = args;
			launcher.callback = new StagingPayDataCallback(fragment);
			launcher.show(fragment.getFragmentManager());
			NBSActionInstrumentation.onClickEventExit();
		}
	}
}
