package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A date picker of up to three wheels, year, month and day, side by side. {@link #init} gives the
 * latest and earliest dates that can be picked and the date shown first; each wheel offers only
 * the values that stay within those bounds (the months of the earliest year start at its month,
 * and so on), and the days follow the length of the chosen month. {@link #setShowStrategy(int)}
 * picks the wheels shown: 1 year, 2 month, 4 day, added together (0 shows all three). A wheel is
 * turned by dragging it; it stops on the nearest value.
 */
public class DateSelectViewV2 extends LinearLayout {

    private static final int SHOW_YEAR = 1;
    private static final int SHOW_MONTH = 2;
    private static final int SHOW_DAY = 4;

    /** A date; the month runs from 1 to 12. */
    public static class DateItem implements Serializable {
        private final int year;
        private final int month;
        private final int day;

        public DateItem(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public int getDay() {
            return day;
        }
    }

    private final Wheel yearWheel;
    private final Wheel monthWheel;
    private final Wheel dayWheel;
    private DateItem maxDate = new DateItem(2100, 12, 31);
    private DateItem minDate = new DateItem(1900, 1, 1);
    private int year;
    private int month;
    private int day;

    public DateSelectViewV2(Context context) {
        this(context, null);
    }

    public DateSelectViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateSelectViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
        day = now.get(Calendar.DAY_OF_MONTH);
        refreshWheels();
    }

    private Wheel addWheel(Context context) {
        Wheel wheel = new Wheel(context, this);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** The latest and earliest dates that can be picked, and the date shown first. */
    public void init(DateItem max, DateItem min, DateItem current) {
        if (max != null) {
            maxDate = max;
        }
        if (min != null) {
            minDate = min;
        }
        if (current != null) {
            year = current.getYear();
            month = current.getMonth();
            day = current.getDay();
        }
        clampToBounds();
        refreshWheels();
    }

    /** The wheels shown: {@link #SHOW_YEAR}, {@link #SHOW_MONTH}, {@link #SHOW_DAY} added together. */
    public void setShowStrategy(int strategy) {
        int shown = strategy == 0 ? SHOW_YEAR | SHOW_MONTH | SHOW_DAY : strategy;
        yearWheel.setVisibility((shown & SHOW_YEAR) != 0 ? VISIBLE : GONE);
        monthWheel.setVisibility((shown & SHOW_MONTH) != 0 ? VISIBLE : GONE);
        dayWheel.setVisibility((shown & SHOW_DAY) != 0 ? VISIBLE : GONE);
    }

    /** How many values show above and below the chosen one. */
    public void setMaxCountOneSide(int count) {
        for (Wheel wheel : wheels()) {
            wheel.countOneSide = Math.max(0, count);
            wheel.requestLayout();
        }
    }

    public void setmNormalTextColor(int color) {
        for (Wheel wheel : wheels()) {
            wheel.normalColor = color;
            wheel.invalidate();
        }
    }

    public void setmSelectTextColor(int color) {
        for (Wheel wheel : wheels()) {
            wheel.selectColor = color;
            wheel.invalidate();
        }
    }

    public void setmSelectBackgroundColor(int color) {
        for (Wheel wheel : wheels()) {
            wheel.selectBackgroundColor = color;
            wheel.invalidate();
        }
    }

    /** The height of one value, in px. */
    public void setmItemHeight(int itemHeight) {
        for (Wheel wheel : wheels()) {
            wheel.itemHeight = Math.max(1, itemHeight);
            wheel.requestLayout();
        }
    }

    /** The text size, in px. */
    public void setmTextSize(int textSize) {
        for (Wheel wheel : wheels()) {
            wheel.paint.setTextSize(textSize);
            wheel.invalidate();
        }
    }

    public DateItem getCurrentSelectedDate() {
        return new DateItem(year, month, day);
    }

    private Wheel[] wheels() {
        return new Wheel[]{yearWheel, monthWheel, dayWheel};
    }

    private static int daysInMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private int firstMonth() {
        return year == minDate.getYear() ? minDate.getMonth() : 1;
    }

    private int lastMonth() {
        return year == maxDate.getYear() ? maxDate.getMonth() : 12;
    }

    private int firstDay() {
        return year == minDate.getYear() && month == minDate.getMonth() ? minDate.getDay() : 1;
    }

    private int lastDay() {
        int last = daysInMonth(year, month);
        return year == maxDate.getYear() && month == maxDate.getMonth() ? Math.min(last, maxDate.getDay()) : last;
    }

    /** Moves the chosen date into the bounds, value by value. */
    private void clampToBounds() {
        year = Math.max(minDate.getYear(), Math.min(maxDate.getYear(), year));
        month = Math.max(firstMonth(), Math.min(lastMonth(), month));
        day = Math.max(firstDay(), Math.min(lastDay(), day));
    }

    private void refreshWheels() {
        yearWheel.setValues(minDate.getYear(), maxDate.getYear(), year);
        monthWheel.setValues(firstMonth(), lastMonth(), month);
        dayWheel.setValues(firstDay(), lastDay(), day);
    }

    /** Called by a wheel when it stops on a value. */
    private void onWheelChanged(Wheel wheel, int value) {
        if (wheel == yearWheel) {
            year = value;
        } else if (wheel == monthWheel) {
            month = value;
        } else {
            day = value;
        }
        clampToBounds();
        refreshWheels();
    }

    /** One wheel: the numbers from first to last, the chosen one in the middle band. */
    private static final class Wheel extends View {
        private final DateSelectViewV2 owner;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint bandPaint = new Paint();
        private final List<Integer> values = new ArrayList<>();
        int countOneSide = 2;
        int itemHeight;
        int normalColor = Color.parseColor("#999999");
        int selectColor = Color.parseColor("#333333");
        int selectBackgroundColor = Color.TRANSPARENT;
        private int selectedIndex;
        private float dragOffset;
        private float lastY;

        Wheel(Context context, DateSelectViewV2 owner) {
            super(context);
            this.owner = owner;
            float density = context.getResources().getDisplayMetrics().density;
            itemHeight = (int) (40 * density);
            paint.setTextSize(16 * density);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        void setValues(int first, int last, int selected) {
            values.clear();
            for (int v = first; v <= last; v++) {
                values.add(v);
            }
            selectedIndex = Math.max(0, values.indexOf(selected));
            dragOffset = 0;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int height = itemHeight * (countOneSide * 2 + 1) + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    resolveSize(height, heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float centerY = getHeight() / 2f;
            float cx = getWidth() / 2f;
            bandPaint.setColor(selectBackgroundColor);
            canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, bandPaint);
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baselineShift = -(fm.ascent + fm.descent) / 2f;
            for (int i = 0; i < values.size(); i++) {
                float y = centerY + (i - selectedIndex) * itemHeight + dragOffset;
                if (y < -itemHeight || y > getHeight() + itemHeight) {
                    continue;
                }
                boolean selected = Math.abs(y - centerY) < itemHeight / 2f;
                paint.setColor(selected ? selectColor : normalColor);
                canvas.drawText(String.valueOf(values.get(i)), cx, y + baselineShift, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastY = event.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    dragOffset += event.getY() - lastY;
                    lastY = event.getY();
                    // Not past the first or the last value.
                    float maxOffset = selectedIndex * itemHeight;
                    float minOffset = -(values.size() - 1 - selectedIndex) * itemHeight;
                    dragOffset = Math.max(minOffset, Math.min(maxOffset, dragOffset));
                    invalidate();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    int moved = Math.round(dragOffset / itemHeight);
                    int index = Math.max(0, Math.min(values.size() - 1, selectedIndex - moved));
                    dragOffset = 0;
                    if (!values.isEmpty()) {
                        owner.onWheelChanged(this, values.get(index));
                    }
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }
    }
}
