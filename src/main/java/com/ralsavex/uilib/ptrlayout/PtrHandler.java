package com.ralsavex.uilib.ptrlayout;

import android.view.View;

import java.util.ArrayList;

/**
 * Do ptr handling
 */
public interface PtrHandler {

    /**
     * Called with no arguments; the two-argument overload below also receives whether a finger is
     * down and the frame.
     */
    public void onRefreshUI();

    /**
     * Begin refreshing
     *
     * @param frame
     */
    public void onRefreshBegin(final PtrFrameLayout frame);


    /**
     * Extra action hook on the frame, paired with onExtraActionEnd when it finishes.
     */
    public void onExtraAction(final PtrFrameLayout frame);

    public void onExtraActionEnd();


    public void onRefreshUI(boolean isUderTouch, PtrFrameLayout frame);


    /**
     * @param isUp    是否向上滑动
     * @param offsetY Y轴偏移量
     */
    public void onTouchScroll(final boolean isUp, float offsetY);


    /**
     * 根据按下与移动的位置判断是否可以刷新
     *
     * @param stopRefreshViews 参与判断的View
     */
    public boolean checkCanDoRefresh(final ArrayList<View> stopRefreshViews, final float mXDown,
                                     final float mYDown, final float mXMove, final float mYMove);
}
