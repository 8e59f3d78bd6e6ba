/*
 * Text bubble that shows a string in the tv_text view; setText must be called before createView,
 * because initView only reads the stored text once, when the view is built.
 */
package com.ralsavex.uilib.bubble.layout;

import android.text.Spanned;
import android.text.SpannedString;
import android.view.View;
import android.widget.TextView;

import com.ralsavex.uilib.R;

public class SimpleTextBubble extends BubbleLayout {

    private TextView textView;
    private Spanned spannedText;

    public void setText(String spannedText) {
        this.spannedText = new SpannedString(spannedText);
    }

    @Override
    protected void initView(View view) {
        textView = (TextView) view.findViewById(R.id.tv_text);
        textView.setText(spannedText);
    }

    /**
     * Null until createView has run.
     */
    public TextView getTextView() {
        return textView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bubble_simple_text;
    }

}
