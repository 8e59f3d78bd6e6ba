/*
 * Binds NearbyCateVo items into cells showing a category name and sub-name, and colors the cell
 * whose position equals the dialog's static selectedIndex as selected. The list and listener are
 * set from outside. The listener is only handed to a holder when the holder is created, so
 * setListener has to run before the first layout builds holders, as the dialog does by calling it
 * before the list is measured.
 */
package com.dortefen.ralsavex.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.NearbyCateVo;

import java.util.List;

class NearbyCateAdapter extends RecyclerView.Adapter<NearbyCateViewHolder> {
    private List<NearbyCateVo> cates;
    private OnCateSelectListener listener;

    NearbyCateAdapter() {
    }

    @Override
    public NearbyCateViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bn, parent, false);
        NearbyCateViewHolder cateViewHolder = new NearbyCateViewHolder(emptyView);
        cateViewHolder.setListener(listener);
        return cateViewHolder;
    }

    @Override
    public void onBindViewHolder(NearbyCateViewHolder holder, int position) {
        boolean selected;
        NearbyCateVo vo = cates.get(position);
        holder.nameText.setText(vo.getCateName());
        holder.subText.setText(vo.getSubName());
        // Selection comes from the shared static field rather than from the item, so it reflects
        // whatever index the dialog last read from its arguments.
        if (position == NearbyCateDialogFragment.selectedIndex) {
            selected = true;
        } else {
            selected = false;
        }
        holder.itemView.setSelected(selected);
        if (selected) {
            holder.nameText.setTextColor(-47314);
            holder.subText.setTextColor(-89707);
        } else {
            holder.nameText.setTextColor(-13421773);
            holder.subText.setTextColor(-6645094);
        }
    }

    @Override
    public int getItemCount() {
        return this.cates == null ? 0 : this.cates.size();
    }

    public void setCates(List<NearbyCateVo> cates) {
        this.cates = cates;
    }

    public void setListener(OnCateSelectListener listener) {
        this.listener = listener;
    }
}
