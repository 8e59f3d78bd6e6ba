/*
 * Base for pages hosted in a HeaderViewPagerLayout. The owner passes in the layout through
 * setHeaderLayout. The refresh, selection, data-loading and view-creation hooks are empty here, so
 * a subclass overrides only the ones it needs.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dortefen.ralsavex.view.HeaderViewPagerLayout;

public abstract class BaseScrollableFragment extends BaseFragment implements HeaderViewPagerLayout.ScrollableContainer {

    /**
     * Stays null until the owner calls setHeaderLayout.
     */
    public HeaderViewPagerLayout headerLayout;

    public void setHeaderLayout(HeaderViewPagerLayout headerLayout) {
        this.headerLayout = headerLayout;
    }

    public void setRefreshable(Refreshable refreshable) {

    }

    public void refresh() {

    }

    /**
     * Called by the owner when this page becomes the selected tab.
     */
    public void onSelected() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    protected void createViews(LayoutInflater layoutInflater, ViewGroup viewGroup) {

    }
}
