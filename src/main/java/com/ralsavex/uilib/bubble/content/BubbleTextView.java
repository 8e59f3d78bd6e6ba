package com.ralsavex.uilib.bubble.content;

import ui.bubble.content.SimpleTextBubble;

/**
 * The plain-text body of a tip bubble (BubbleContent.setRootViewManual): SimpleTextBubble with a
 * setText that also updates a bubble already built.
 */
public class BubbleTextView extends SimpleTextBubble {

    public void setText(String text) {
        setText4(text);
        if (textView != null) {
            textView.setText(this.text);
        }
    }
}
