/*
 * A dialog that shows a centred loading message and closes itself as soon as its window loses
 * focus.
 */
package com.dortefen.recorder.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.dortefen.video.R;

public class LoadingDialog extends Dialog {


	public TextView mMsgView;

	public LoadingDialog(Context context) {
		super(context);
	}

	/**
	 * Only this constructor inflates the layout and binds mMsgView. After the one-argument
	 * constructor mMsgView stays null, so setMsgViewText needs a dialog built by this one.
	 */
	public LoadingDialog(Context context, int themeResId) {
		super(context, themeResId);
		setContentView(R.layout.wbvs_g_loading_dialog);
		getWindow().getAttributes().gravity = Gravity.CENTER;

		mMsgView = (TextView) findViewById(R.id.msg);
	}

	public void setMsgViewText(String msg) {
		mMsgView.setText(msg);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if (!hasFocus) {
			dismiss();
		}
	}
}
