package com.dortefen.ralsavex.view.coverflowview;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.graphics.Bitmap;

/**
 * Supplies CoverFlowView with its slots: how many there are, the image of each and the optional
 * toast image shown over it. notifyDataSetChanged tells the registered view to redraw.
 */
public abstract class CoverFlowAdapter {

    private final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract Bitmap getImage(int position);

    /** The toast image of the slot, or null when it has none. */
    public Bitmap getToastImage(int position) {
        return null;
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }

    public void notifyDataSetChanged() {
        dataSetObservable.notifyChanged();
    }
}
