package com.ralsavex.module.im.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ralsavex.module.coreutils.impl.UtilExport;

import java.util.List;

/**
 * One column of TimeSelectView: a wheel of strings. The selected item sits in the middle band
 * (drawn on the select background colour) with maxCountOneSide neighbours above and below;
 * dragging scrolls the wheel and, on release, it snaps to the nearest item and tells the
 * listener. With loop on, indices wrap around the list. An empty column draws nothing and takes
 * no touches.
 */
public class LoopTextView extends View {

    private List<String> dataList;
    private int selectIndex;
    private boolean empty;

    private OnItemSelectedListener onItemSelectedListener;
    private int mItemHeight = UtilExport.MATH.dp2px(40f);
    private int maxCountOneSide = 3;
    private float textSize = UtilExport.MATH.dp2px(14f);
    private boolean loop = true;
    /** Drag offset in px; positive moves toward lower indices. */
    private float offset;
    private float lastY;

    private final TextPaint textPaint = new TextPaint();
    private final TextPaint selectedPaint = new TextPaint();
    private final Paint backgroundPaint = new Paint();

    public LoopTextView(Context context) {
        this(context, null);
    }

    public LoopTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setAntiAlias(true);
        selectedPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        selectedPaint.setTextSize(textSize);
        textPaint.setColor(Color.GRAY);
        selectedPaint.setColor(Color.BLACK);
        backgroundPaint.setColor(Color.TRANSPARENT);
    }

    /** Sets the items (keeping selectIndex in range). */
    public void setDataList(List<String> items) {
        dataList = items;
        int size = items == null ? 0 : items.size();
        if (selectIndex >= size) {
            selectIndex = size - 1;
        }
        if (selectIndex < 0) {
            selectIndex = 0;
        }
        invalidate();
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
        invalidate();
    }

    public void setSelect(int select) {
        selectIndex = select;
        offset = 0;
        invalidate();
    }

    public int getCurrentSelectedIndex() {
        return selectIndex;
    }

    /** The selected string, or "" when there is no list or the index is outside it. */
    public String getCurSelectContent() {
        if (dataList == null || selectIndex < 0 || selectIndex >= dataList.size()) {
            return "";
        }
        return dataList.get(selectIndex);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setMaxCountOneSide(int maxCountOneSide) {
        this.maxCountOneSide = maxCountOneSide;
        invalidate();
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        invalidate();
    }

    public void setCommonTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedPaint.setColor(color);
        invalidate();
    }

    public void setmSelectBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setmItemHeight(int itemHeight) {
        this.mItemHeight = itemHeight;
        invalidate();
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        textPaint.setTextSize(textSize);
        selectedPaint.setTextSize(textSize);
        invalidate();
    }

    private boolean hasItems() {
        return !empty && dataList != null && !dataList.isEmpty();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        canvas.drawRect(0, centerY - mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, backgroundPaint);
        if (!hasItems()) {
            return;
        }
        float base = centerY + textSize / 2;
        for (int i = -maxCountOneSide - 1; i <= maxCountOneSide + 1; i++) {
            String text = textAt(selectIndex + i);
            float y = base + i * mItemHeight + offset;
            if (text.isEmpty() || Math.abs(y - base) > (maxCountOneSide + 0.5f) * mItemHeight) {
                continue;
            }
            TextPaint paint = Math.abs(y - base) < mItemHeight / 2f ? selectedPaint : textPaint;
            canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2, y, paint);
        }
    }

    private String textAt(int index) {
        int size = dataList.size();
        if (loop) {
            index = ((index % size) + size) % size;
        } else if (index < 0 || index >= size) {
            return "";
        }
        return dataList.get(index);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasItems()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Whole items scrolled past the centre move the index.
                while (offset > mItemHeight / 2f) {
                    offset -= mItemHeight;
                    selectIndex--;
                }
                while (offset < -mItemHeight / 2f) {
                    offset += mItemHeight;
                    selectIndex++;
                }
                normalizeIndex();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                normalizeIndex();
                invalidate();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(selectIndex, this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void normalizeIndex() {
        int size = dataList.size();
        if (loop) {
            selectIndex = ((selectIndex % size) + size) % size;
        } else if (selectIndex < 0) {
            selectIndex = 0;
            offset = Math.min(offset, 0);
        } else if (selectIndex >= size) {
            selectIndex = size - 1;
            offset = Math.max(offset, 0);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int selectIndex, View view);
    }
}
