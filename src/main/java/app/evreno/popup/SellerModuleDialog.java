/*
 * Shows a notice line and a tappable phone number taken from the dialog arguments, plus a cancel
 * button. initView binds the two text views and wires cancel to close. initData then fills them,
 * but only when both the title and the message in the arguments are non-empty. Tapping the number
 * reports 1002 through the callback and closes; cancel closes without a code.
 */
package app.evreno.popup;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;
import app.dialog.builder.BaseDialog;
import app.dialog.config.ArgsBuilder;

public class SellerModuleDialog extends BaseDialog<Object> {
	public static ChangeQuickRedirect changeQuickRedirect;
	public ZZTextView noticeText;
	public ZZTextView phoneNumberText;
	
	@Override
	public int getLayoutId() {
		return LayoutRes2.menu_chat_dial_seller_module;
	}
	
	@Override
	public void initView(BaseDialog<Object> dialog, @NonNull View rootView) {
		if (PatchProxy.proxy(new Object[]{dialog, rootView}, this, changeQuickRedirect, false, 61797, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
			return;
		}
		noticeText = (ZZTextView) rootView.findViewById(ViewIds.tv_notice);
		phoneNumberText = (ZZTextView) rootView.findViewById(ViewIds.tv_phone_number);
		rootView.findViewById(ViewIds.btn_cancel).setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			
			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 61800, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				closeDialog();
				NBSActionInstrumentation.onClickEventExit();
			}
		});
	}
	
	@Override
	public void initData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61798, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		ArgsBuilder<Object> builder = getParams();
		// If either string is null or empty, the texts keep their layout defaults and the number
		// gets no listener, so tapping it does nothing.
		if (builder != null && !TextUtils.isEmpty(builder.title) && !TextUtils.isEmpty(builder.message)) {
			noticeText.setText(builder.title);
			phoneNumberText.setText(builder.message);
			
			phoneNumberText.setOnClickListener(new View.OnClickListener() {
				public static ChangeQuickRedirect changeQuickRedirect;
				
				@Override
				public void onClick(View v) {
					if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 61801, new Class[]{View.class}, Void.TYPE).isSupported) {
						return;
					}
					NBSActionInstrumentation.onClickEventEnter(v);
					AutoTrackClick.INSTANCE.autoTrackOnClick(v);
					// 1002 is reported only when no patch takes over this call. The dialog closes
					// regardless.
					if (!PatchProxy.proxy(new Object[]{SellerModuleDialog.this, 1002}, null, SellerModuleDialog.changeQuickRedirect, true, 61799, new Class[]{SellerModuleDialog.class, int.class}, Void.TYPE).isSupported) {
						callBack(1002);
					}
					closeDialog();
					NBSActionInstrumentation.onClickEventExit();
				}
			});
		}
	}
	
}
