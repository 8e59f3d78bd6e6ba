/*
 * Holds CheckedClickListener, a click listener whose subclasses receive, along with the clicked
 * view, the agreement-checkbox state that AgreementCheckListener last wrote into its checked
 * field.
 */
package app.login.agreement;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public class AgreementListeners {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 点击时带上协议复选框的勾选状态
	 */
	@NBSInstrumented
	public static abstract class CheckedClickListener implements View.OnClickListener {
		public static ChangeQuickRedirect changeQuickRedirect;

		/**
		 * Stays false until a checkbox change is pushed in.
		 */
		public boolean checked;

		@Override
		public void onClick(View v) {
			if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 50281, new Class[]{View.class},
					void.class).isSupported) {
				return;
			}
			// The instrumentation enter and exit calls bracket both the tracking call and
			// handleClick, so both are counted inside one click event.
			NBSActionInstrumentation.onClickEventEnter(v);
			AutoTrackClick.INSTANCE.autoTrackOnClick(v);
			handleClick(v, checked);
			NBSActionInstrumentation.onClickEventExit();
		}

		public abstract void handleClick(View view, boolean checked);
	}

}
