package com.dortefen.ralsavex.view.scroll;

import android.view.View;

/**
 * Tells a sticky-header layout whether the list of the shown page is scrolled to its top: the page
 * registers itself with {@link #setCurrentScrollableContainer(ScrollableContainer)}.
 */
public class ScrollHelper {

    /** A page whose scrolling view the sticky layout follows. */
    public interface ScrollableContainer {
        View getScrollableView();
    }

    private ScrollableContainer currentScrollableContainer;

    public void setCurrentScrollableContainer(ScrollableContainer scrollableContainer) {
        currentScrollableContainer = scrollableContainer;
    }

    /** Whether the shown page's list is at its top (true when no page or list is known). */
    public boolean isTop() {
        View view = currentScrollableContainer == null ? null : currentScrollableContainer.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }
}
