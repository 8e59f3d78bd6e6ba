/*
 * A vertical, horizontally centred item view with a title line and a subtitle line, inflated from
 * a layout over a fixed background drawable; callers fill it through the two setters.
 */
package com.ralsavex.searchv2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public class RecModelItemView extends LinearLayout {

    private ZZTextView titleView;
    private ZZTextView subTitleView;

    public RecModelItemView(Context context) {
        super(context);
        initView();
    }

    public RecModelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RecModelItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating into this view must come first so that the two findViewById calls below find
        // the text views.
        inflate(getContext(), R.layout.a6y, this);
        setGravity(Gravity.CENTER_HORIZONTAL);

        setBackgroundResource(R.drawable.hr);
        setOrientation(LinearLayout.VERTICAL);
        titleView = (ZZTextView) findViewById(R.id.d5k);
        subTitleView = (ZZTextView) findViewById(R.id.d5j);

    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setSubTitle(String subTitle) {
        subTitleView.setText(subTitle);
    }

}
