/*
 * Text view used as a select button in the filter drawer; because the shorter constructors
 * delegate, every construction path applies the same text color state list and background.
 */
package com.ralsavex.searchv2.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.dortefen.ralsavex.R;

/**
 * Description:
 * 筛选抽屉中的选择按钮。
 */
public class FilterDrawerSelectButton extends AppCompatTextView {

    public FilterDrawerSelectButton(Context context) {
        this(context, null);
    }

    public FilterDrawerSelectButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FilterDrawerSelectButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A color state list, rather than one color, lets the text color follow the view's state.
        setTextColor(getResources().getColorStateList(R.color.v3));
        setBackgroundResource(R.drawable.xj);
    }

}
