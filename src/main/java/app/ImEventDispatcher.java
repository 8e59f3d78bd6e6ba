package app;

import com.dortefen.ralsavex.R;

/**
 * Holds the styleable of ZZOverScrollView.
 */
public final class ImEventDispatcher {

    public static int[] over_scroll_view = R.styleable.over_scroll_view;

    private ImEventDispatcher() {
    }
}
