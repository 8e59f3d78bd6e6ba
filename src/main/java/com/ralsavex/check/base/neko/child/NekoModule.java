package com.ralsavex.check.base.neko.child;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * The rows one child puts into its parent's list. The parent's adapter gives each module its own
 * range of view types, so a module only deals with its own types and positions.
 */
public abstract class NekoModule {

    public abstract int getItemCount();

    public int getItemViewType(int position) {
        return 0;
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * How many rows share the line of the row at position: 1 fills the line, 2 takes half.
     */
    public int getColumnCount(int position) {
        return 1;
    }

    /**
     * Called when the row at position (inside this module) is attached to the window.
     */
    public void onItemAttached(int position) {
    }

    /**
     * Pairs of {viewType, maxCount} for the shared view pool; null leaves the pool as it is.
     */
    public List<int[]> getMaxRecycledViews() {
        return null;
    }
}
