/*
 * Base RecyclerView adapter that owns a row list and an item-click listener for subclasses.
 * setData replaces the rows and appendData adds to them, each picking the change notice to send.
 * Every bind tags the row view with its position.
 */
package com.ralsavex.publish.pangu.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T, K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<K> {

    protected List<T> data = new ArrayList<>();
    protected OnItemClickListener<T> listener;

    public void setListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    public OnItemClickListener<T> getListener() {
        return listener;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data.clear();
        appendData(data);
        // A null list adds nothing in appendData, so the cleared list is reported here instead.
        if (data == null) {
            notifyDataSetChanged();
        }
    }

    public void appendData(List<T> data) {
        if (data != null) {
            int originSize = this.data.size();
            int appendSize = data.size();
            this.data.addAll(data);
            // A range insert is reported only when rows existed and some were added, e.g. 3 rows
            // plus 2 gives notifyItemRangeInserted(3, 2); otherwise, as right after the clear in
            // setData, the whole list is refreshed.
            if (originSize > 0 && appendSize > 0) {
                notifyItemRangeInserted(originSize, appendSize);
            } else {
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
