/*
 * Hides the switch panel from a posted Runnable. It hides the panel only if the keyboard is not
 * showing at the moment the runnable runs, and then it tells the panel's keyboard listener with
 * true.
 */
package app.switchpanel.animation;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.view.switchpanel.SwitchPanelFrameLayout;
import com.ralsavex.module.im.view.switchpanel.SwitchPanelRootLinearLayout;

/**
 * {@link SwitchPanelFrameLayout}隐藏
 */

public final class SwitchPanelHider implements Runnable {
	public final SwitchPanelFrameLayout panel;

	@Override
	public final void run() {
		SwitchPanelFrameLayout panel = this.panel;
		// The panel stays visible if a registered redirect handles the call or if the keyboard is
		// showing when run() executes.
		if (!PatchProxy.proxy(new Object[]{panel}, null, SwitchPanelFrameLayout.changeQuickRedirect, true, 62390,
				new Class[]{SwitchPanelFrameLayout.class}, Void.TYPE).isSupported && !panel.getKeyboardShowing()) {
			panel.setVisibility(View.GONE);
			SwitchPanelRootLinearLayout.OnKeyboardShowListener listener = panel.getListener();
			if (listener != null) {
				listener.onKeyboardShow(true);
			}
		}
	}

	public SwitchPanelHider(SwitchPanelFrameLayout panel) {
		this.panel = panel;
	}
}
