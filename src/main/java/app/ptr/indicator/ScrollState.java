/*
 * Holds the pull offset as a previous/current pair, plus the lines it is measured against, and
 * answers whether the latest move started, ended or crossed one of those lines. updateOffset must
 * run once per movement, because every crossing check compares previousOffset with currentOffset
 * and so describes only the last step. startThreshold is derived from maxOffset by
 * updateThresholdByRatio, so maxOffset has to be set first. Most checks first call
 * PatchProxy.proxy, and when it reports isSupported they return its result instead of their own
 * comparison.
 */
package app.ptr.indicator;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * ScrollState
 * 记录下拉偏移量及各阈值，并提供相关判断
 */
public class ScrollState {
    /**
     * Handed to every PatchProxy.proxy call here, together with a distinct int id per method; a
     * supported result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * No method of this class reads scaleRatio or dampingFactor; they stay 0 until a caller sets
     * them.
     */
    public float scaleRatio;
    public float dampingFactor;
    // 刷新阈值
    public int refreshLine = 0;
    // 次级刷新阈值，为 0 时使用刷新阈值
    public int secondaryLine = 0;
    // 起始阈值，由 maxOffset 按比率计算
    public int startThreshold = 0;
    // 当前滚动偏移量
    public int currentOffset = 0;
    // 上一次滚动偏移量
    public int previousOffset = 0;
    /**
     * stateCode, maxPullRatio (default 1.7), pullState and refreshing are only stored here and are
     * not read by these methods; maxOffset is read only by updateThresholdByRatio.
     */
    public int stateCode = 0;
    public float maxPullRatio = 1.7F;
    // 最大偏移量
    public int maxOffset;
    public int pullState = 0;
    public boolean refreshing = false;


    /**
     * Moves the old current value into previousOffset before storing the new one. For example,
     * offsets 0 then 50 leave previous 0 and current 50, so isStartingPull is true; a second call
     * with 50 makes previous equal current, and isStartingPull turns false again.
     */
    public final void updateOffset(int newOffset) {
        if (PatchProxy.proxy(new Object[]{new Integer(newOffset)}, this, changeQuickRedirect, false, 92230, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.previousOffset = this.currentOffset;
        this.currentOffset = newOffset;
    }

    /**
     * 根据比率更新阈值
     */
    public void updateThresholdByRatio(float f) {
        // The float product is truncated toward zero, so maxOffset 301 and ratio 0.5 give 150.5
        // and then 150; a ratio above 1 puts the threshold past maxOffset.
        this.startThreshold = (int) (this.maxOffset * f);
    }

    /**
     * 偏移量是否由刷新线及以上变为刷新线及以下
     */
    public boolean isAboveStartThreshold() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92237, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Compares against refreshLine, not startThreshold. A refreshLine of 0 or less disables
        // it, and both bounds are inclusive: with refreshLine 100, offsets 120 then 100 return
        // true, and so does resting at 100 on both steps.
        int i = this.refreshLine;
        return i > 0 && this.previousOffset >= i && this.currentOffset <= i;
    }

    /**
     * 偏移量是否由刷新线及以上变为次级线（未设置时为刷新线）及以下
     */
    public boolean isReachingRefreshLine() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92238, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        int i = this.refreshLine;
        if (i > 0 && this.previousOffset >= i) {
            // A secondaryLine of 0 falls back to refreshLine. With refreshLine 100 and
            // secondaryLine 60, offsets 120 then 80 give false, while 120 then 60 give true; a
            // secondaryLine above refreshLine makes the test easier to pass.
            if (this.currentOffset <= (this.secondaryLine != 0 ? this.secondaryLine : i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 偏移量是否由刷新线及以下变为刷新线及以上
     */
    public boolean isPassingRefreshLineUp() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92236, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        int i = this.refreshLine;
        // Upward counterpart of the downward tests: refreshLine 100 with offsets 90 then 100
        // returns true. Because both bounds are inclusive, an offset held at exactly 100 passes
        // this and the downward tests on the same step.
        return i > 0 && this.previousOffset <= i && this.currentOffset >= i;
    }

    /**
     * 是否正在离开起始位置区域
     */
    public boolean isLeavingStartZone() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92235, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        int i = this.previousOffset;
        int i2 = this.startThreshold;
        // Needs strictly below before and at or above now. With startThreshold 150, offsets 149
        // then 150 give true and 150 then 160 give false; with a threshold of 0, only a negative
        // previous offset can pass.
        return i < i2 && this.currentOffset >= i2;
    }

    /**
     * 是否刚回到起始位置
     */
    public boolean isReturningToTop() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92232, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // True only on the step that lands on 0 from a non-zero offset; the next update with 0
        // clears it, because previous then becomes 0.
        return this.previousOffset != 0 && isAtOrigin();
    }

    /**
     * 刚刚开始下拉
     */
    public boolean isStartingPull() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92231, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // True on the first step from 0 to a positive offset; a move from 0 to a negative offset
        // does not count.
        return this.previousOffset == 0 && hasPositiveOffset();
    }


    /**
     * 是否有偏移量
     */
    public boolean hasPositiveOffset() {
        return this.currentOffset > 0;
    }

    /**
     * 是否到达或超过刷新线
     */
    public boolean isAtTarget() {
        // Same comparison as isAtOrBeyondRefreshLine, but without the PatchProxy call; while
        // refreshLine is 0, any non-negative offset counts.
        return this.currentOffset >= this.refreshLine;
    }

    /**
     * 是否正处于起始位置
     */
    public boolean isAtOrigin() {
        return this.currentOffset == 0;
    }

    /**
     * 是否处于、超出了下拉刷新指示线
     */
    public boolean isAtOrBeyondRefreshLine() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92234, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return this.currentOffset >= this.refreshLine;
    }

    /**
     * 是否偏移量超过了起始阈值位置
     */
    public boolean isOffsetBeyondStartLine() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92240, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Strict, unlike isAtOrBeyondStartLine: an offset equal to startThreshold is false here
        // and true there.
        return this.currentOffset > this.startThreshold;
    }

    /**
     * 是否处于或超出起始阈值线
     */
    public boolean isAtOrBeyondStartLine() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92233, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return this.currentOffset >= this.startThreshold;
    }
}
