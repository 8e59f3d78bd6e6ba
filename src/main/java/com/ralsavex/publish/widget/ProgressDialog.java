/*
 * Declares the complete and cancel callback interface for a progress dialog; the Dialog subclass
 * itself adds only a protected constructor.
 */
package com.ralsavex.publish.widget;

import android.app.Dialog;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 调起 dialog
 */
public class ProgressDialog extends Dialog {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 完成或取消监听
	 */
	public interface ProgressDialogCompleteListener {

		/**
		 * 完成
		 */
		void complete();

		/**
		 * 取消
		 */
		void onCancel();
	}

	protected ProgressDialog() {
		super(null);
	}

}
