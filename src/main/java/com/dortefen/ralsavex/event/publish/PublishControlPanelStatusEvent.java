/*
 * Carries the EditText tied to opening or closing the number keypad; the view is null until
 * setEtView is called.
 */
package com.dortefen.ralsavex.event.publish;

import android.widget.EditText;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 关闭/打开数字键盘
 */
public class PublishControlPanelStatusEvent extends BaseEvent {

    private EditText etView;

    public EditText getEtView() {
        return etView;
    }

    public void setEtView(EditText etView) {
        this.etView = etView;
    }
}
