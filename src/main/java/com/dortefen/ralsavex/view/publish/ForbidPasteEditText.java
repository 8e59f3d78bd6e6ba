/*
 * An EditText that handles every touch itself: on a press it takes focus and puts the cursor at
 * the end, and it never hands touches on to EditText.
 */
package com.dortefen.ralsavex.view.publish;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.ralsavex.wormhole.WormholeHook;

/**
 * 禁止编辑框粘贴功能
 */
public class ForbidPasteEditText extends EditText {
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
        if (WormholeHook.isHooked(-2017351878)) {
            WormholeHook.dispatch("1906cc969f3ec1abbbf404ed586dcd64", event);
        }
        // Only the press counts; the cursor goes after the last character, so a touch never picks
        // a position inside the text.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.requestFocus();
            this.setSelection(this.getText().toString().length());
        }
        // Returning true without calling super consumes the event, so EditText's own touch
        // handling, such as long-press selection, is not reached by touch.
        return true;
    }
}
