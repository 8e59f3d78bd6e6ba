package com.ralsavex.publish.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.base.R;
import com.ralsavex.module.coreutils.impl.UtilExport;

import java.util.List;

/**
 * Wheel picker of plain strings. The selected item is drawn in the middle band with
 * maxCountOneSide neighbours above and below; dragging scrolls the wheel and, on release, it
 * snaps to the nearest item and tells the listener. With loop on, indices wrap around the list.
 * dataList, dataChanged and selectIndex are public so callers may hand over a new list directly.
 */
public class LoopTextView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;

    public List<String> dataList;
    /** Set when dataList is replaced; cleared on the next draw. */
    public boolean dataChanged;
    public int selectIndex;

    private OnItemSelectedListener onItemSelectedListener;
    private int itemHeight = UtilExport.MATH.dp2px(40f);
    private int maxCountOneSide = 3;
    private float textSize = UtilExport.MATH.dp2px(14f);
    private boolean loop = true;
    /** Drag offset in px; positive moves toward lower indices. */
    private float offset;
    private float lastY;

    private final TextPaint textPaint = new TextPaint();
    private final TextPaint selectedPaint = new TextPaint();
    private final TextPaint linePaint = new TextPaint();

    public LoopTextView(Context context) {
        super(context);
        init();
    }

    public LoopTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoopTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        textPaint.setAntiAlias(true);
        selectedPaint.setAntiAlias(true);
        linePaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        selectedPaint.setTextSize(textSize);
        linePaint.setStrokeWidth(UtilExport.MATH.dp2px(0.5f));
        textPaint.setColor(UtilExport.APP.getColorById(R.color.tv_goods_desc_text_color));
        selectedPaint.setColor(UtilExport.APP.getColorById(R.color.zzBlackColorForText));
        linePaint.setColor(UtilExport.APP.getColorById(R.color.leave_message_bg_grey));
    }

    /**
     * Replaces the list when its contents differ, keeping selectIndex in range. Returns whether
     * the list changed.
     */
    public boolean setItems(List<String> items) {
        if (items == null || items.equals(dataList)) {
            return false;
        }
        dataList = items;
        dataChanged = true;
        if (selectIndex >= items.size()) {
            selectIndex = items.size() - 1;
        }
        if (selectIndex < 0) {
            selectIndex = 0;
        }
        invalidate();
        return true;
    }

    public void setSelect(int select) {
        selectIndex = select;
        offset = 0;
        invalidate();
    }

    public int getCurrentSelectedIndex() {
        return selectIndex;
    }

    /**
     * The selected string, or "" when there is no list or the index is outside it.
     */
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

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        dataChanged = false;
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        float centerY = getHeight() / 2f;
        float base = centerY + textSize / 2;
        for (int i = -maxCountOneSide - 1; i <= maxCountOneSide + 1; i++) {
            String text = textAt(selectIndex + i);
            float y = base + i * itemHeight + offset;
            if (text.isEmpty() || Math.abs(y - base) > (maxCountOneSide + 0.5f) * itemHeight) {
                continue;
            }
            TextPaint paint = Math.abs(y - base) < itemHeight / 2f ? selectedPaint : textPaint;
            canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2, y, paint);
        }
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, linePaint);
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
        if (dataList == null || dataList.isEmpty()) {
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
                while (offset > itemHeight / 2f) {
                    offset -= itemHeight;
                    selectIndex--;
                }
                while (offset < -itemHeight / 2f) {
                    offset += itemHeight;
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
