package com.ralsavex.module.im.common.utils.chat;

import android.view.View;

/**
 * The chat page's quick-reply panel as the panel controller drives it: besides showing and
 * hiding, it owns its trigger button and takes a maximum height.
 */
public interface QuickReplyPanel extends ChatInputProxy.IChatInputUnity {

    /**
     * The button that opens and closes this panel.
     */
    View getQuickReplyButton();

    /**
     * Lets the panel grow up to the given height (the keyboard's, when taller than the default).
     */
    void setMaxHeight(int height);
}
