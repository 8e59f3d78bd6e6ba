/*
 * Adapter that hands every job to an ISingleItemCreator given in the constructor. The creator
 * supplies the module type, builds and binds the item view, gives the item count, and handles
 * offsets, decoration drawing and attach. The holder is a bare wrapper around the creator's view.
 * The viewType argument is ignored, so every item gets the same kind of view from the creator.
 */
package com.dortefen.ralsavex.fragment.neko;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

@Deprecated
public class ChildSingleAdapter extends ChildAdapter<ChildSingleAdapter.ViewHolder> {
    /**
     * Callbacks the adapter forwards to; bind receives only the view, not the position.
     */
    public interface ISingleItemCreator{

        int getAdapterModuleType();

        View onCreateViewHolder(@NonNull ViewGroup parent);

        void onBindViewHolder(View view);

        int getItemCount();

        void getItemOffsets(Rect rect, int position);

        void onDrawItemDecoration(Canvas c, int position, View childView);

        void onItemAttach();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private ChildSingleAdapter.ISingleItemCreator mItemCreator;

    public ChildSingleAdapter(ISingleItemCreator creator) {
        mItemCreator = creator;
    }

    /**
     * Unlike getItemCount and the hooks, this method and create and bind call the creator with no
     * null check, so a null creator fails here.
     */
    @Override
    public int getModuleType() {
        return mItemCreator.getAdapterModuleType();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mItemCreator.onCreateViewHolder(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        mItemCreator.onBindViewHolder(holder.itemView);
    }

    @Override
    public int getItemCount() {
        return mItemCreator != null ? mItemCreator.getItemCount() : 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, int position) {
        if (mItemCreator != null) {
            mItemCreator.getItemOffsets(outRect, position);
        }
    }

    @Override
    public void onDrawItemDecoration(Canvas c, int position, View childView) {
        if (mItemCreator != null) {
            mItemCreator.onDrawItemDecoration(c, position, childView);
        }
    }

    @Override
    public void onItemAttach(int position) {
        if (mItemCreator != null) {
            // The position is dropped because the creator's onItemAttach takes no arguments.
            mItemCreator.onItemAttach();
        }
    }

}
