/*
 * A loading dialog, built either directly or through the nested Builder, whose layout and text are
 * chosen before it is shown. Builder stores the text, cancellability and busy flag, and create()
 * copies them onto a new dialog. onCreate then picks one of two layouts by the busy flag, finds
 * the text view and applies the stored text. Text set before onCreate is only stored, and
 * changeText applies it once the view exists. Back-key handling depends on mCanCancel rather than
 * the platform cancelable flag, which create() always sets to false.
 */
package com.dortefen.ralsavex.components;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public class ZZLoadingDialog extends Dialog {
    public static ChangeQuickRedirect changeQuickRedirect;
	
	/**
	 * Default label shown when no text has been set; setText replaces it.
	 */
	private String mText = "正在加载";
	
	private TextView textView;
	
	/**
	 * Copied from Builder.setCancelable in create() and read only by dispatchKeyEvent.
	 */
	private boolean mCanCancel;
	
	private boolean mCanCloseContext;
	
	private Context mContext;
	/**
	 * Chooses the layout in onCreate, so it has to be set before the dialog is first shown to take
	 * effect.
	 */
	private boolean mIsBusyDialog;

	public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
		
		private Context mContext;
		
		private String mText;
		
		private boolean mCancelable;
		
		private boolean isBusyDialog;
		
		private int mDuration;
		
		private Handler mHandler;
		
		private final int DISMISS_DIALOG = 1;

		/**
		 * The last dialog returned by create(); the dismiss handler reads this field.
		 */
		ZZLoadingDialog myProgress;
		
		public Builder(Context context) {
			mContext = context;
		}

		public ZZLoadingDialog create() {
			// When an installed patch redirect reports that it handled the call, its result is
			// returned and the building below is skipped; most methods in this file begin with the
			// same check.
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4076, new Class[0], ZZLoadingDialog.class);
			if (proxyResult.isSupported) {
				return (ZZLoadingDialog) proxyResult.result;
			}
			myProgress = new ZZLoadingDialog(mContext);
			// Dialog itself never cancels on back. Back handling moves to dispatchKeyEvent, which
			// is driven by mCanCancel.
			myProgress.setCancelable(false);
			myProgress.mCanCancel = mCancelable;
			if (null != mText) {
				myProgress.setText(mText);
			}
			myProgress.setBusyDialog(isBusyDialog);
			
			return myProgress;
		}

		public Builder setCancelable(boolean cancelable) {
			this.mCancelable = cancelable;
			return this;
		}

		/**
		 * The timer starts on this call, not when the dialog shows: setDuration(2000) dismisses
		 * myProgress two seconds after this call. create() has to run before then, or the handler
		 * finds no dialog. Each call makes a new handler, and messages from earlier calls still
		 * fire.
		 */
		public void setDuration(int time) {
			if (PatchProxy.proxy(new Object[]{new Integer(time)}, this, changeQuickRedirect, false, 4077, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
				return;
			}
			mHandler = new ZZLoadingDialog$Builder$1(this);
			
			mHandler.sendEmptyMessageDelayed(DISMISS_DIALOG, time);
		}
		
		public Builder setText(int id) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 4075, new Class[]{Integer.TYPE}, Builder.class);
			if (proxyResult.isSupported) {
				return (Builder) proxyResult.result;
			}
			mText = (String) mContext.getText(id);
			return this;
		}

		public Builder setText(String str) {
			this.mText = str;
			return this;
		}
		
		public Builder setOnBusyDialog(boolean isBusyDialog) {
			this.isBusyDialog = isBusyDialog;
			return this;
		}
	}

	public ZZLoadingDialog(Context context) {
		super(context, R.style.w8);
		mContext = context;
	}

	public ZZLoadingDialog(Context context, int theme) {
		super(context, theme);
		mContext = context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4071, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onCreate(savedInstanceState);
		if(mIsBusyDialog){
			// The busy flag selects between the two layouts; both are expected to contain the text
			// view looked up below.
			setContentView(R.layout.m8);
		}else{
			setContentView(R.layout.azz);
		}
		
		// If the chosen layout lacks this id, textView stays null and changeText does nothing.
		textView = (TextView) findViewById(R.id.d1n);
		
		changeText();
	}
	
	/**
	 * Applies mText only once onCreate has found the view; earlier calls just leave mText for
	 * onCreate to apply.
	 */
	private void changeText(){
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4072, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (null != textView) {
			textView.setText(mText);
		}
	}
	
	public void setText(String str) {
		if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 4073, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		mText = str;
		changeText();
	}
	
	public void setBusyDialog(boolean isBusyDialog){
		mIsBusyDialog = isBusyDialog;
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 4074, new Class[]{KeyEvent.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		// Back dismisses only when cancellable; otherwise, with mCanCloseContext set and an
		// Activity context, back dismisses the dialog, finishes that Activity and is consumed.
		if (mCanCancel && KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
			dismiss();
			return true;
		} else if (mCanCloseContext && KeyEvent.KEYCODE_BACK == event.getKeyCode()
				&& null != mContext && mContext instanceof Activity) {
			dismiss();
			((Activity)mContext).finish();
			return true;
		}
		return super.dispatchKeyEvent(event);
	}
	
	/**
	 * The Builder never sets this, so it stays false unless this setter is called directly.
	 */
	public void setmCanCloseContext(boolean mCanCloseContext) {
		this.mCanCloseContext = mCanCloseContext;
	}
}
