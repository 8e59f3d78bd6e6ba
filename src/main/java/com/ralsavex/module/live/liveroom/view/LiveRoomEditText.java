package com.ralsavex.module.live.liveroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZEditText;

/**
 * Edit text that reports a back press made while the soft keyboard is up.
 */
public class LiveRoomEditText extends ZZEditText
{
	public static ChangeQuickRedirect changeQuickRedirect;
	public OnKeyboardDismissListener keyboardDismissListener;

	public LiveRoomEditText(Context context) {
		super(context);
	}

	public LiveRoomEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LiveRoomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 60197, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		}
		boolean consume = super.onKeyPreIme(keyCode, event);
		// Key code 4 is KEYCODE_BACK. The listener runs once, on key-up, only when the superclass
		// did not consume the key and a listener is set. The key is then consumed so default back
		// handling does not also run.
		if (!consume && event.getKeyCode() == 4 && this.keyboardDismissListener != null) {
			if (event.getAction() == KeyEvent.ACTION_UP) {
				this.keyboardDismissListener.onKeyboardDismiss();
			}
			consume = true;
		}
		return consume;
	}

	@Override
	public void setOnKeyboardDismissListener(OnKeyboardDismissListener keyboardDismissListener) {
		this.keyboardDismissListener = keyboardDismissListener;
	}
}
