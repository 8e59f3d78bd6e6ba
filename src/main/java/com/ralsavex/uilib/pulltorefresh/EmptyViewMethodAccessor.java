package com.ralsavex.uilib.pulltorefresh;

import android.view.View;

/**
 * Implemented by the inner list of a pull-to-refresh wrapper. setEmptyView goes to the wrapper,
 * which places the empty view itself; setEmptyViewInternal reaches the list's own setEmptyView.
 */
public interface EmptyViewMethodAccessor {

    /** Calls the list's own setEmptyView. */
    void setEmptyViewInternal(View emptyView);

    /** Hands the empty view to the wrapper. */
    void setEmptyView(View emptyView);
}
