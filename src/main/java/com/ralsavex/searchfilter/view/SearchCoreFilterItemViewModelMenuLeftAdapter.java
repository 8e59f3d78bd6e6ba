/*
 * Feeds the left column of the filter menu: each row shows an item's text and marks its TextView
 * selected when the item's own state counts as selected. A click on a row is passed up as an
 * adapter position through OnItemChangedListener, which the menu sets before attaching the
 * adapter.
 */
package com.ralsavex.searchfilter.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemVo;

import java.util.List;

public class SearchCoreFilterItemViewModelMenuLeftAdapter extends RecyclerView.Adapter {

    /**
     * The list is held by reference, not copied, and stays null until setData runs, so setData
     * must come before the list is laid out.
     */
    public List<SearchFilterCoreModelItemVo> items;
    public OnItemChangedListener itemChangedListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        SearchFilterCoreModelItemVo item = items.get(position);
        holder1.textView.setText(item.getText());
        holder1.textView.setSelected(item.isSelected(item.getState()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.abt, parent, false);
        // The listener is captured here, so changing itemChangedListener later only affects
        // holders created afterwards.
        return new ViewHolder(view, itemChangedListener);
    }

    public void setData(List<SearchFilterCoreModelItemVo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView textView;
        public final OnItemChangedListener listener;

        public ViewHolder(View view, OnItemChangedListener itemChangedListener) {
            super(view);
            textView = view.findViewById(R.id.e7k);
            textView.setOnClickListener(this);
            listener = itemChangedListener;
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                int position = getAdapterPosition();
                // getAdapterPosition can return NO_POSITION while the holder is being removed or
                // the data has just changed, so such clicks are dropped instead of passing an
                // invalid index.
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClicked(position);
                }
            }
        }
    }

    public interface OnItemChangedListener {
        void onItemClicked(int pos);
    }
}
