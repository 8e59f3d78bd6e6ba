/*
 * Recycler adapter for a row of image URLs that sizes cells by how many images there are. A single
 * image gets a 173 dp wide by 105 dp high cell, and two or more images each get a 105 dp square.
 * Every cell after the first has a 5 dp left margin. Clicks are handled in the view holder, which
 * reports them to the listener set here together with the listener index.
 */
package com.dortefen.ralsavex.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.DisplayUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.view.IMpwItemListener;

import java.util.ArrayList;
import java.util.List;

public class MpwItemAdapter extends RecyclerView.Adapter<MpwItemViewHolder> {

    protected IMpwItemListener itemListener;
    /**
     * This index is passed back with each click, so a listener shared by several lists can tell
     * which list was clicked.
     */
    int listenerIndex;
    private List<String> items = new ArrayList<String>();
    private final int horizontalSpacing = DisplayUtils.dp2px(5.0F);
    private final int leftMargin = DisplayUtils.dp2px(5.0F);
    private final int smallItemWidth = DisplayUtils.dp2px(105.0F);
    private final int largeItemWidth = DisplayUtils.dp2px(173.0F);
    /**
     * Height used in the single-image case; it equals the small width.
     */
    private final int itemWidth = smallItemWidth;

    @Override
    public void onBindViewHolder(MpwItemViewHolder holder, int position) {
        bindItemHolder(holder, position);
    }

    @Override
    public MpwItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    /**
     * The given list is kept as is, not copied, and must not be null, because getItemCount reads
     * its size.
     */
    public void setItems(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItemListener(IMpwItemListener itemListener, int listenerIndex) {
        this.itemListener = itemListener;
        this.listenerIndex = listenerIndex;
    }

    public MpwItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.b4, parent, false);
        return new MpwItemViewHolder(this, rootView);
    }

    public void bindItemHolder(MpwItemViewHolder helper, int position) {
        int w, h;

        // Example: with one URL the cell is 173 dp wide and 105 dp high; with three URLs each cell
        // is 105 dp square.
        switch (getItemCount()) {
            case 1:
                w = largeItemWidth;
                h = itemWidth;
                break;

            default:
                w = h = smallItemWidth;
                break;
        }

        // The first cell sits flush at the start, so the 5 dp gap appears only between cells.
        int marginLeft = (position == 0) ? 0 : leftMargin;

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, h);

        lp.setMargins(marginLeft, 0, 0, 0);

        helper.imageView.setLayoutParams(lp);

        String url = items.get(position);
        ImageUtils.setImageUrl(helper.imageView, url);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
