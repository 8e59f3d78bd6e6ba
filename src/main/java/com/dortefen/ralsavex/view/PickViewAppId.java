/*
 * Draws a vertical wheel picker: strings are laid out around the view's vertical centre, dragged
 * by touch, and snapped to the nearest item when the finger lifts. All position state lives in
 * mMoveSpace, a pixel offset where 0 centres the first item and each further item adds
 * mItemHeight; onDraw derives the centred index and the fraction past it from that offset. On
 * release startScroll picks a target offset mGoalSpace and reports the new index to the listener.
 * Then startNextScroll and onDraw drive each other through invalidate, stepping 10 pixels per
 * frame until the goal is reached. Most methods first offer the call to the Robust PatchProxy and
 * return its result instead when it reports the call as supported.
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

import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;


/**
 * 选择器
 */
public class PickViewAppId  extends  View{
    /**
     * Static patch hook handed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 选中监听
     */
    public interface OnSelectedChanged {
        /**
         * Receives the index chosen by startScroll after a drag, or the index passed to setSelect.
         */
        void onChanged(int index);
    }

    /**
     * touch事件产生的移动距离
     */
    public int mMoveSpace = 0, mGoalSpace;

    /**
     * 上一个点的位置
     */
    public float mPreX, mPreY;

    /**
     * 数据
     */
    private List<String> mData;

    /**
     * 画笔
     */
    public TextPaint textPaint = new TextPaint();

    /**
     * Converts dp to whole pixels by scaling with getDensity and adding 0.5 before the int cast,
     * so it rounds to nearest; with density 2.625, dp(30) is 78.75 + 0.5 = 79.25, truncated to 79.
     */
    public static int dp(float value) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Float(value)}, null, changeQuickRedirect, true, 30352, new Class[]{Float.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return (int) ((getDensity() * value) + 0.5f);
    }

    /**
     * 密度调整
     */
    private static float density;

    public static float getDensity() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 30353, new Class[0], Float.TYPE);
        if (proxyResult.isSupported) {
            return ((Float) proxyResult.result).floatValue();
        }
        // Density is read once from the application context's display metrics and cached in the
        // static field, where zero means not yet read, so all instances share one lookup.
        if (PickViewAppId.density == 0.0f) {
            PickViewAppId.density = UtilRegistry.getAppUtil().getApplicationContext().getResources().getDisplayMetrics().density;
        }
        return PickViewAppId.density;
    }

    /**
     * These initializers call dp while the view is being constructed, so the application context
     * from UtilRegistry must already be available; mItemHeight (30 dp) is the fixed row pitch used
     * in every offset calculation.
     */
    public int dp4 = dp(4f);
    public int dp16 = dp(16f);

    /**
     * 每个item 的高度
     */
    public int mItemHeight = dp(30f);

    public PickViewAppId(Context context) {
        super(context);
    }

    public PickViewAppId(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PickViewAppId(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 初始化数据
     */
    public void setData(ArrayList<String> lists) {
        // Copies only the non-null strings into a new list, so nulls are dropped and a null
        // argument leaves an empty list; the caller's list is not kept.
        if (PatchProxy.proxy(new Object[]{lists}, this, changeQuickRedirect, false, 30350, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        mData = new ArrayList<>();
        if (lists != null) {
            for (String value : lists) {
                if (value != null) {
                    mData.add(value);
                }
            }
        }
        invalidate();
    }

    /**
     * 设置选中监听
     */
    public void setListener(OnSelectedChanged listener) {
        // Stored in the field at the end of the class and called from startScroll and setSelect.
        this.listener = listener;
    }

    /**
     * 当前选择 index
     */
    private int selectIndex;
    /**
     * touch 产生移动的时间记录
     */
    public long mStartTime;

    /**
     * 惯性滑动状态
     */
    public boolean isScroll, isMoveUp;

    /**
     * 当前顶部index
     */
    public int indexUp;

    /**
     * 滑动
     */
    private void startNextScroll() {
        // One animation step toward mGoalSpace: moves mMoveSpace by 10 pixels in the direction
        // given by isMoveUp, clamps at the goal so it never overshoots, then invalidates so onDraw
        // calls it again while isScroll is true. Returning without invalidate once the goal is
        // reached ends the loop; from 200 toward 180 it draws 190, then 180, then stops.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30348, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mMoveSpace == mGoalSpace) {
            return;
        }

        if (isMoveUp) {
            mMoveSpace = mMoveSpace + 10;
            if (mMoveSpace > mGoalSpace) {
                mMoveSpace = mGoalSpace;
            }
        } else {
            mMoveSpace = mMoveSpace - 10;
            if (mMoveSpace < mGoalSpace) {
                mMoveSpace = mGoalSpace;
            }
        }
        invalidate();
    }

    /**
     * 滑动
     */
    private void startScroll() {
        // Snaps after a release: clamps mMoveSpace to 0 through (size − 1) × mItemHeight, splits
        // it into the item index above centre and the fraction past it, and rounds to the nearer
        // item. With mItemHeight 90 and mMoveSpace 250, indexUp is 2 and the fraction 70/90 ≈
        // 0.78, so isMoveUp is true, selectIndex is 3 and mGoalSpace is 270; at 200 the fraction
        // 0.22 keeps index 2 and goal 180.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30347, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // isScroll lets onDraw keep stepping the snap; a new ACTION_DOWN or setSelect clears it.
        isScroll = true;
        mStartTime = System.currentTimeMillis();
        if (mMoveSpace < 0) {
            mMoveSpace = 0;
        }
        if (mMoveSpace > ((mData.size() - 1) * mItemHeight)) {
            mMoveSpace = (mData.size() - 1) * mItemHeight;
        }
        indexUp = mMoveSpace / mItemHeight;
        float f = (mMoveSpace % mItemHeight) / (float) mItemHeight;
        isMoveUp = f > 0.5f;
        if (isMoveUp) {
            selectIndex = indexUp + 1;
            mGoalSpace = mItemHeight * (indexUp + 1);
        } else {
            selectIndex = indexUp;
            mGoalSpace = mItemHeight * indexUp;
        }
        // The listener hears the new index as soon as the target is chosen, before the snap
        // animation finishes.
        if (listener != null) {
            listener.onChanged(selectIndex);
        }
        startNextScroll();
    }

    /**
     * Returns the index last set by startScroll or setSelect, which can lead the drawn position
     * while a snap is still running.
     */
    public int getSelect() {
        return selectIndex;
    }

    /**
     * 滑动设置
     */
    private void computeVelocityAndScroll() {
        // Only forwards to startScroll; no fling velocity is measured, so a release always snaps
        // to the nearest item.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30346, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        startScroll();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 30344, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Asking the parent on ACTION_DOWN keeps a scrolling container from taking over the
        // vertical drag for the rest of the gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 通知view的上层容器, view已拦截此次事件
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 30343, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);

        // onDraw repeats the clamp from startScroll because drags in onTouchEvent can push
        // mMoveSpace past either end.
        if (mMoveSpace < 0) {
            mMoveSpace = 0;
        }
        if (mMoveSpace > ((mData.size() - 1) * mItemHeight)) {
            mMoveSpace = (mData.size() - 1) * mItemHeight;
        }

        // baseY is the baseline of the centred row, half the view height plus half a row; it is
        // also the distance scale used to fade and shrink rows away from the centre.
        float baseY = ((float) this.getMeasuredHeight() / 2) + (mItemHeight) / 2f;

        indexUp = mMoveSpace / mItemHeight;

        float mF = (mMoveSpace % mItemHeight) / (float) mItemHeight;

        for (int index = 0; index < mData.size(); index++) {
            // Each row sits one mItemHeight lower per index after indexUp, shifted up by the
            // fractional part; with baseY 195, pitch 90 and mF 0, indexUp is drawn at 195 and the
            // next row at 285.
            float textY = baseY - (mF * mItemHeight) - ((-index + indexUp) * mItemHeight);
            float offset = baseY - textY;
            // Alpha falls linearly with distance from baseY; the next row in that example is 90
            // away, giving 1 − 90/195 ≈ 0.54, or 137 out of 255.
            float alpha = 1 - Math.abs(offset) / baseY;

            int resultAlpha = (int) (alpha * 255);

            // Rows other than indexUp are dimmed further: the loop subtracts 0, 5, 10, 15 and 20
            // in turn, 50 in total (137 becomes 87), and if the value drops below zero it is set
            // to 10 and the loop stops.
            if (indexUp != index) {
                for (int i = 0; i < 5; i++) {
                    resultAlpha = resultAlpha - i * 5;
                    if (resultAlpha < 0) {
                        resultAlpha = 10;
                        break;
                    }
                }
            }
            textPaint.setTextSize(dp16);
            textPaint.setAlpha(resultAlpha);
            textPaint.setAntiAlias(true);

            // save and restore keep each row's scale from carrying over to the next row.
            canvas.save();

            if (index <= indexUp) {
                // Both branches shrink the row by the same factor as its alpha, pivoting on the
                // view's horizontal middle and the row's baseline, so shrinking text stays
                // centred.
                canvas.scale(1 - (Math.abs(offset) / baseY), 1 - (Math.abs(offset) / baseY), getMeasuredWidth() / 2, textY);
            }

            if (index > indexUp) {
                canvas.scale(1 - (Math.abs(offset) / baseY), 1 - (Math.abs(offset) / baseY), getMeasuredWidth() / 2, textY);
            }

            float fontWidth = textPaint.measureText(mData.get(index));
            // Text is centred horizontally from its measured width and raised dp4 above the row
            // baseline.
            canvas.drawText(mData.get(index), (this.getMeasuredWidth() - fontWidth) / 2, textY - dp4, textPaint);
            canvas.restore();
        }
        // Two faint lines, at baseY and four fifths of a row above it, frame the centred row.
        textPaint.setAlpha(30);
        textPaint.setStrokeWidth(dp(1f));
        canvas.drawLine(0, baseY, getMeasuredWidth(), baseY, textPaint);
        canvas.drawLine(0, baseY - (mItemHeight * 4 / 5), getMeasuredWidth(), baseY - (mItemHeight * 4 / 5), textPaint);
        // Calling the next step from onDraw ties each 10-pixel snap step to a drawn frame.
        if (isScroll) {
            startNextScroll();
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN stops any running snap and records the point, ACTION_MOVE applies the change
        // since the last event, and ACTION_UP starts the snap; returning true for every action
        // keeps the rest of the gesture coming to this view.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 30345, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isScroll = false;
                mPreX = event.getX();
                mPreY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float activeX = event.getX() - mPreX;
                float activeY = event.getY() - mPreY;

                mPreX = event.getX();
                mPreY = event.getY();
                // Only moves more vertical than half their horizontal change scroll; dragging down
                // (positive activeY) lowers mMoveSpace and brings earlier items to the centre,
                // e.g. a 12-pixel downward move turns 200 into 188.
                if (Math.abs(activeY) > Math.abs(activeX / 2)) {
                    mMoveSpace = (int) (mMoveSpace - activeY);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                mPreX = event.getX();
                mPreY = event.getY();
                computeVelocityAndScroll();
                break;
        }
        return true;
    }

    /**
     * Jumps straight to an index without animating: setting mGoalSpace equal to mMoveSpace and
     * clearing isScroll leave startNextScroll nothing to move, and the listener is told of the
     * index.
     */
    public void setSelect(int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 30351, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.selectIndex = index;
        mMoveSpace = mItemHeight * index;
        isScroll = false;
        mGoalSpace = mMoveSpace;
        if (listener != null) {
            listener.onChanged(index);
        }
        invalidate();
    }

    /**
     * Unlike setData, this keeps the caller's list itself without copying or dropping nulls, so
     * later changes to that list appear on the next draw.
     */
    public void setStringData(List<String> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 30349, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        mData = list;
        invalidate();
    }

    /**
     * Set through setListener; both places that notify it check it for null first.
     */
    private OnSelectedChanged listener;
}
