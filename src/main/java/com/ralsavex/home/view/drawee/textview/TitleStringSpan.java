package com.ralsavex.home.view.drawee.textview;

/**
 * The built title text of a list item (label pictures and title), kept with the item so the
 * title is built once.
 */
public class TitleStringSpan extends DraweeSpanStringBuilder {

    public TitleStringSpan() {
        super();
    }

    public TitleStringSpan(CharSequence text) {
        super(text);
    }
}
