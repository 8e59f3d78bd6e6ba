package com.ralsavex.melnefen.entry.widget.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import garvira.ui.titlebar.LogTitleBarLeftClickListener;
import garvira.ui.titlebar.LogTitleBarRightClickListener;

/**
 * Title bar of the debug-kit log pages: text buttons on both sides and the title in the middle.
 */
public class LogTitleBar extends FrameLayout {

    public interface OnTitleBarClickListener {
        void onLeftClick();

        void onRightClick();
    }

    /** Read by the click listeners at click time; null means clicks are only tracked. */
    public OnTitleBarClickListener onTitleBarClickListener;

    public final TextView leftView;
    public final TextView titleView;
    public final TextView rightView;

    public LogTitleBar(Context context) {
        this(context, null);
    }

    public LogTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LogTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        int padding = height / 4;
        leftView = new TextView(context);
        leftView.setGravity(Gravity.CENTER);
        leftView.setPadding(padding, 0, padding, 0);
        leftView.setOnClickListener(new LogTitleBarLeftClickListener(this));
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        rightView = new TextView(context);
        rightView.setGravity(Gravity.CENTER);
        rightView.setPadding(padding, 0, padding, 0);
        rightView.setOnClickListener(new LogTitleBarRightClickListener(this));
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setLeftText(CharSequence text) {
        leftView.setText(text);
    }

    public void setRightText(CharSequence text) {
        rightView.setText(text);
    }

    public void setOnTitleBarClickListener(OnTitleBarClickListener listener) {
        this.onTitleBarClickListener = listener;
    }
}
