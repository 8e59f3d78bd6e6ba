package com.ralsavex.uilib.footer;

import android.view.View;
import android.view.ViewGroup;

/**
 * A list view that can show footer views (such as a "loading more" row) below its items.
 */
public interface FooterViewContainer {

    /** Adds a view fixed at the bottom of the list. */
    void addFooterView(View child);

    /** The list view itself. */
    ViewGroup getView();
}
