/*
 * Opens a single-button dialog that explains a price, filled from the PriceExplainVo given at
 * construction. The dialog uses the titleContentHightLightSingleBtnType token and closes on an
 * outside touch. It is shown on the parent fragment manager of the host's order confirmation
 * fragment.
 */
package app.orderconfirm.listener;

import android.view.View;

import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.vo.order.PriceExplainVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public final class PriceExplainClickListener implements View.OnClickListener {
	public final ApplicantContinuation host;
	public final PriceExplainVo priceExplain;
	public PriceExplainClickListener(ApplicantContinuation host, PriceExplainVo priceExplain) {
		super();
		this.host = host;
		this.priceExplain = priceExplain;
	}

	@Override// android.view.View.OnClickListener
	public final void onClick(View v) {
		// The patch check uses the host's redirect with the host as target, so a patch can replace
		// the whole body, tracking calls included.
		if (!PatchProxy.proxy(new Object[]{priceExplain, v}, host, ApplicantContinuation.changeQuickRedirect, false, 79312, new Class[]{PriceExplainVo.class, View.class}, Void.TYPE).isSupported) {
			NBSActionInstrumentation.onClickEventEnter(v);
			AutoTrackClick.INSTANCE.autoTrackOnClick(v);
			DialogLauncher launcher = DialogLauncher.create();
			launcher.token = "titleContentHightLightSingleBtnType";
			DialogConfig config = new DialogConfig();
			config.canceledOnTouch = true;
			launcher.config = config;
			ArgsBuilder args = new ArgsBuilder<>();
			args.content = priceExplain.getContent();
			// The array holds exactly one label, matching the single-button dialog type.
			args.buttons = new String[]{priceExplain.getButtonText()};
			launcher.params = args;
			launcher.show(host.getOrderConfirmFragment().getParentFragmentManager());
			NBSActionInstrumentation.onClickEventExit();
		}
	}
}
