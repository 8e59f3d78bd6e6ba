/*
 * Draws the same sliding pages as the flat transformer, and also scales the canvas by a per-index
 * factor between 0.85 (rest) and 1.0 (full). A shrink animation is started from getItemDuration
 * and a grow animation from onMiddleIndexChanged. This class listens to both animators: it writes
 * each animated value into the scale map and invalidates the view that drawItem last received.
 * That view is stored only in drawItem, so no redraw is requested before the first draw.
 */
package com.ralsavex.uilib.autoscroll;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.util.SparseArray;
import android.view.View;

public class ScalePageTransformer implements ValueAnimator.AnimatorUpdateListener, AutoScrollCallback {
    /**
     * Scale per index, kept between 0.85 and 1.0 by the animators.
     */
    private SparseArray<Float> scales = new SparseArray<>();
    private ValueAnimator shrinkAnimator = null;
    private ValueAnimator growAnimator = null;
    /**
     * 正在缩小的Index
     */
    private int activeIndex;
    /**
     * 正在放大的Index
     */
    private int restIndex;
    private View pageView;

    /**
     * Starts with index 0 at full size and the others at rest; with listSize 0 or less no entries
     * are stored.
     */
    public ScalePageTransformer(int listSize) {
        if (listSize > 0) {
            //假设第一次运行初始化时，开始数据是Index=0
            for (int i = 0; i < listSize; i++) {
                scales.put(i, 0.85f);
            }
            scales.put(0, 1.0f);
        }
    }

    @Override
    public long getItemDuration(int index) {
        long duration;
        // If this index is already shrinking, the running animator's full duration is returned and
        // no new animator is started.
        if (activeIndex == index && shrinkAnimator != null && shrinkAnimator.isRunning()) {
            duration = shrinkAnimator.getDuration();
        } else {
            //缩小动画中，切换被点击的Item
            if (activeIndex != index && shrinkAnimator != null && shrinkAnimator.isRunning()) {
                //取消当前的点
                scales.put(activeIndex, 0.85f);
                shrinkAnimator.cancel();
                shrinkAnimator = null;
            }

            //放大动画中，又触发缩放
            if (restIndex == index && growAnimator != null && growAnimator.isRunning()) {
                growAnimator.cancel();
                growAnimator = null;
            }

            // An index already at rest needs no shrink, so the item gets a duration of 0.
            if (scales.get(index) == 0.85f) {
                duration = 0;
            } else {
                activeIndex = index;
                shrinkAnimator = ValueAnimator.ofFloat(scales.get(index), 0.85f);
                // The duration is proportional to the distance still to shrink: from 1.0 it is 300
                // ms, and from 0.925 it is 0.075 / 0.15 * 300 = 150 ms.
                shrinkAnimator.setDuration((long) ((scales.get(index) - 0.85f)
                        / (1.0f - 0.85f)
                        * 300f));
                shrinkAnimator.addUpdateListener(this);
                shrinkAnimator.start();
                duration = shrinkAnimator.getDuration();
            }
        }
        return duration;
    }

    @Override
    public boolean isTouchLocked() {
        return true;
    }

    @Override
    public void onMiddleIndexChanged(int index) {
        // The same index already growing is left to finish.
        if (restIndex == index && growAnimator != null && growAnimator.isRunning()) {
            return;
        }

        //放大动画中，又触发缩放
        if (restIndex != index && growAnimator != null && growAnimator.isRunning()) {
            // The interrupted grow target jumps to full size before the new index starts growing.
            scales.put(restIndex, 1.0f);
            growAnimator.cancel();
            growAnimator = null;
        }
        //缩小动画中，切换被点击的Item
        if (activeIndex == index && shrinkAnimator != null && shrinkAnimator.isRunning()) {
            // Cancels a shrink on this index, so the grow starts from the scale reached so far.
            shrinkAnimator.cancel();
            shrinkAnimator = null;
        }
        if (scales.get(index) != 1.0f) {
            restIndex = index;
            growAnimator = ValueAnimator.ofFloat(scales.get(index), 1.0f);
            // The duration is proportional to the distance still to grow: from 0.85 it is 300 ms,
            // and from 0.925 it is 150 ms.
            growAnimator.setDuration((long) ((1 - (scales.get(index) - 0.85f)
                    / (1.0f - 0.85f))
                    * 300f));
            growAnimator.addUpdateListener(this);
            growAnimator.start();
        }
    }

    @Override
    public void onScrollOffset(float offset, float maxOffset) {
    }

    @Override
    public void drawItem(Canvas canvas, View v, int drawingPosition, float offset, int scrollPosition, int listSize
            , boolean scrollable) {
        if (v == null) {
            return;
        }
        pageView = v;
        if (drawingPosition == scrollPosition) {
            canvas.translate(-(v.getMeasuredWidth() * offset), 0);
        } else if ((drawingPosition + 1) % listSize == scrollPosition) {
            canvas.translate(+(v.getMeasuredWidth() * (1 - offset)), 0);
        } else {
            canvas.clipRect(0, 0, 0, 0);
        }

        // Every drawn item uses the scale of scrollPosition, pivoting around the view's center.
        if (scales.size() >= scrollPosition && scrollPosition >= 0) {
            canvas.scale(scales.get(scrollPosition), scales.get(scrollPosition), v.getMeasuredWidth() / 2.0f, v
                    .getMeasuredHeight() / 2.0f);
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator is matched against the shrink field to choose which index receives the
        // value.
        scales.put(animation == shrinkAnimator ? activeIndex : restIndex,
                (Float) animation.getAnimatedValue());
        // A view with no parent is not invalidated.
        if (pageView != null && pageView.getParent() != null) {
            pageView.invalidate();
        }
    }
}
