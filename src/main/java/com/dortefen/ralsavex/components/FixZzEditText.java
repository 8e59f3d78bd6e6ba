package com.dortefen.ralsavex.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZEditText;

public class FixZzEditText extends ZZEditText {
    public static ChangeQuickRedirect changeQuickRedirect;
    private OnKeyboardDismissListener mKeyboardDismissListener;

    public FixZzEditText(Context context) {
        super(context);
    }

    public FixZzEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixZzEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Lets the Back key reach the listener before the input method closes the keyboard. When super
     * has not consumed it and a listener is set, the key is consumed and the listener is called.
     * The listener runs only on the release of the Back key, so one press notifies once.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 3982, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean consumeHide = super.onKeyPreIme(keyCode, event);

        if (!consumeHide && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (mKeyboardDismissListener != null) {
                consumeHide = true;
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    mKeyboardDismissListener.onKeyboardDismiss();
                }
            }
        }

        return consumeHide;
    }

    /**
     * Passing null turns this Back handling off and leaves the key to the superclass.
     */
    @Override
    public void setOnKeyboardDismissListener(
            OnKeyboardDismissListener onKeyboardDismissListener) {
        mKeyboardDismissListener = onKeyboardDismissListener;
    }
}
