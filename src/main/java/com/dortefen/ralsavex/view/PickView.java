/*
 * Draws a vertical wheel of strings around a centre row and lets the user drag it and release it
 * onto one item. The scroll offset mMoveSpace is measured in pixels from the first item; onDraw
 * clamps it to the list, places each row relative to it, and fades and shrinks rows by their
 * distance from the centre. On release, startScroll rounds the offset to the nearest item and
 * reports the new index. Then startNextScroll and onDraw call each other, moving 10 pixels per
 * frame, until the offset reaches mGoalSpace. Data must be supplied through setStringData or
 * setData before the first draw.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.ChangeServerView;

import app.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class PickView extends View {
    /**
     * Patch redirect: when PatchProxy.proxy reports a call as supported, the method returns its
     * result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Read by onDraw and startScroll without a null check, so a list must be set before the view
     * is drawn or released.
     */
    private List<String> mData; // 设置数据

    public interface OnSelectedChanged{
        void onChanged(int index);
    }

    private OnSelectedChanged listener;

    public int mItemHeight = DisplayUtils.dpToPx(30.0f); // itme的高
    public float mPreX;
    public float mPreY;
    public long mStartTime;
    /**
     * Scroll offset in pixels; item i sits in the centre row when the offset equals i *
     * mItemHeight.
     */
    public int mMoveSpace = 0;
    /**
     * Target offset of the snap animation, always a whole multiple of mItemHeight.
     */
    public int mGoalSpace;
    /**
     * Index of the item at or just above the centre row, which is offset / mItemHeight.
     */
    public int indexUp;
    /**
     * True when the snap animation raises the offset toward mGoalSpace.
     */
    public boolean isMoveUp;
    /**
     * Keeps the snap animation running: onDraw calls startNextScroll while this is true, and a new
     * touch or setSelect clears it.
     */
    public boolean isScroll;

    public int dp4 = DisplayUtils.dpToPx(4.0f);
    public int dp16 = DisplayUtils.dpToPx(16.0f);

    public TextPaint textPaint = new TextPaint();
    private int selectIndex;

    public PickView(Context context) {
        super(context);
    }

    public PickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts the snap to the nearest item through startScroll.
     */
    private void computeVelocityAndScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30338, new Class[0], void.class).isSupported) {
            return;
        }
        startScroll();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 30336,
                new Class[]{MotionEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN){
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    public int getSelect(){
        return selectIndex;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 30335, new Class[]{Canvas.class},
                void.class).isSupported) {
            return;
        }
        super.onDraw(canvas);
        // Clamps the offset to the range 0 to mItemHeight * (size - 1), so the first and last
        // items cannot scroll past the centre row.
        if (mMoveSpace < 0){
            mMoveSpace = 0;
        }
        if (mMoveSpace > mItemHeight * (mData.size() -1)){
            mMoveSpace = mItemHeight * (mData.size() -1);
        }
        // Rows are placed relative to this y, which is half an item below the view's vertical
        // middle.
        float centerY = this.getMeasuredHeight() / 2.0f + mItemHeight / 2.0f;
        indexUp = mMoveSpace / mItemHeight;
        // Fraction of an item the wheel has moved past indexUp, from 0 up to just under 1.
        float downY = (float)mMoveSpace % mItemHeight / mItemHeight;

        for (int i = 0; i < mData.size(); i ++){
            // Item i's centre is centerY moved up by the fraction and by one item for each index
            // it lies above indexUp. Example: item height 90 and offset 135 give indexUp 1 and
            // fraction 0.5, so item 1 is 45 px above centerY and item 2 is 45 px below.
            float itemCenterY = centerY - mItemHeight * downY - mItemHeight * (-i + indexUp);
            float offset = centerY - itemCenterY;
            // Opacity falls linearly with distance from centerY: 255 at the centre and 0 at a
            // distance of centerY.
            int alpha = (int)((1.0f - Math.abs(offset) / centerY) * 255);
            if (indexUp != i){
                // Rows other than indexUp lose a further 0 + 5 + 10 + 15 + 20 = 50, and if the
                // value goes negative on the way it becomes 10. Example: 40 becomes 35, 25, 10,
                // then -10, so it ends at 10.
                for (int j = 0; j < 5; j ++){
                    alpha = alpha - j * 5;
                    if (alpha < 0){
                        alpha = 10;
                        break;
                    }
                }
            }
            textPaint.setTextSize(dp16);
            textPaint.setAlpha(alpha);
            textPaint.setAntiAlias(true);
            canvas.save();
            // Both branches apply the same scale about the row's centre, so every row shrinks by
            // the same factor as its fade.
            if (i <= indexUp){
                canvas.scale(1.0f - Math.abs(offset) / centerY, 1.0f - Math.abs(offset) / centerY, getMeasuredWidth() / 2, itemCenterY);
            }

            if(i > indexUp){
                canvas.scale(1.0f - Math.abs(offset) / centerY, 1.0f - Math.abs(offset) / centerY, getMeasuredWidth() / 2, itemCenterY);
            }
            float textWidth = textPaint.measureText(mData.get(i));
            // Text is centred horizontally, with its baseline dp4 above the row centre.
            canvas.drawText(mData.get(i), (getMeasuredWidth() - textWidth) / 2, itemCenterY - dp4, textPaint);
            canvas.restore();
        }

        // Two faint divider lines, at centerY and four fifths of an item above it, mark the
        // selected row; integer arithmetic truncates mItemHeight * 4 / 5.
        textPaint.setAlpha(30);
        textPaint.setStrokeWidth(DisplayUtils.dpToPx(1.0f));
        canvas.drawLine(0, centerY, getMeasuredWidth(), centerY, textPaint);
        canvas.drawLine(0, centerY - mItemHeight * 4/5, getMeasuredWidth(), centerY - mItemHeight * 4/5, textPaint);

        // Advances the snap animation one step per frame; startNextScroll invalidates again until
        // the goal is reached.
        if (isScroll){
            startNextScroll();
        }

    }

    /**
     * Follows the finger only while it moves more vertically than half its horizontal motion, and
     * releasing starts the snap; the event is always consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 30337,
                new Class[]{MotionEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                isScroll = false;
                mPreX = event.getX();
                mPreY = event.getY();

                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mPreX;
                float dy = event.getY() - mPreY;
                mPreX = event.getX();
                mPreY = event.getY();

                if (Math.abs(dy) > Math.abs(dx / 2)){
                    // Dragging down (positive dy) lowers the offset to show earlier items; the
                    // compound assignment truncates the result to int.
                    mMoveSpace -= dy;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                mPreX = event.getX();
                mPreY = event.getY();

                computeVelocityAndScroll();

                break;
            default:
                break;
        }

        return true;
    }

    /**
     * Keeps only the url of each non-null entry, and a null list gives an empty list. Unlike
     * setStringData, it does not request a redraw.
     */
    @Deprecated
    public void setData(ArrayList<ChangeServerView.ServerVo> data) {
        this.mData = new ArrayList<>();
        if(data != null){
            for(ChangeServerView.ServerVo item: data){
                if (item != null) {
                    mData.add(item.url);
                }
            }
        }
    }

    public void setListener(OnSelectedChanged linstener){
        this.listener = linstener;
    }

    /**
     * Moves the offset 10 px toward mGoalSpace without overshooting and requests a redraw. Once
     * the offset equals the goal it returns without invalidating, which ends the frame loop with
     * onDraw. Example: going from 140 to a goal of 180 takes four steps: 150, 160, 170, 180.
     */
    private void startNextScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30340, new Class[0], void.class).isSupported) {
            return;
        }
        if (mMoveSpace == mGoalSpace){
            return;
        }
        if (isMoveUp){
            mMoveSpace += 10;
            if (mMoveSpace > mGoalSpace){
                mMoveSpace = mGoalSpace;
            }
        }else {
            mMoveSpace -= 10;
            if (mMoveSpace < mGoalSpace){
                mMoveSpace = mGoalSpace;
            }
        }
        invalidate();
    }

    /**
     * Jumps straight to an item without animation, cancels any snap in progress, and always
     * notifies the listener. The index is not checked; onDraw clamps the offset to the list.
     */
    public void setSelect(int selectIndex){
        if (PatchProxy.proxy(new Object[]{new Integer(selectIndex)}, this, changeQuickRedirect, false, 30342,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        this.selectIndex = selectIndex;
        mMoveSpace = selectIndex * mItemHeight;
        isScroll = false;
        invalidate();

        if (listener != null){
            listener.onChanged(selectIndex);
        }

    }

    /**
     * Keeps the caller's list object itself, so later changes to it appear on the next draw.
     */
    public void setStringData(List<String> data){
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 30341, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        this.mData = data;

        invalidate();
    }

    /**
     * Clamps the offset first so the rounding and the goal stay within the list. Example: item
     * height 90 and offset 140 give indexUp 1 and a remainder of 50/90 ≈ 0.56, so the goal is 180
     * and the index is 2.
     */
    private void startScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30339, new Class[0], void.class).isSupported) {
            return;
        }
        isScroll = true;
        mStartTime = System.currentTimeMillis();
        mMoveSpace = Math.min(Math.max(mMoveSpace, 0), mItemHeight * (mData.size() - 1));
        indexUp = mMoveSpace / mItemHeight;
        // Rounds to the nearer item using indexUp of the clamped offset; exactly half rounds down.
        // The listener hears the new index at once, before the animation finishes.
        if (mMoveSpace % mItemHeight / (float)mItemHeight > 0.5){
            isMoveUp = true;
        }else {
            isMoveUp = false;
        }

        if (isMoveUp){
            selectIndex = indexUp + 1;
            mGoalSpace = (indexUp + 1) * mItemHeight;
        }else {
            selectIndex = indexUp;
            mGoalSpace = selectIndex * mItemHeight;
        }

        if (listener != null){
            listener.onChanged(selectIndex);
        }
        startNextScroll();
    }
}
