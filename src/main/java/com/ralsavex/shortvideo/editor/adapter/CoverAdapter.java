/*
 * RecyclerView adapter that shows cover bitmaps in fixed-size cells, each with a selection
 * rectangle that highlights the cell at selectedIndex. The list comes from setCovers, which
 * replaces it without any notification, or from addCover, which creates it on first use and
 * notifies a single insertion. selectCover only records the index and returns the item, so the
 * highlight changes only when rows are rebound. Taps on the rectangle send the adapter position to
 * the ItemClickListener.
 */
package com.ralsavex.shortvideo.editor.adapter;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.shortvideo.ItemClickListener;
import com.ralsavex.shortvideo.ShortVideoResources;
import com.ralsavex.shortvideo.view.ZZRectangleView;
import com.ralsavex.shortvideo.vo.CoverInfoVo;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;

public class CoverAdapter extends RecyclerView.Adapter<CoverAdapter.CoverViewHolder> {

    private List<CoverInfoVo> covers;
    private int width;
    private int height;
    private boolean showSelection = true;
    private ItemClickListener listener;
    /**
     * Defaults to 0, so the first cover shows as selected until selectCover is called.
     */
    private int selectedIndex;

    public CoverAdapter(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public CoverViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(
                ShortVideoResources.LayoutRes.item_select_cover,
                parent,
                false);
        // Replaces the inflated layout params so every cell has exactly the width and height given
        // to the constructor.
        root.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return new CoverViewHolder(root);
    }

    @Override
    public void onBindViewHolder(CoverViewHolder holder, int position) {
        CoverInfoVo info = covers.get(position);
        Bitmap bitmap = info.bitmap;
        // A null or recycled bitmap clears the image the reused holder last displayed.
        if (null != bitmap && !bitmap.isRecycled()) {
            holder.thumbView.setImageBitmap(bitmap);
        } else {
            holder.thumbView.setImageBitmap(null);
        }
        // When selection is off, the rectangle is removed from layout entirely rather than just
        // unselected.
        if (showSelection) {
            holder.selectRectView.setSelected(selectedIndex == position);
            holder.selectRectView.setVisibility(View.VISIBLE);
        } else {
            holder.selectRectView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return ServiceRegistry.getCollectionUtils().getSize(covers);
    }

    public List<CoverInfoVo> getCovers() {
        return covers;
    }

    public void addCover(CoverInfoVo cover) {
        if (null == covers) {
            covers = new ArrayList<>(9);
        }
        // Read before the add so it equals the new item's index: with 3 covers, the new one is
        // inserted and announced at position 3.
        int position = getItemCount();
        covers.add(cover);
        notifyItemInserted(position);
    }

    public void setShowSelection(boolean showSelection) {
        this.showSelection = showSelection;
    }

    /**
     * Sends no notification, so the caller must refresh the adapter after replacing the list.
     */
    public void setCovers(List<CoverInfoVo> covers) {
        this.covers = covers;
    }

    /**
     * Does not notify, so the old and new rows keep their highlight state until they are rebound.
     */
    public CoverInfoVo selectCover(int position) {
        selectedIndex = position;
        return ServiceRegistry.getCollectionUtils().getItem(covers, position);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public class CoverViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ZZImageView thumbView;
        private ZZRectangleView selectRectView;

        public CoverViewHolder(View itemView) {
            super(itemView);
            thumbView = (ZZImageView) itemView.findViewById(ShortVideoResources.IdRes.thumb);
            selectRectView = (ZZRectangleView) itemView.findViewById(ShortVideoResources.IdRes.select_rect);
            // Only the selection rectangle handles taps, not the thumbnail.
            selectRectView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (null != listener) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a layout is
                // pending, so the listener may receive -1.
                listener.onClickItemEvent(getAdapterPosition());
            }
        }
    }
}
