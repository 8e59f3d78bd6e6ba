/*
 * Listener for one of the service dialog's buttons: it reports result code 2001 through the
 * owner's callBack, then closes the dialog, with both steps wrapped in click monitoring.
 */
package app.eagle.detail.top;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

/**
 * <p>弹窗按钮点击事件监听，回调后关闭弹窗
 */
public final class NegativeClickListener implements View.OnClickListener {

	public final ServiceInfoAreaFragment dialog;

	public NegativeClickListener(ServiceInfoAreaFragment dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, dialog, ServiceInfoAreaFragment.changeQuickRedirect, false, 19163, new Class[]{View.class}, Void.TYPE).isSupported)
			return;
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		// The result is reported before closeDialog runs, so the owner learns the choice first;
		// the other button reports 2000 instead.
		dialog.callBack(2001);
		dialog.closeDialog();
		NBSActionInstrumentation.onClickEventExit();
	}
}
