package com.dortefen.ralsavex.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab of VoucherTabLayout: a centred row holding the tab's text and, right of it, a corner
 * text (for example a count) that shows only when set non-empty. The layout owns the row through
 * {@link #getView()} and colours the text through {@link #getTextView()}.
 */
public class TabItemView {
    private final LinearLayout mView;
    private final TextView mTextView;
    private final TextView mConnerView;

    public TabItemView(Context context) {
        mView = new LinearLayout(context);
        mView.setOrientation(LinearLayout.HORIZONTAL);
        mView.setGravity(Gravity.CENTER);

        mTextView = new TextView(context);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTextView.setSingleLine(true);
        mView.addView(mTextView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        mConnerView = new TextView(context);
        mConnerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mConnerView.setSingleLine(true);
        mConnerView.setVisibility(View.GONE);
        LinearLayout.LayoutParams connerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        connerParams.gravity = Gravity.TOP;
        mView.addView(mConnerView, connerParams);
    }

    public View getView() {
        return mView;
    }

    public TextView getTextView() {
        return mTextView;
    }

    public void setTabText(String text) {
        mTextView.setText(text);
    }

    /**
     * The tab's text as shown, or "" when none is set.
     */
    public String getMainText() {
        CharSequence text = mTextView.getText();
        return text == null ? "" : text.toString();
    }

    /**
     * Sets the corner text; null or "" hides it.
     */
    public void setTabConner(String conner) {
        mConnerView.setText(conner);
        mConnerView.setVisibility(TextUtils.isEmpty(conner) ? View.GONE : View.VISIBLE);
    }
}
