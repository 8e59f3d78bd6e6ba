/*
 * One animation tick for AutoScrollTextView: it lowers mFraction by dFraction, rolls over to the
 * next number at -1, and redraws the view.
 */
package com.dortefen.ralsavex.view;

class AutoScrollTextView$1
        implements Runnable {
    final AutoScrollTextView this$0;

    AutoScrollTextView$1(AutoScrollTextView paramAutoScrollTextView) {
        this$0 = paramAutoScrollTextView;
    }

    @Override
    public void run() {
        this$0.mFraction -= this$0.dFraction;
        // For example, with dFraction 0.25, four ticks take mFraction from 0 to -1, giving one
        // number step per four ticks.
        if (this$0.mFraction <= -1.0F) {
            this$0.mFraction = 0.0F;
            this$0.initNum(this$0.mCurNum + 1);
            if (this$0.mCurNum == this$0.mTargetNum) {
                this$0.isNeedMoreOneCircle = false;
            }
        }
        this$0.invalidate();
    }
}
