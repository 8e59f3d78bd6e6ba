package com.dortefen.ralsavex.components.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The pull-to-refresh base of the components package: the uilib base under this package's name,
 * so its nested types (Mode, State, Orientation, the listeners) are the uilib ones.
 */
public abstract class PullToRefreshBase<T extends View> extends com.ralsavex.uilib.pulltorefresh.PullToRefreshBase<T> {

    /** Debug logging of the pull handling in this package. */
    static final boolean DEBUG = false;

    public PullToRefreshBase(Context context) {
        super(context);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshBase(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshBase(Context context, Mode mode, AnimationStyle animStyle) {
        super(context, mode, animStyle);
    }
}
