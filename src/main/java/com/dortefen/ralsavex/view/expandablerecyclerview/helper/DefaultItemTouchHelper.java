/*
 * ItemTouchHelper that keeps the Callback it was built with and returns that same object from
 * getCallback, letting a subclass reach its callback's own setters.
 */
package com.dortefen.ralsavex.view.expandablerecyclerview.helper;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.meituan.robust.ChangeQuickRedirect;

public class DefaultItemTouchHelper extends ItemTouchHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Callback mCallback;

    public DefaultItemTouchHelper(Callback callback) {
        super(callback);
        this.mCallback = callback;
    }

    public Callback getCallback() {
        return mCallback;
    }
}
