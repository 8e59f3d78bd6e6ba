/*
 * Shows a fixed-size, centred dialog that holds a ZZUploadprogress view inflated from a layout,
 * and passes upload progress to it. The constructor hands the dialog style to Dialog and then runs
 * init, which wires the button, keeps the progress view and sizes the window. setState then copies
 * the numbers into that view's fields and redraws it. In the shown code the button is the only way
 * to close the dialog, and that path also tells the nested OnCancelListener.
 */
package com.ralsavex.check.base.pictureselect.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ralsavex.check.base.AppResources;
import com.ralsavex.check.base.config.AppConfig;

public class ProgressDialog extends Dialog {
	
	/**
	 * The nested interface declared below hides DialogInterface.OnCancelListener, so this field
	 * has that one-method type and may be null.
	 */
	private OnCancelListener cancelListener;
	
	private ZZUploadprogress progressView;
	
	public ProgressDialog(Context context, OnCancelListener cancelListener) {
		super(context, AppResources.style.alert_no_bg);
		this.cancelListener = cancelListener;
		init(context);
	}
	
	public void init(Context context) {
		if (context == null) {
			return;
		}
		ViewGroup parent = (ViewGroup) LayoutInflater.from(context).inflate(
				AppResources.layout.check_base_layout_upload_progress, null);
		parent.findViewById(AppResources.id.progress_sure_btn)
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// cancel() closes the dialog first, and only then is the listener told; a
						// null listener is skipped.
						cancel();
						if (cancelListener != null) {
							cancelListener.onCancel();
						}
					}
				});

		progressView = (ZZUploadprogress) parent.findViewById(AppResources.id.upload_progress);
		setContentView(parent);

		// The back key and touches outside the window do not close the dialog, so the button stays
		// the way out.
		setCancelable(false);  
		setCanceledOnTouchOutside(false);  
        //需要设置window的属性，因为有个默认margin在四周，下面是覆盖Dialog默认的属性  
		Window dialogWindow = getWindow();
		if (dialogWindow != null) {
			// Zero padding on the decor view removes the window's default margin, so the width and
			// height set below are the visible size.
			dialogWindow.getDecorView().setPadding(0, 0, 0, 0);  
			WindowManager.LayoutParams lp = dialogWindow.getAttributes();  
			int width = (int) AppConfig.getContext().getResources().getDimension(AppResources.dimen.check_base_progress_dialog_width);
			int height = (int) AppConfig.getContext().getResources().getDimension(AppResources.dimen.check_base_progress_dialog_height);
			lp.width = width;
			lp.height = height;
			dialogWindow.setAttributes(lp);  
			dialogWindow.setGravity(Gravity.CENTER);  
		}
	}
	
	public void setState(float mTotalPerccent, int mTotalPage, float mCurrPercent, int mCurrPage) {
		ProgressDialog.this.progressView.mTotalPerccent = mTotalPerccent;
		ProgressDialog.this.progressView.mTotalPage = mTotalPage;
		ProgressDialog.this.progressView.mCurrPage = mCurrPage;
		ProgressDialog.this.progressView.mCurrPercent = mCurrPercent;
		// While the dialog is hidden the values are only stored, and the view draws them on its
		// next draw.
		if (isShowing()) {
			progressView.invalidate();
		}
	}

	public static interface OnCancelListener {
		public void onCancel();
	}

}
