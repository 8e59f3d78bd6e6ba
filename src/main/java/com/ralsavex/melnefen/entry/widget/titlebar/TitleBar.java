package com.ralsavex.melnefen.entry.widget.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import garvira.ui.titlebar.TitleBarLeftClickListener;
import garvira.ui.titlebar.TitleBarRightClickAltListener;
import garvira.ui.titlebar.TitleBarRightClickExtraListener;
import garvira.ui.titlebar.TitleBarRightClickListener;

/**
 * Title bar of the debug-kit pages: a back button on the left, the title in the middle, and on the
 * right a text button and two icon buttons. Every right-hand button reports onRightClick.
 */
public class TitleBar extends FrameLayout {

    public interface OnTitleBarClickListener {
        void onLeftClick();

        void onRightClick();
    }

    /** Read by the click listeners at click time; null means clicks are only tracked. */
    public OnTitleBarClickListener onTitleBarClickListener;

    public final ImageView leftIcon;
    public final TextView titleView;
    public final TextView rightText;
    public final ImageView rightIcon;
    public final ImageView rightExtraIcon;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int size = dp(44);
        leftIcon = new ImageView(context);
        leftIcon.setScaleType(ImageView.ScaleType.CENTER);
        addView(leftIcon, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        leftIcon.setOnClickListener(new TitleBarLeftClickListener(this));

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout right = new LinearLayout(context);
        right.setOrientation(LinearLayout.HORIZONTAL);
        right.setGravity(Gravity.CENTER_VERTICAL);
        rightExtraIcon = new ImageView(context);
        rightExtraIcon.setVisibility(View.GONE);
        rightExtraIcon.setOnClickListener(new TitleBarRightClickExtraListener(this));
        right.addView(rightExtraIcon, new LinearLayout.LayoutParams(size, size));
        rightIcon = new ImageView(context);
        rightIcon.setVisibility(View.GONE);
        rightIcon.setOnClickListener(new TitleBarRightClickAltListener(this));
        right.addView(rightIcon, new LinearLayout.LayoutParams(size, size));
        rightText = new TextView(context);
        rightText.setVisibility(View.GONE);
        rightText.setGravity(Gravity.CENTER);
        rightText.setPadding(dp(12), 0, dp(12), 0);
        rightText.setOnClickListener(new TitleBarRightClickListener(this));
        right.addView(rightText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, size));
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setLeftIcon(int resId) {
        leftIcon.setImageResource(resId);
    }

    /** Shows the right text button; null or empty text hides it. */
    public void setRightText(CharSequence text) {
        rightText.setText(text);
        rightText.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /** Shows the right icon button; 0 hides it. */
    public void setRightIcon(int resId) {
        setIcon(rightIcon, resId);
    }

    /** Shows the second right icon button; 0 hides it. */
    public void setRightExtraIcon(int resId) {
        setIcon(rightExtraIcon, resId);
    }

    public void setOnTitleBarClickListener(OnTitleBarClickListener listener) {
        this.onTitleBarClickListener = listener;
    }

    private static void setIcon(ImageView view, int resId) {
        if (resId == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setImageResource(resId);
            view.setVisibility(View.VISIBLE);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
