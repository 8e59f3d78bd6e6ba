package com.dortefen.ralsavex.event.publish;

import android.widget.EditText;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted by the rich editor when one of its text fields (title or a description paragraph) gets
 * the focus, so the page can keep that field in view and above the keyboard.
 */
public class FocusChangeEvent extends BaseEvent {

    private EditText editText;

    public EditText getEditText() {
        return editText;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }
}
