/*
 * Defines one method that takes touch events for slide-back handling and returns a boolean. The
 * nested Impl factory builds a SimpleSlideBackControllerImpl from a scroll view, a callback for
 * when the slide finishes and a scroll listener.
 */
package com.dortefen.ralsavex.view.lib.inter;

import android.view.MotionEvent;
import android.view.View;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.view.lib.impl.SimpleSlideBackControllerImpl;

/**
 * 滑动控制流程
 */
public interface ISlideBackController {

    /**
     * 滑动回调
     */
    boolean slideBackDeal(MotionEvent event);

    public static class Impl {

        /**
         * 获取实现实例
         *
         * @param mScrollView       滑动视图
         * @param mISlideBack       滑动完毕后的回调
         * @param scrollChangeListener 滑动回调
         * @return 滑动控制实例
         */
        public static ISlideBackController getImpl(View mScrollView, ISlideBack mISlideBack,
                                                   IScrollChangeListener scrollChangeListener) {
            if (WormholeHelper.isEnabled(668819016)) {
                WormholeHelper.trace("6e950fdd230016ef2700e978b1fe39e7");
            }
            // A new controller is made on every call, and the three arguments pass through in the
            // same order without any checks here.
            return new SimpleSlideBackControllerImpl(mScrollView, mISlideBack, scrollChangeListener);
        }
    }
}
