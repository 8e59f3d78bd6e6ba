package com.dortefen.ralsavex.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreModelItemVo;

import java.util.List;

/**
 * Left column of the model filter menu: one row per group, highlighted (setSelected) while its
 * state counts as selected. A tap is passed to the OnItemChangedListener with the row's position;
 * the menu changes the states and notifies.
 */
public class SearchCoreFilterItemViewModelMenuLeftAdapter extends RecyclerView.Adapter<SearchCoreFilterItemViewModelMenuLeftAdapter.ViewHolder> {

    private List<SearchFilterCoreModelItemVo> mItems;
    private OnItemChangedListener mListener;

    /**
     * Keeps the caller's list itself, so later changes to it need another notify.
     */
    public void setData(List<SearchFilterCoreModelItemVo> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    public void setOnItemChangedListener(OnItemChangedListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.abt, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchFilterCoreModelItemVo item = mItems.get(position);
        holder.textView.setText(item == null ? null : item.getText());
        holder.textView.setSelected(item != null && item.isSelected(item.getState()));
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView textView;

        ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.e7k);
            textView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // No position while the row is being removed or rebound.
            if (mListener != null && position != RecyclerView.NO_POSITION) {
                mListener.onItemClicked(position);
            }
        }
    }

    public interface OnItemChangedListener {
        void onItemClicked(int position);
    }
}
