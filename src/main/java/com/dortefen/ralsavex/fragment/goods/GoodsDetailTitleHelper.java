package com.dortefen.ralsavex.fragment.goods;

import android.view.View;

/**
 * Holds the two title bars of the goods detail page: the fixed one and the one floating over the
 * header pictures. StatusBarUtils grows both by the status bar height when the window goes
 * translucent.
 */
public class GoodsDetailTitleHelper {

    public TitleBar titleBar;

    public TitleBar floatingTitleBar;

    public GoodsDetailTitleHelper(View titleBarLayout, View floatingTitleBarLayout) {
        titleBar = titleBarLayout == null ? null : new TitleBar(titleBarLayout);
        floatingTitleBar = floatingTitleBarLayout == null ? null : new TitleBar(floatingTitleBarLayout);
    }

    /** One title bar; layout is its root view. */
    public static class TitleBar {
        public final View layout;

        public TitleBar(View layout) {
            this.layout = layout;
        }
    }
}
