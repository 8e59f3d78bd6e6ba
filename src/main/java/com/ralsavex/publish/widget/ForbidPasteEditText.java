/*
 * An edit field whose own touch handling is replaced: a press only focuses it and puts the caret
 * at the end, and every touch event is consumed.
 */
package com.ralsavex.publish.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ForbidPasteEditText extends EditText {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ForbidPasteEditText(Context context) {
        super(context);
    }

    public ForbidPasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ForbidPasteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 83673, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // super.onTouchEvent is never called, so taps cannot move the caret, and long-press
        // selection with its paste menu never starts.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            requestFocus();
            setSelection(getText().toString().length());
        }
        return true;
    }

}
