package com.ralsavex.module.im.common.utils.chat;

import android.view.View;

/**
 * The chat page's plus (more functions) panel as the panel controller drives it: besides showing
 * and hiding, it owns the plus button, fits its height to the keyboard and switches the soft
 * keyboard for the input box.
 */
public interface ChatPlusPanel extends ChatInputProxy.IChatInputUnity {

    /**
     * The button that opens and closes this panel.
     */
    View getPlusButton();

    /**
     * Grows the panel to the given height (the keyboard's, when taller than the default).
     */
    void onHeightChanged(int height);

    /**
     * Shows the soft keyboard for the input box.
     */
    void showKeyboard();

    /**
     * Hides the soft keyboard of the input box.
     */
    void hideKeyboard();
}
