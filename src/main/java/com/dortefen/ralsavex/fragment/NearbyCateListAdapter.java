/*
 * Binds category names into a list whose selected row is the one matching the owning
 * NearbyCateListFragment's selectedPosition. Each holder keeps its bound position, which its click
 * handler uses to update that field and the NearbyCateVo flags; getCates exposes the backing list
 * for that loop.
 */
package com.dortefen.ralsavex.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.NearbyCateVo;

import java.util.List;

class NearbyCateListAdapter extends RecyclerView.Adapter<NearbyCateListViewHolder> {
    private List<NearbyCateVo> cates;

    NearbyCateListAdapter(NearbyCateListFragment fragment) {
        this.fragment = fragment;
    }

    final NearbyCateListFragment fragment;

    @Override
    public NearbyCateListViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.kh, parent, false);
        return new NearbyCateListViewHolder(fragment, emptyView);
    }

    @Override
    public void onBindViewHolder(NearbyCateListViewHolder holder, int position) {
        NearbyCateVo vo = cates.get(position);
        holder.nameText.setText(vo.getCateName());
        // The position is refreshed on every bind because holders are recycled across rows, and
        // the click handler relies on it being current.
        holder.setPosition(position);
        if (fragment.selectedPosition == position) {
            holder.nameText.setSelected(true);
        } else {
            holder.nameText.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return cates != null ? cates.size() : 0;
    }

    final List<NearbyCateVo> getCates() {
        return cates;
    }
}
