package com.ralsavex.checkorder.base.neko.component;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * The rows one component puts into its parent's list. The parent's adapter gives each section
 * its own range of view types, so a section only deals with its own types and positions.
 */
public abstract class NekoSection {

    public abstract int getItemCount();

    /** The data of the row at position (inside this section); by default the position itself. */
    public Object getItem(int position) {
        return position;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    /** How many rows share the line of the row at position: 1 fills the line, 2 takes half. */
    public int getSpanSize(int position) {
        return 1;
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    /** Called with the row's data each time one of this section's rows is attached. */
    public void bindItem(Object item) {
    }

    /** Pairs of {viewType, maxCount} for the shared view pool; null leaves the pool as it is. */
    public List<int[]> getRecycledPoolSizes() {
        return null;
    }
}
