package lib.core.search.view.drawer.listener;

import android.view.ViewGroup;

import com.ralsavex.searchfilter.ISearchFilterManager;

import lib.module.filter.core.drawer.callback.ButtonChangeCallback;

/** Selection callback of one button group of DrawerFilterAdapterV2; its buttons' click listeners report to it. */
public abstract class ItemListener extends ButtonChangeCallback {

    protected ItemListener(ISearchFilterManager filterManager, ViewGroup buttonLayout, boolean singleChoice) {
        super(filterManager, buttonLayout, singleChoice);
    }
}
