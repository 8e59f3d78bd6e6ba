package com.dortefen.ralsavex.fragment;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Selection menu of PriceEditFragment's price fields: the action mode is never created, so no
 * cut/copy/paste toolbar appears over a price.
 */
public class SelectionActionModeCallback implements ActionMode.Callback {

    private final PriceEditFragment fragment;

    public SelectionActionModeCallback(PriceEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
