/*
 * Shows a dialog built from LayoutRes2.layout_wechat_verify whose two views report the user's
 * choice through callBack and then close it. The bt_verify_wechat button sends 1 and the iv_close
 * icon sends 2. initView must run on the inflated content view before any click can arrive,
 * because it is what registers this instance as the listener for both views.
 */
package app.publish.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import app.dialog.builder.BaseDialog;
import app.res5.LayoutRes2;
import app.res5.ViewIds;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

@NBSInstrumented
public class WechatVerifyDialog extends BaseDialog<Object> implements View.OnClickListener {
	/**
	 * Robust hook field. When a loaded patch reports isSupported for a method, that method returns
	 * at once and the patch's work stands in for the body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void initView(BaseDialog<Object> baseDialog, @NonNull View contentView) {
		if (PatchProxy.proxy(new Object[]{baseDialog, contentView}, this, changeQuickRedirect, false, 79865, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
			return;
		}
		View ivClose = contentView.findViewById(ViewIds.iv_close);
		ivClose.setOnClickListener(this);
		contentView.findViewById(ViewIds.bt_verify_wechat).setOnClickListener(this);
	}

	@Override
	public void initData() {

	}

	@Override
	public int getLayoutId() {
		return LayoutRes2.layout_wechat_verify;
	}

	@Override
	public void onClick(View v) {
		// A patched click returns before onClickEventEnter, so the instrumentation enter and exit
		// calls are either both skipped or both made.
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 79866, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		// Ids other than the two wired in initView fall through, so the dialog sends no callback
		// and stays open.
		if (v.getId() == ViewIds.bt_verify_wechat) {
			callBack(1);
			closeDialog();
		} else if (v.getId() == ViewIds.iv_close) {
			callBack(2);
			closeDialog();
		}
		NBSActionInstrumentation.onClickEventExit();
	}
}
