/*
 * Handles a tap on a service entry in the order-confirm service list by opening one of two dialogs
 * or a URL. The listener holds the item's extra data, the adapter patch object that supplies the
 * fragment manager, and the item itself. A picture alert comes before a service-info dialog, which
 * comes before a URL, and only the first one present is used. Each tap is wrapped in
 * instrumentation enter and exit calls plus click tracking. Patch-proxy checks can replace the
 * whole handler or just the dialog display.
 */
package app.delay.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceInfoVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderSingleServiceVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.orderconfirm.adapter.OrderConfirmServiceGroupAdapter.ServiceGroupAdapterClickPatch;

import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.orderconfirm.listener.DetailBundleCallback;
import app.orderconfirm.listener.ServiceDialogCallback;
import app.orderconfirm.listener.ServiceGroup;
import app.support.UrlOpener;

public final class ServiceIntroClickListener implements View.OnClickListener {
	public final  ServiceGroup.ServiceItem.Extra extra;
	public final ServiceGroupAdapterClickPatch patch;
	public final  ServiceGroup.ServiceItem item;
	@Override
	public final void onClick(View view) {
		ServiceGroup.ServiceItem.Extra extra = this.extra;
		ServiceGroupAdapterClickPatch patch = this.patch;
		ServiceGroup.ServiceItem item = this.item;
		// If the patch proxy handles the click, the method returns before the instrumentation
		// enter call, so no exit call is made either.
		if (PatchProxy.proxy(new Object[]{extra, patch, item, view}, null, ServiceGroupAdapterClickPatch.changeQuickRedirect, true, 78437, new Class[]{ServiceGroup.ServiceItem.Extra.class, ServiceGroupAdapterClickPatch.class, ServiceGroup.ServiceItem.class, View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(view);
		AutoTrackClick.INSTANCE.autoTrackOnClick(view);
		if (extra.alertPic != null) {
			// The item title and the picture are copied into a fresh order service value, which
			// becomes the dialog's data.
			ChrisOrderSingleServiceVo serviceVo = new ChrisOrderSingleServiceVo();
			serviceVo.setTitle(item.title);
			serviceVo.setAlertPic(extra.alertPic);
			// The picture dialog is shown only when this second proxy check, made against the
			// adapter patch, does not take it over and the copied picture is still non-null.
			if (!PatchProxy.proxy(new Object[]{serviceVo}, patch, ServiceGroupAdapterClickPatch.changeQuickRedirect, false, 78433, new Class[]{ChrisOrderSingleServiceVo.class}, Void.TYPE).isSupported
					&& serviceVo.getAlertPic() != null) {
				DialogLauncher launcher = DialogLauncher.create();
				// The token names the dialog being launched. Config type 1 and cancel-on-touch are
				// the same for both dialogs here.
				launcher.token = "ConfirmOrderServiceIntroducePicDialog";
				DialogConfig config = new DialogConfig();
				config.canceledOnTouch = true;
				config.canceledOnTouch = true;
				config.type = 1;
				launcher.config = config;
				ArgsBuilder args = new ArgsBuilder<>();
				args.data = serviceVo;
				launcher.params = args;
				launcher.callback = new DetailBundleCallback(null);
				// Display relies on the adapter patch's fragment manager being available when the
				// click arrives.
				launcher.show(patch.fragmentManager);
			}
		} else {
			ServiceInfoVo serviceInfo = extra.info;
			if (serviceInfo != null) {
				if (!PatchProxy.proxy(new Object[]{serviceInfo}, patch, ServiceGroupAdapterClickPatch.changeQuickRedirect, false, 78434, new Class[]{ServiceInfoVo.class}, Void.TYPE).isSupported) {
					DialogLauncher launcher = DialogLauncher.create();
					launcher.token = "ConfirmOrderServiceIntroduceDialog";
					DialogConfig config = new DialogConfig();
					config.canceledOnTouch = true;
					config.canceledOnTouch = true;
					config.type = 1;
					launcher.config = config;
					ArgsBuilder args = new ArgsBuilder<>();
					args.data = serviceInfo;
					launcher.params = args;
					launcher.callback = new ServiceDialogCallback(null);
					launcher.show(patch.fragmentManager);
				}
			} else if (!UtilExport.STRING.isEmpty(extra.url)) {
				String str = extra.url;
				if (str != null) {
					UrlOpener.INSTANCE.openUrl(str, null);
				}
			}
		}
		// Reached on every path past the first proxy check, pairing with the enter call above.
		NBSActionInstrumentation.onClickEventExit();
	}
    public ServiceIntroClickListener(ServiceGroup.ServiceItem.Extra extra, ServiceGroupAdapterClickPatch patch, ServiceGroup.ServiceItem item) {
        this.extra = extra;
        this.patch = patch;
        this.item = item;
    }
}
