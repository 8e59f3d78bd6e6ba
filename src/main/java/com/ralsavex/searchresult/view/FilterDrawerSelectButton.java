/*
 * Base style for drawer select buttons, all applied in the three-argument constructor that the
 * other two chain into. It sets a state-based text colour, a background, centred text of at most
 * two lines that ends with an ellipsis, 4dp side padding and 12dp text.
 */
package com.ralsavex.searchresult.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dortefen.ralsavex.R;
import com.ralsavex.util.core.AppUtils;

/**
 * 二级筛选项基础样式
 */
public class FilterDrawerSelectButton extends AppCompatTextView {

    public FilterDrawerSelectButton(Context context) {
        this(context, null);
    }

    public FilterDrawerSelectButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FilterDrawerSelectButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Uses a ColorStateList, so the text colour can change with the view's state.
        setTextColor(getResources().getColorStateList(R.color.w9));
        setBackgroundResource(R.drawable.yc);
        setGravity(Gravity.CENTER);
        // Up to two lines are shown, and longer labels are cut at the end by the ellipsis set
        // below.
        setMaxLines(2);
        setPadding(dp4, 0, dp4, 0);
        setEllipsize(TextUtils.TruncateAt.END);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
    }

    /**
     * Static, so it is set when the class loads, before any constructor uses it, even though it is
     * declared after them.
     */
    private static final int dp4 = AppUtils.dimen().dp2px(4f);
}
