/*
 * Carries whether the soft keyboard opened or closed and its height, both given to the
 * constructor.
 */
package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 用于发布瞬间键盘弹起和隐藏事件的通知
 * 
 */
public class PubInputMethodEvent extends BaseEvent {

    private boolean isOpenInputMethod;
    
    private float inputMethodHeight;

    /**
     * Sets both values through the setters; with no no-argument constructor, both values must be
     * supplied when the event is created.
     */
    public PubInputMethodEvent(boolean isOpenInputMethod, float height) {
        setOpenInputMethod(isOpenInputMethod);
        setInputMethodHeight(height);
    }

    public boolean isOpenInputMethod() {
        return isOpenInputMethod;
    }

    /**
     * Stored as given, with no unit conversion or range check.
     */
    public void setInputMethodHeight(float inputMethodHeight) {
        this.inputMethodHeight = inputMethodHeight;
    }

    public float getInputMethodHeight() {
        return inputMethodHeight;
    }

    public void setOpenInputMethod(boolean openInputMethod) {
        isOpenInputMethod = openInputMethod;
    }
}
