/*
 * Base RecyclerView adapter that adds hooks a handler list can query: item offsets, a default view
 * type, range-change notification and span groups. Each hook has a no-op or fixed default that
 * subclasses override.
 */
package com.ralsavex.checkorder.base.neko.core;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class NekoAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    private int spacing = 0;

    public NekoAdapter() {
    }

    public void getItemOffsets(Rect outRect, int position) {
    }

    public int getDefaultViewType(int position) {
        return 1;
    }

    public void onRangeChanged(int position) {
    }

    public List<int[]> getSpanGroups() {
        return null;
    }

    @Override
    public abstract int getItemCount();

}
