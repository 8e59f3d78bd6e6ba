/*
 * Draws a vertical wheel picker of text rows that the user drags and flings, with the centre row
 * in the selected colour and marked by a filled band or two lines. Touch events add finger
 * movement to a pixel offset, mMoveSpace. On release they hand a capped speed to a Runnable that
 * reposts itself every INTERVAL ms, slowing the speed and then snapping the offset back to a whole
 * row. Each draw first folds the offset into currentSelectedIndex, wrapping it when looping or
 * clamping it otherwise, then paints the rows twice: once in the common colour and once clipped to
 * the centre band. The listener gets the index when a scroll ends.
 */
package com.ralsavex.publish.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ralsavex.module.base.R;
import com.ralsavex.util.core.CollectionUtils;

import java.util.List;

public class SupperLoopTextView<T> extends View {
    /**
     * Speed is applied once per frame, so a lastSpeed of 30 moves the rows 30 px every 18 ms.
     */
    private static final int INTERVAL = 18;//滚动刷新间隔,单位ms

    /**
     * Null until setItems is called; onDraw draws nothing while it is null.
     */
    private List<LoopTextItem<T>> items;
    private float base;//中间项文字的基线y坐标
    /**
     * Pixel offset of all rows from their rest position; positive moves them down. After each draw
     * it lies between 0 and mItemHeight inclusive, because changeIndexAndMoveSpace turns whole
     * rows into index steps.
     */
    private int mMoveSpace = 0;
    /**
     * Index of the row drawn at the centre. Between draws it can leave the list range; onDraw
     * wraps or clamps it, and without looping it may sit at -1 or items.size().
     */
    private int currentSelectedIndex;
    private OnItemSelectedListener onItemSelectedListener;
    private int mItemHeight = CollectionUtils.getDimensionUtil().dp2px(40f);//每一条item的高度，单位px
    private int maxCountOneSide = 3;//两侧最多显示数目
    private float textSize = CollectionUtils.getDimensionUtil().dp2px(14f);
    private int middleLineColor = CollectionUtils.getResourceUtil().getColor(R.color.leave_message_bg_grey);
    private float middleLineWidth = CollectionUtils.getDimensionUtil().dp2px(0.5f);

    private int commonTextColor = CollectionUtils.getResourceUtil().getColor(R.color.tv_goods_desc_text_color);
    private int selectedTextColor = CollectionUtils.getResourceUtil().getColor(R.color.zzBlackColorForText);
    boolean isScroll = false;
    /**
     * -1 means no centre background; drawMiddleSelectedSpace then draws two divider lines instead
     * of a filled band.
     */
    private int mSelectBackgroundColor = -1;
    private boolean isLoop = true;

    /**
     * One fling frame, reposted while scrolling. It first decelerates lastSpeed and adds it to the
     * offset. Once the speed runs out, willStop is set and the offset moves two steps per frame
     * until it reaches 0, or a full row, which onDraw turns into 0.
     */
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // The stop is confirmed a frame after the offset reaches 0, so the snapped position
            // has already been invalidated.
            if (willStop) {
                if (mMoveSpace == 0) {// 当移动像素为0时，则说明选中成功
                    isScroll = false;
                }
            }
            // Ending: without looping, pull an index left at -1 or items.size() back into range,
            // then report the final index.
            if (!isScroll) {
                if (!isLoop) {
                    if (currentSelectedIndex < 0) {
                        currentSelectedIndex = 0;
                        invalidate();
                    } else if (currentSelectedIndex > items.size() - 1) {
                        currentSelectedIndex = items.size() - 1;
                        invalidate();
                    }
                }
                notifyListener();
                return;
            }
            //每帧速度变化量
            float moveSpace = mItemHeight / 40;
            // Snap when already stopping, when lastSpeed and preLastSpeed differ in sign or either
            // is zero, or when |lastSpeed| falls below two steps (6 px with a 120 px row).
            if (willStop || !(((preLastSpeed > 0 && lastSpeed > 0) ||
                    (preLastSpeed < 0 && lastSpeed < 0)) && !(Math.abs(lastSpeed) < 2 * moveSpace))
            ) {
                //不够速度开始减速
                willStop = true;
                // A fling that was released fast keeps going in the drag direction to the next
                // row. A slow one returns to whichever of 0 or a full row is nearer, e.g. offset
                // 50 with a 120 px row steps down to 0.
                if (Math.abs(preLastSpeed) >= 2 * moveSpace) {//当达到之前传进来的最快的速度时,直接平滑至item按中
                    mMoveSpace += isMoveUp ? -2 * moveSpace : 2 * moveSpace;
                } else {
                    mMoveSpace += mMoveSpace < mItemHeight / 2 ? -2 * moveSpace : 2 * moveSpace;
                }
                // Clamp so the snap lands exactly on 0, instead of going negative, which onDraw
                // would turn into the next index.
                if (mMoveSpace < 0) {
                    mMoveSpace = 0;
                }
            } else {
                // Friction: the speed loses one step per frame toward zero, e.g. 30, 27, 24 with 3
                // px steps.
                if (lastSpeed > 0) {
                    lastSpeed -= moveSpace;
                } else if (lastSpeed < 0) {
                    lastSpeed += moveSpace;
                }
                mMoveSpace += lastSpeed;
            }
            if (!isLoop) {//当不循环且滑到顶和底时,强行置停
                // Reaching the first row while moving down, or passing the last while moving up,
                // stops the fling at once and reports the clamped index.
                if ((lastSpeed > 0 && currentSelectedIndex <= 0) || (lastSpeed < 0 && currentSelectedIndex > items.size() - 1)) {
                    willStop = true;
                    mMoveSpace = 0;
                    isScroll = false;
                    if (currentSelectedIndex < 0) {
                        currentSelectedIndex = 0;
                        invalidate();
                    } else if (currentSelectedIndex > items.size() - 1) {
                        currentSelectedIndex = items.size() - 1;
                        invalidate();
                    }
                    notifyListener();
                } else {
                    invalidate();
                    postDelayed(this, INTERVAL);
                }
            } else {
                invalidate();
                postDelayed(this, INTERVAL);
            }
        }
    };

    TextPaint textPaint = new TextPaint();//普通项字体画笔
    TextPaint middleBlackSpacePaint = new TextPaint();//整个控件的背景画笔
    TextPaint hardColorPaint = new TextPaint();//黑色,字体
    TextPaint middleLinePaint = new TextPaint();//分割线画笔
    Paint middleBackgroundPaint = new Paint();//中间镂空区域背景画笔


    /**
     * Set-up is the same in all three constructors: both text paints get the current textSize, and
     * colours come from the module's resources.
     */
    public SupperLoopTextView(Context context) {
        super(context);
        textPaint.setTextSize(textSize);
        hardColorPaint.setTextSize(textSize);
        middleLinePaint.setStrokeWidth(middleLineWidth);
        textPaint.setAntiAlias(true);
        hardColorPaint.setAntiAlias(true);
        middleBlackSpacePaint.setAntiAlias(true);
        middleLinePaint.setAntiAlias(true);
        middleBackgroundPaint.setAntiAlias(true);
        textPaint.setColor(commonTextColor);
        hardColorPaint.setColor(selectedTextColor);
        middleBlackSpacePaint.setColor(CollectionUtils.getResourceUtil().getColor(R.color.white));
        middleLinePaint.setColor(middleLineColor);
        middleBackgroundPaint.setColor(CollectionUtils.getResourceUtil().getColor(R.color.zzGrayColorForBackground));
    }

    public SupperLoopTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(textSize);
        hardColorPaint.setTextSize(textSize);
        middleLinePaint.setStrokeWidth(middleLineWidth);
        textPaint.setAntiAlias(true);
        hardColorPaint.setAntiAlias(true);
        middleBlackSpacePaint.setAntiAlias(true);
        middleLinePaint.setAntiAlias(true);
        middleBackgroundPaint.setAntiAlias(true);
        textPaint.setColor(commonTextColor);
        hardColorPaint.setColor(selectedTextColor);
        middleBlackSpacePaint.setColor(CollectionUtils.getResourceUtil().getColor(R.color.white));
        middleLinePaint.setColor(middleLineColor);
        middleBackgroundPaint.setColor(CollectionUtils.getResourceUtil().getColor(R.color.zzGrayColorForBackground));
    }

    public SupperLoopTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextSize(textSize);
        hardColorPaint.setTextSize(textSize);
        middleLinePaint.setStrokeWidth(middleLineWidth);
        textPaint.setAntiAlias(true);
        hardColorPaint.setAntiAlias(true);
        middleBlackSpacePaint.setAntiAlias(true);
        middleLinePaint.setAntiAlias(true);
        middleBackgroundPaint.setAntiAlias(true);
        textPaint.setColor(commonTextColor);
        hardColorPaint.setColor(selectedTextColor);
        middleBlackSpacePaint.setColor(CollectionUtils.getResourceUtil().getColor(R.color.white));
        middleLinePaint.setColor(middleLineColor);
        middleBackgroundPaint.setColor(CollectionUtils.getResourceUtil().getColor(R.color.zzGrayColorForBackground));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items == null) {
            return;
        }
        // Baseline of the centre row, half the text size below the vertical centre so the text
        // sits roughly centred; recomputed each draw.
        base = getMeasuredHeight() / 2f + textSize / 2;
        // Must run before drawing so getData sees the normalised index and offset.
        changeIndexAndMoveSpace();
        drawItems(canvas);
        drawMiddleSelectedSpace(canvas);
    }

    private void drawMiddleSelectedSpaceBackground(Canvas canvas) {
        if (mSelectBackgroundColor != -1) {
            canvas.drawRect(0, getMiddleLineOneTop(), getMeasuredWidth(), getMiddleLineTwoTop(), middleBackgroundPaint);
        }
    }

    private void drawMiddleSelectedSpace(Canvas canvas) {
        if (mSelectBackgroundColor == -1) {
            canvas.drawLine(0, getMiddleLineTwoTop(), getMeasuredWidth(), getMiddleLineTwoTop(), middleLinePaint);
            canvas.drawLine(0, getMiddleLineOneTop(), getMeasuredWidth(), getMiddleLineOneTop(), middleLinePaint);
        }
    }

    /**
     * Turns the pixel offset into whole-row index steps. With a 120 px row, offset 250 moves the
     * index back 2 and resets the offset to 0, dropping the 10 px remainder. Offset -30 moves the
     * index forward 1 and sets the offset to 120. Offset -250 moves it forward 3, since Java
     * truncates -250/120 to -2.
     */
    private void changeIndexAndMoveSpace() {
        if (mMoveSpace > 0) {
            currentSelectedIndex -= (mMoveSpace / mItemHeight);
        } else if (mMoveSpace < 0) {
            currentSelectedIndex = currentSelectedIndex - (mMoveSpace / mItemHeight) + 1;
        }
        // Wrapping: with 5 items, -1 becomes 4, and an index past the end keeps its remainder, so 5
        // becomes 0 and 7 becomes 2. With an empty list, an index of 0 or more becomes 0.
        if (isLoop) {
            if (currentSelectedIndex < 0) {
                currentSelectedIndex += items.size();
            } else if (currentSelectedIndex >= items.size()) {
                currentSelectedIndex = items.isEmpty() ? 0 : currentSelectedIndex % items.size();
            }
        } else {
            // Without looping, the index may sit one past either end; the fling's stop steps pull
            // it back.
            if (currentSelectedIndex < -1) {
                currentSelectedIndex = -1;
            } else if (currentSelectedIndex > items.size()) {
                currentSelectedIndex = items.size();
            }
        }
        if (mMoveSpace < 0) {
            mMoveSpace = mItemHeight;
        } else if (mMoveSpace >= mItemHeight) {
            mMoveSpace = 0;
        }
    }

    /**
     * 绘制背景、所有项以及中间选中区域
     */
    private void drawItems(Canvas canvas) {
        // First pass: fill the whole view and draw every row in the common colour.
        canvas.save();
        Rect rect = new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight());
        canvas.drawRect(rect, middleBlackSpacePaint);
        // With no side rows, only the clipped centre pass below draws text.
        if (maxCountOneSide != 0) {
            drawItems(canvas, textPaint);
        }
        canvas.restore();
        // Second pass clips to the centre band and redraws the rows in the selected colour over
        // the first pass. A row crossing the band edge therefore changes colour part way.
        canvas.save();
        canvas.clipRect(0, base - (mItemHeight - textSize) / 2 - textSize + 15, getMeasuredWidth(), base + (mItemHeight - textSize) / 2);
        drawMiddleSelectedSpaceBackground(canvas);
        drawItems(canvas, hardColorPaint);
        canvas.restore();
    }

    private float getMiddleLineTwoTop() {
        return base + (mItemHeight - textSize) / 2;
    }

    /**
     * With a 400 px view, 42 px text and a 120 px row, base is 221, this top edge is 155 and
     * getMiddleLineTwoTop gives 260.
     */
    public float getMiddleLineOneTop() {
        //-textSize 是减去文字上面的空间,15是减去文字下面的空间
        return base - (mItemHeight - textSize) / 2 - textSize + 15;
    }

    /**
     * 用指定画笔绘制所有项
     */
    private void drawItems(Canvas canvas, Paint paint) {
        // Rows are spaced mItemHeight apart around the shifted centre baseline, and pass
        // cycleTimes == maxCountOneSide lands on the centre row. The loop runs 2n+2 times, so with
        // n = 3 it draws index-3 through index+4, one more row below than above.
        int startY = (int) (base + mMoveSpace);
        for (int cycleTimes = 0; cycleTimes <= maxCountOneSide * 2 + 1; cycleTimes++) {
            float item_select_y = startY - mItemHeight * (maxCountOneSide - cycleTimes);
            canvas.save();
            // Centre the text horizontally, rounded to the nearest pixel.
            int x = (int) ((getMeasuredWidth() - paint.measureText(getData(cycleTimes))) / 2 + 0.5f);
            canvas.drawText(getData(cycleTimes), x, item_select_y, paint);
            canvas.restore();
        }
    }

    /**
     * 根据 i 获取要展示的item,是当前 用户选择的项 的往上或往下若干
     */
    private String getData(int i) {
        if (CollectionUtils.getListUtil().isEmpty(items)) {
            return "";
        }
        // Looping wraps once by the list size, and anything still negative, from a list shorter
        // than the span, falls back to the last item. With 5 items, index 1, n = 3 and i = 0, -2
        // becomes 3.
        int index = currentSelectedIndex - (maxCountOneSide - i);
        if (isLoop) {
            if (index < 0) {
                index += items.size();
            }
            if (index >= items.size()) {
                index -= items.size();
            }
            if (index < 0) {
                index = items.size() - 1;
            }
        } else {
            // Without looping, rows past either end draw as empty strings.
            if (index < 0 || index > items.size() - 1) {
                return "";
            }
        }
        return items.get(index).getContent();
    }

    /**
     * State shared by onTouchEvent and the fling runnable: last pointer position, latest per-move
     * dY used as speed, speed at release, whether a snap has begun, and last drag direction.
     */
    float mPreX, mPreY;
    float lastSpeed;
    private float preLastSpeed;
    boolean willStop;
    boolean isMoveUp;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                clearAllState();
                mPreX = event.getX();
                mPreY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up sets isMoveUp; positive dY moves the rows down and lowers the
                // index.
                isMoveUp = event.getY() < mPreY;
                // Without looping, drags past the first or last row are ignored but still
                // consumed.
                if (!isLoop && ((!isMoveUp && currentSelectedIndex <= 0) || (isMoveUp && currentSelectedIndex > items.size() - 1))) {
                    return true;
                }
                final float dX = event.getX() - mPreX;
                final float dY = event.getY() - mPreY;
                mPreX = event.getX();
                mPreY = event.getY();
                // Mostly horizontal moves still update mPreX and mPreY above, so the next delta
                // starts from here.
                if (Math.abs(dY) > Math.abs(dX / 2)) {//当X轴偏移比较大的时候,让其左右偏移,不移动块
                    mMoveSpace += dY;
                    invalidate();
                    lastSpeed = dY;
                }
                break;
            case MotionEvent.ACTION_UP:
                mPreX = event.getX();
                mPreY = event.getY();
                // Cap release speed below one row per frame: with a 120 px row, 200 becomes 110
                // and -200 becomes -110.
                lastSpeed = Math.abs(lastSpeed) > mItemHeight ? (lastSpeed > 0 ? mItemHeight - 10 : -(mItemHeight - 10)) : lastSpeed;
                startScroll();
                break;
            default:
                break;
        }
        // Always consumes the event, so the whole gesture stays with this view.
        return true;
    }

    /**
     * Called on ACTION_DOWN; removing the pending frame lets a touch halt a running fling where it
     * is.
     */
    private void clearAllState() {
        lastSpeed = 0;
        preLastSpeed = 0;
        isScroll = false;
        willStop = false;
        isMoveUp = false;
        removeCallbacks(runnable);
    }

    /**
     * 开始处理滚动
     */
    private void startScroll() {
        isScroll = true;
        // preLastSpeed keeps the release speed so the runnable can tell when deceleration has run
        // out and which snap rule applies.
        preLastSpeed = lastSpeed;
        startNextScroll();
    }

    /**
     * 设置下次滑动
     */
    private void startNextScroll() {
        postDelayed(runnable, INTERVAL);
    }

    /**
     * 通知监听器,选中项变更
     */
    private void notifyListener() {
        if (onItemSelectedListener != null) {
            // Passes this view itself as the second argument.
            onItemSelectedListener.onItemSelected(currentSelectedIndex, this);
        }
    }

    /**
     * item选中的回调
     */
    public interface OnItemSelectedListener {
        public void onItemSelected(int selectIndex, View imageView);
    }

    /**
     * 更新item项
     */
    public boolean setItems(List<LoopTextItem<T>> items) {
        // An equal list is ignored and returns false. The index is clamped into the new list, or
        // to 0 when it is empty. willStop makes a running fling snap instead of continuing.
        if (items != null && !items.equals(this.items)) {
            this.items = items;
            willStop = true;
            if (currentSelectedIndex >= items.size()) {
                currentSelectedIndex = items.size() - 1;
            }
            if (currentSelectedIndex < 0) {
                currentSelectedIndex = 0;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stored unchecked and without a listener call; the next draw wraps or clamps it.
     */
    public void setSelect(int select) {
        currentSelectedIndex = select;
    }

    /**
     * 获取当前选择的项的index
     */
    public int getCurrentSelectedIndex() {
        return currentSelectedIndex;
    }

    /**
     * 获取当前选择的项的名称
     */
    public String getCurSelectContent() {
        // Returns "" when no list has been set or the list is empty.
        return items == null || items.isEmpty() ? "" : items.get(currentSelectedIndex).getContent();
    }

    public void setOnItemSelectedListener(
            OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public int getMaxCountOneSide() {
        return maxCountOneSide;
    }

    /**
     * 0 leaves text only in the centre band.
     */
    public void setMaxCountOneSide(int maxCountOneSide) {
        this.maxCountOneSide = maxCountOneSide;
        invalidate();
    }

    public int getCommonTextColor() {
        return commonTextColor;
    }

    public void setCommonTextColor(int commonTextColor) {
        this.commonTextColor = commonTextColor;
        this.textPaint.setColor(commonTextColor);
        invalidate();
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        this.hardColorPaint.setColor(selectedTextColor);
        invalidate();
    }

    public int getmSelectBackgroundColor() {
        return mSelectBackgroundColor;
    }

    /**
     * Any value other than -1 replaces the divider lines with a filled centre band.
     */
    public void setmSelectBackgroundColor(int mSelectBackgroundColor) {
        this.mSelectBackgroundColor = mSelectBackgroundColor;
        this.middleBackgroundPaint.setColor(mSelectBackgroundColor);
        invalidate();
    }

    public int getmItemHeight() {
        return mItemHeight;
    }

    /**
     * Also changes the fling step, which is mItemHeight / 40.
     */
    public void setmItemHeight(int mItemHeight) {
        this.mItemHeight = mItemHeight;
        invalidate();
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * Both text paints change together so the two drawing passes line up.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        this.textPaint.setTextSize(textSize);
        this.hardColorPaint.setTextSize(textSize);
        invalidate();
    }

    /**
     * Takes effect on the next draw, where the index is wrapped or clamped under the new mode.
     */
    public void setLoop(boolean loop) {
        isLoop = loop;
        invalidate();
    }

}
