/*
 * Shows a notice with a message, one confirm button and a close image, and acts as the single
 * click listener for both controls. initView binds the views and registers this object on the
 * button and the close image. initData then fills the message and the button label from the dialog
 * arguments. A click reports 1004 for the button or 1000 for the close image, and after either one
 * the dialog closes.
 */
package app.evreno.popup;

import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZTextView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;
import app.dialog.builder.BaseDialog;
import app.dialog.config.ArgsBuilder;

@NBSInstrumented
public class KickOutDialog extends BaseDialog implements View.OnClickListener {
	public static ChangeQuickRedirect changeQuickRedirect;
	public ZZTextView contentText;
	public ZZButton confirmButton;
	public View closeImage;
	
	@Override
	public int getLayoutId() {
		return LayoutRes2.fragment_dialog_kick_out;
	}
	
	@Override
	public void initView(BaseDialog dialog, @NonNull View rootView) {
		if (PatchProxy.proxy(new Object[]{dialog, rootView}, this, changeQuickRedirect, false, 61811, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
			return;
		}
		contentText = (ZZTextView) rootView.findViewById(ViewIds.tv_content);
		confirmButton = (ZZButton) rootView.findViewById(ViewIds.button);
		closeImage = rootView.findViewById(ViewIds.img_close);
		confirmButton.setOnClickListener(this);
		closeImage.setOnClickListener(this);
	}
	
	@Override
	public void initData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61812, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		ArgsBuilder builder = getParams();
		// With no arguments, the views keep their layout text.
		if (builder != null) {
			contentText.setText(builder.message);
			// Only index 0 of items is read, so arguments passed here must carry at least one
			// label; it becomes the button text.
			confirmButton.setText(builder.items[0]);
		}
	}
	
	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 61813, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		// The clicked view's id picks the code. Any other id goes straight to closeDialog with no
		// callback.
		if (v.getId() == ViewIds.button) {
			callBack(1004);
		}else if (v.getId() == ViewIds.img_close) {
			callBack(1000);
		}
		closeDialog();
		NBSActionInstrumentation.onClickEventExit();
	}
}
