package com.dortefen.ralsavex.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class ZZEditText extends EditText {

	public ZZEditText(Context context) {
		super(context);
	}

	public ZZEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ZZEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public interface OnKeyboardDismissListener{
		public void onKeyboardDismiss();
	}
	
	private OnKeyboardDismissListener mKeyboardDismissListener;
	
	public void setOnKeyboardDismissListener(OnKeyboardDismissListener l){
		if (Wormhole.check(1135974203)) {
			Wormhole.hook("ca5b4f88c3ea133f37c4c1c7afccfa17");
		}
		mKeyboardDismissListener = l;
	}
	
	/**
	 * Back reaches this method before the IME. With a listener set, the listener is notified and
	 * false is returned, so the IME still handles back and closes. Only the up event of one press
	 * notifies.
	 */
	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		if (Wormhole.check(-66729149)) {
			Wormhole.hook("1efb620769f407f3f2f3b29fbc31ad1d");
		}
		if(event.getKeyCode() ==KeyEvent.KEYCODE_BACK&& mKeyboardDismissListener != null){
			if (event.getAction() == KeyEvent.ACTION_UP) {
				mKeyboardDismissListener.onKeyboardDismiss();
			}
			return false;
		}
		return super.onKeyPreIme(keyCode, event);
	}
}
