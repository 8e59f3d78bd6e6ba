/*
 * Keyword item that inflates its layout into itself, keeps that layout's text view and reads and
 * writes the keyword through it.
 */
package com.ralsavex.searchv2.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.dortefen.ralsavex.R;

/**
 * 搜索词Item
 */

public class KeywordItemView extends ConstraintLayout {

    private TextView mTextView;

    public KeywordItemView(Context context) {
        super(context);
        init();
    }

    public KeywordItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KeywordItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this; because inflate attaches to this view and returns it,
     * findViewById searches the inflated layout.
     */
    private void init() {
        View rootView = inflate(getContext(), R.layout.akw, this);
        mTextView = (TextView) rootView.findViewById(R.id.d7b);
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

    /**
     * Returns null rather than an empty string when the text view holds no text.
     */
    public String getText() {
        CharSequence cs = mTextView.getText();
        return cs != null ? cs.toString() : null;
    }
}
