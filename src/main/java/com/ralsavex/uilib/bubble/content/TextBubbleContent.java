package com.ralsavex.uilib.bubble.content;

import android.widget.TextView;

import ui.bubble.content.SimpleTextBubble;

/**
 * A bubble body of plain text (the bubble_simple_text layout), under the names the bubble
 * callers use. Set the text before the bubble is built: bindViews copies it into the view once.
 */
public class TextBubbleContent extends SimpleTextBubble {

    public void setText(String text) {
        setText4(text);
    }

    /** Null until the bubble's view has been built. */
    public TextView getTextView() {
        return textView;
    }
}
