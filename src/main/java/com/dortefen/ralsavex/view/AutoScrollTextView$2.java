/*
 * Mirror of the decreasing tick: it raises mFraction by dFraction and, on reaching 1, resets it
 * and calls initNum with mCurNum - 1.
 */
package com.dortefen.ralsavex.view;

class AutoScrollTextView$2
        implements Runnable {
    final AutoScrollTextView this$0;

    AutoScrollTextView$2(AutoScrollTextView paramAutoScrollTextView) {
        this$0 = paramAutoScrollTextView;
    }

    @Override
    public void run() {
        this$0.mFraction += this$0.dFraction;
        if (this$0.mFraction >= 1.0F) {
            this$0.mFraction = 0.0F;
            this$0.initNum(this$0.mCurNum - 1);
            // Only an exact match with mTargetNum clears the extra-cycle flag. Invalidation
            // happens on every tick regardless.
            if (this$0.mCurNum == this$0.mTargetNum) {
                this$0.isNeedMoreOneCircle = false;
            }
        }
        this$0.invalidate();
    }
}
