/*
 * Wraps a ScrollLayout in the pull-to-refresh base so that only a vertical pull from the top can
 * trigger a refresh. The base asks the two readiness checks; the end check always returns false,
 * so pulling from the bottom never starts. The start check combines this wrapper's own scroll
 * offset with the inner layout's canPtr() answer.
 */
package com.dortefen.ralsavex.components.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.dortefen.ralsavex.lanrotix.view.scrolllayout.ScrollLayout;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBaseFix;

public class LanrotixPullToRefresh extends PullToRefreshBaseFix<ScrollLayout> {

    public LanrotixPullToRefresh(Context context) {
        super(context);
    }

    public LanrotixPullToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LanrotixPullToRefresh(Context context, PullToRefreshBase.Mode mode) {
        super(context, mode);
    }

    public LanrotixPullToRefresh(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.AnimationStyle animStyle) {
        super(context, mode, animStyle);
    }

    @Override
    protected ScrollLayout createRefreshableView(Context context, AttributeSet attrs) {
        if (WormholeHelper.isEnabled(743969142)) {
            WormholeHelper.record("f5fe2f3916d6f349021a9ba9d1a8fe4c");
        }
        return new ScrollLayout(context, attrs);
    }

    @Override
    public PullToRefreshBase.Orientation getPullToRefreshScrollDirection() {
        if (WormholeHelper.isEnabled(-2127352215)) {
            WormholeHelper.record("535c1a0442aa43a7a5ce4e3e050fb6e3");
        }
        return PullToRefreshBase.Orientation.VERTICAL;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        if (WormholeHelper.isEnabled(1828132321)) {
            WormholeHelper.record("fbfa0022c2fe35dd564744adbc11dd2d");
        }
        return false;
    }

    /**
     * Both must hold: getScrollY() is read from this wrapper, not from the inner layout, and
     * canPtr() gives the layout a veto, so a scrolled or refusing layout blocks the pull.
     */
    @Override
    protected boolean isReadyForPullStart() {
        if (WormholeHelper.isEnabled(471376766)) {
            WormholeHelper.record("bad2c73cbc0941555f2d7d6486a56a72");
        }
        return getScrollY() == 0 && mRefreshableView.canPtr();
    }

}
