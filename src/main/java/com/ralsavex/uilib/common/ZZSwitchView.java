package com.ralsavex.uilib.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a rounded track with a round thumb. A tap asks the listener first
 * ({@link OnCheckedChangeListener#onSwitchStateChangeBeforeByTouch()} returning true keeps the
 * state), then flips the state and reports it. {@link #setChecked(boolean)} changes the state from
 * code: it reports only to the {@link OnCheckedChangeListener2}, with isByTouch false.
 */
public class ZZSwitchView extends View implements View.OnClickListener {

    /** Told about a change of state; asked before a tap flips the switch. */
    public interface OnCheckedChangeListener {
        /** @return true to keep the state the tap would have changed */
        boolean onSwitchStateChangeBeforeByTouch();

        void onSwitchStateChange(boolean isChecked);
    }

    /** The same listener under the name the publish pages use. */
    public interface SwitchStateListener extends OnCheckedChangeListener {
    }

    /** The same listener under the name the check-publish pages use. */
    public interface OnSwitchStateChangeListener extends OnCheckedChangeListener {
    }

    /** Told about every change, with whether a tap made it. */
    public interface OnCheckedChangeListener2 {
        default boolean onSwitchStateChangeBeforeByTouch() {
            return false;
        }

        void onSwitchStateChange(boolean isChecked, boolean isByTouch);
    }

    /** The state; {@link #checked} holds the same value for callers that read that name. */
    public boolean isChecked;
    public boolean checked;

    private OnCheckedChangeListener listener;
    private OnCheckedChangeListener2 listener2;
    private int tintColor = Color.parseColor("#FF4F4F");
    private final int offColor = Color.parseColor("#E5E5E5");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public ZZSwitchView(Context context) {
        this(context, null);
    }

    public ZZSwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZZSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setOnCheckedChangeListener2(OnCheckedChangeListener2 listener2) {
        this.listener2 = listener2;
    }

    /** The colour of the track while on. */
    public void setTintColor(int color) {
        tintColor = color;
        invalidate();
    }

    public void setChecked(boolean isChecked) {
        if (setState(isChecked) && listener2 != null) {
            listener2.onSwitchStateChange(isChecked, false);
        }
    }

    /** Stores the state in all its fields; returns whether it changed. */
    private boolean setState(boolean value) {
        boolean changed = isChecked != value;
        isChecked = value;
        checked = value;
        invalidate();
        return changed;
    }

    @Override
    public void onClick(View v) {
        if (listener != null && listener.onSwitchStateChangeBeforeByTouch()) {
            return;
        }
        if (listener2 != null && listener2.onSwitchStateChangeBeforeByTouch()) {
            return;
        }
        boolean value = !isChecked;
        setState(value);
        if (listener != null) {
            listener.onSwitchStateChange(value);
        }
        if (listener2 != null) {
            listener2.onSwitchStateChange(value, true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (51 * density), widthMeasureSpec),
                resolveSize((int) (31 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float radius = h / 2f;
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        paint.setColor(isChecked ? tintColor : offColor);
        canvas.drawRoundRect(track, radius, radius, paint);
        float inset = Math.max(1f, h / 16f);
        float cx = isChecked ? track.right - radius : track.left + radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, track.centerY(), radius - inset, paint);
    }
}
