/*
 * Observes an integer badge count and mirrors it onto the red-dot views of both the left and right
 * header bars of the wrapped header-bar controller, so the two dots always show the same state. A
 * null count hides them, zero shows a plain dot, and other counts appear as text capped at 99.
 */
package com.dortefen.ralsavex.fragment.myself;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.common.ZZRedDotView;

import base.business.main.fragment.myself.MyselfHeadBarController;

/**
 * 个人中心页头部红点装饰器
 */
public class MySelfHeadBarControllerV4$1 implements Observer<Integer> {
    /**
     * Changeable indicate
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Header bar controller
     */
    public final MyselfHeadBarController headBarViews;

    public MySelfHeadBarControllerV4$1(MyselfHeadBarController headBarViews) {
        // Keeps the controller whose left and right header bars are updated on each change.
        this.headBarViews = headBarViews;
    }

    /**
     * 当监测到红点数量变化通知controller维护红点状态
     *
     * @param newState 新的红点信息
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onChanged(@Nullable Integer newState) {
        // Two patch-proxy checks run first; if either reports the call as handled, the dot update
        // is skipped entirely.
        if (PatchProxy.proxy(new Object[]{newState}, this, changeQuickRedirect, false, 19320, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{newState}, this, changeQuickRedirect, false, 19319, new Class[]{Integer.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null value means no badge, so both dots are hidden rather than left showing an earlier
        // count.
        if (newState == null) {
            headBarViews.leftHeadBar.redDotView.setVisibility(View.GONE);
            headBarViews.rightHeadBar.redDotView.setVisibility(View.GONE);
        } else {
            headBarViews.leftHeadBar.redDotView.setVisibility(View.VISIBLE);
            headBarViews.rightHeadBar.redDotView.setVisibility(View.VISIBLE);
            // Zero still shows both dots, but in the small style with no number.
            if (newState == 0) {
                headBarViews.leftHeadBar.redDotView.setType(ZZRedDotView.TYPE.SMALL);
                headBarViews.rightHeadBar.redDotView.setType(ZZRedDotView.TYPE.SMALL);
            } else if (newState >= 99) {
                // Counts of 99 or more are capped, so 150 shows the text 99 on both dots.
                headBarViews.leftHeadBar.redDotView.setType(ZZRedDotView.TYPE.CHARACTER);
                headBarViews.leftHeadBar.redDotView.setText(99 + "");
                headBarViews.rightHeadBar.redDotView.setType(ZZRedDotView.TYPE.CHARACTER);
                headBarViews.rightHeadBar.redDotView.setText(99 + "");
            } else {
                // Any other count, for example 5, is shown as its own text on both dots.
                headBarViews.leftHeadBar.redDotView.setType(ZZRedDotView.TYPE.CHARACTER);
                headBarViews.leftHeadBar.redDotView.setText(newState + "");
                headBarViews.rightHeadBar.redDotView.setType(ZZRedDotView.TYPE.CHARACTER);
                headBarViews.rightHeadBar.redDotView.setText(newState + "");
            }
        }
    }
}
