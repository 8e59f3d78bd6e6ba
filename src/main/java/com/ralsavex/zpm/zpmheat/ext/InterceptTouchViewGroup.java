package com.ralsavex.zpm.zpmheat.ext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;

import app.zpm.listeners.intercept.InterceptClickDelegate;
import app.zpm.listeners.intercept.InterceptLongClickDelegate;
import app.zpm.listeners.intercept.InterceptTouchDelegate;

/**
 * A container of the heat-map kit that takes the touches, clicks and long clicks on it and hands
 * them to the listeners set in {@link #touchListener}, {@link #clickListener} and
 * {@link #longClickListener} (read on each event, so they can be replaced at any time).
 */
public class InterceptTouchViewGroup extends FrameLayout {

    public static ChangeQuickRedirect changeQuickRedirect;

    public View.OnTouchListener touchListener;

    public View.OnClickListener clickListener;

    public View.OnLongClickListener longClickListener;

    public InterceptTouchViewGroup(Context context) {
        this(context, null);
    }

    public InterceptTouchViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterceptTouchViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener(new InterceptTouchDelegate(this));
        setOnClickListener(new InterceptClickDelegate(this));
        setOnLongClickListener(new InterceptLongClickDelegate(this));
    }
}
