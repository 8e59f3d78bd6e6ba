package com.ralsavex.uilib.homescroll;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ui library's name for the home page's outer list: it scrolls together with the feed list of
 * its shown page exactly as {@link com.dortefen.ralsavex.view.home.HomeRecyclerView} does.
 */
public class HomeRecyclerView extends com.dortefen.ralsavex.view.home.HomeRecyclerView {

    public HomeRecyclerView(Context context) {
        super(context);
    }

    public HomeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
