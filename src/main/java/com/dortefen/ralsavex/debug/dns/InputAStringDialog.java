/*
 * Dialog that asks for one non-blank string and hands it back through callBack. initView binds the
 * @InjectView fields to the inflated view, and initData then wires the confirm button, so initData
 * depends on those fields already being filled. A click with blank text only shows a toast, and
 * the callback does not fire.
 */
package com.dortefen.ralsavex.debug.dns;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.dialog.builder.BaseDialog;
import app.ui.inject.InjectView;
import app.util.TextEmptyChecker;
import app.util.ViewInjector;

public class InputAStringDialog extends BaseDialog {
	public static ChangeQuickRedirect changeQuickRedirect;
	@InjectView(id = R.id.a62)
	private Button mConfirmBtn;
	@InjectView(id = R.id.ah5)
	private EditText mEditText;

	@Override
	public void initView(BaseDialog baseDialog, View view) {
		// When a loaded patch handles this call, the method returns here and the views are not
		// injected.
		if (PatchProxy.proxy(new Object[]{baseDialog, view}, this, changeQuickRedirect, false, 11756, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
			return;
		}
		ViewInjector.injectViews(baseDialog, view);
	}

	@Override
	public int getLayoutId() {
		return R.layout.tw;
	}

	@Override
	public void initData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11757, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		mConfirmBtn.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11759, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				// Both paths call onClickEventExit to close the onClickEventEnter above; the patch
				// return comes before the enter, so it needs no exit.
				if (TextEmptyChecker.isBlank(mEditText.getText().toString())) {
					Toast.makeText(getContext(), "域名不能为空", Toast.LENGTH_SHORT).show();
					NBSActionInstrumentation.onClickEventExit();
					return;
				}
				// The text is read again here rather than kept from the blank check, and 0 is the
				// only code this dialog sends.
				callBack(0, mEditText.getText().toString());
				NBSActionInstrumentation.onClickEventExit();
			}
		});
	}
}
