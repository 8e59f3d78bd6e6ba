/*
 * Calls onClickOutOfLink unless the click lands on a ClickableSpan. For a TextView it looks for
 * such spans in the current selection range and does nothing if any are found; any other view
 * always gets the callback.
 */
package com.dortefen.ralsavex.utils;

import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * 点击不在链接上时回调 onClickOutOfLink
 */
public abstract class LinkClickableTextViewListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (v instanceof TextView) {
            // The cast assumes the TextView holds Spannable text; plain String text throws
            // ClassCastException.
            Spannable sp = (Spannable) ((TextView) v).getText();
            ClickableSpan[] spans = sp.getSpans(((TextView) v).getSelectionStart(),
                    ((TextView) v).getSelectionEnd(), ClickableSpan.class);
            if (spans.length > 0) {
                // do nothing;
            }else{
                onClickOutOfLink(v);
            }
        } else {
            onClickOutOfLink(v);
        }
    }

    public abstract void onClickOutOfLink(View v);
}
