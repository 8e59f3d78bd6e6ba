/*
 * Shows a popup with two copy choices, for WeChat and for mobile, plus a cancel text, all bound
 * from a fixed layout. initView looks up the three TextViews and wires cancel. initData then wires
 * the two copy choices, so initView must run first or those fields are still null. A copy click
 * reports a code to the dialog's callback (1 for WeChat, 2 for mobile) and then closes. Cancel
 * only closes. Each click handler wraps its work in instrumentation enter/exit calls and a
 * tracking call.
 */
package app.evreno.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;
import app.dialog.builder.BaseDialog;

public class CopySelectDialog extends BaseDialog<Object> {
	/**
	 * Patch redirect slot that every PatchProxy check in this class reads. When a loaded patch
	 * claims a method, that method returns at once without running its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	public TextView copyWechatText;
	public TextView copyMobileText;
	public TextView cancelText;
	
	@Override
	public int getLayoutId() {
		return LayoutRes2.dialog_im_copy_select;
	}
	
	@Override
	public void initView(BaseDialog<Object> dialog, @NonNull View rootView) {
		// If a patch handles initView, none of the views are bound, and initData would then meet
		// null fields.
		if (PatchProxy.proxy(new Object[]{dialog, rootView}, this, changeQuickRedirect, false, 61790, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
			return;
		}
		copyWechatText = (TextView) rootView.findViewById(ViewIds.tv_copy_wechat);
		copyMobileText = (TextView) rootView.findViewById(ViewIds.tv_copy_mobile);
		cancelText = (TextView) rootView.findViewById(ViewIds.btn_cancel);
		
		// Cancel closes without calling callBack, so listeners get no result code for it.
		cancelText.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			
			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 61794, new Class[]{View.class}, Void.TYPE).isSupported) {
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
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61791, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		
		copyMobileText.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			
			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 61795, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				// Only when no patch takes over this call does code 2 reach the listener. The
				// dialog closes either way.
				if (!PatchProxy.proxy(new Object[]{CopySelectDialog.this, 2}, null, CopySelectDialog.changeQuickRedirect, true, 61792, new Class[]{CopySelectDialog.class, int.class}, Void.TYPE).isSupported) {
					callBack(2);
				}
				closeDialog();
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		copyWechatText.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			
			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 61796, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				// Code 1 marks the WeChat choice. closeDialog follows whether or not the callback
				// ran.
				if (!PatchProxy.proxy(new Object[]{CopySelectDialog.this, 1}, null, CopySelectDialog.changeQuickRedirect, true, 61793, new Class[]{CopySelectDialog.class, int.class}, Void.TYPE).isSupported) {
					callBack(1);
				}
				closeDialog();
				NBSActionInstrumentation.onClickEventExit();
			}
		});
	}
	
	
}
