package com.ralsavex.home.fragment;

import android.content.res.Configuration;
import android.view.View;

import com.ralsavex.home.util.DisplayUtils;
import com.ralsavex.neko.adapter.AdapterFragmentDelegate;
import com.ralsavex.neko.parent.ParentFragment;

/**
 * Base of the home page's sections (categories, brand, activities, the z-plus blocks): each is
 * one row of the parent page's list. A subclass reads its data in onArgumentsChanged, sets
 * hasContent and dataChanged, and calls notifyDataChanged; its row stays in the list and is
 * hidden while it has no content (setContentVisible).
 */
public abstract class HomeBaseFragment extends AdapterFragmentDelegate {

    /** Whether the section has something to show; the row is hidden while false. */
    protected boolean hasContent;
    /** Set when new data arrived and the row must be bound again; cleared after binding. */
    protected boolean dataChanged;
    /** Set when the screen size changed and the row must be rebuilt at the new size. */
    protected boolean needsRefresh;
    /** Screen width in px, updated on configuration changes. */
    protected int screenWidth;

    @Override
    public void onInit() {
        super.onInit();
        screenWidth = DisplayUtils.getScreenWidthPixels();
    }

    /** A home section is always part of the page; it hides itself when it has no content. */
    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Shows or hides the row as hasContent says and, when it has content, lets the subclass fill
     * its views (onDataChanged). Sections that bind in their own way override it.
     */
    @Override
    public void prepareItemView(View itemView) {
        setContentVisible(itemView, hasContent);
        if (hasContent) {
            onDataChanged();
            dataChanged = false;
        }
    }

    /** Fills the row's views from the section's current data. */
    protected void onDataChanged() {
    }

    /** Whether onArgumentsChanged got at least one non-null argument. */
    protected boolean hasData(Object... args) {
        return args != null && args.length > 0 && args[0] != null;
    }

    /** Shows the row, or hides it (it then takes no room in the list). */
    protected void setContentVisible(View itemView, boolean visible) {
        if (itemView != null) {
            itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Whether the page holding this section is the one the user sees now. */
    protected boolean isCurrentPage() {
        ParentFragment parent = getParentFragment();
        return parent != null && parent.isAdded() && !parent.isHidden() && parent.getUserVisibleHint();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        onScreenConfigChanged(newConfig);
    }

    /**
     * The screen size or orientation changed; screenWidth is updated first. Subclasses recompute
     * their sizes and set needsRefresh.
     */
    public void onScreenConfigChanged(Configuration newConfig) {
        screenWidth = DisplayUtils.getScreenWidthPixels();
    }
}
