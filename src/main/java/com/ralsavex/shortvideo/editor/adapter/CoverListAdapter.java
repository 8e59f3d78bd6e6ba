/*
 * Supplies cover thumbnails to a RecyclerView, with each item sized to the width and height given
 * to the constructor. Items arrive one at a time through addItem, which posts an insert
 * notification, or as a whole list through setCoverInfoVos, which posts none. curSelectPosition
 * and needSelectRect are read at bind time to show or hide the selection frame and mark the chosen
 * item. Changes to them therefore appear only after the affected items are rebound. Taps on an
 * item's selection frame go to the listener with that item's adapter position.
 */
package com.ralsavex.shortvideo.editor.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.shortvideo.IItemClickListener;
import com.ralsavex.shortvideo.view.ZZRectangleView;
import com.ralsavex.shortvideo.vo.CoverInfoVo;
import com.ralsavex.uilib.image.ZZImageView;

import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class CoverListAdapter extends RecyclerView.Adapter<CoverListAdapter.CoverHolder> {
    private List<CoverInfoVo> infoVos;

    /**
     * Starts at 0, so the first item is drawn as selected until setSelectPosition is called.
     */
    private int curSelectPosition;
    private IItemClickListener itemClickListener;

    private boolean needSelectRect = true;

    private int width;
    private int height;

    public CoverListAdapter(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void addItem(CoverInfoVo infoVo) {
        if (infoVos == null) {
            // The list is created on the first add; the capacity of 9 is only an initial size, not
            // a limit.
            infoVos = new ArrayList<>(9);
        }
        // Read before the add, so it equals the new item's index: with three items it is 3, and
        // the item lands at index 3.
        int insertIndex = getItemCount();
        infoVos.add(infoVo);
        notifyItemInserted(insertIndex);
    }

    public List<CoverInfoVo> getCoverInfoVos() {
        return infoVos;
    }

    @Override
    public int getItemCount() {
        return UtilRegistry.getCollectionUtil().getSize(infoVos);
    }

    /**
     * Replaces the list without any notify call, so the caller must refresh the RecyclerView
     * before the new list appears.
     */
    public void setCoverInfoVos(List<CoverInfoVo> infoVos) {
        this.infoVos = infoVos;
    }

    public void setItemClickListener(IItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setNeedSelectRect(boolean needSelectRect) {
        this.needSelectRect = needSelectRect;
    }

    /**
     * Only records the position and returns the item there. Nothing is rebound, so the old and new
     * frames change after the caller notifies those positions.
     */
    public CoverInfoVo setSelectPosition(int selectPosition) {
        this.curSelectPosition = selectPosition;
        return UtilRegistry.getCollectionUtil().getItem(infoVos, curSelectPosition);
    }

    @Override
    public void onBindViewHolder(CoverHolder holder, int position) {
        Bitmap bitmap = infoVos.get(position).bitmap;
        // A null or recycled bitmap cannot be drawn, so the thumbnail is cleared instead.
        if (bitmap != null && !bitmap.isRecycled()) {
            holder.thumb.setImageBitmap(bitmap);
        } else {
            holder.thumb.setImageDrawable(null);
        }
        if (needSelectRect) {
            holder.selectRect.setSelected(curSelectPosition == position);
            holder.selectRect.setVisibility(View.VISIBLE);
        } else {
            holder.selectRect.setVisibility(View.GONE);
        }
    }

    @Override
    public CoverHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_select_cover, parent, false);
        // Overrides the inflated layout's size so every item uses the constructor's width and
        // height.
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return new CoverHolder(view);
    }

    @NBSInstrumented
    public class CoverHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ZZImageView thumb;
        private ZZRectangleView selectRect;

        public CoverHolder(View itemView) {
            super(itemView);
            thumb = (ZZImageView) itemView.findViewById(ResourceIds.thumb);
            selectRect = (ZZRectangleView) itemView.findViewById(ResourceIds.select_rect);
            // Only the selection frame listens for taps. When needSelectRect is false the frame is
            // GONE, and taps on the item do not reach this listener.
            selectRect.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (itemClickListener != null) {
                // getAdapterPosition() is RecyclerView.NO_POSITION (-1) while the holder is
                // detached from its data, so the listener must cope with -1.
                itemClickListener.onClickItemEvent(getAdapterPosition());
            }
        }
    }

}
