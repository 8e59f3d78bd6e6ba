/*
 * Supplies a single list row shown when a category request fails. The row is inflated from the
 * load-fail layout, and the click listener given to the constructor is set on the whole row, so a
 * tap anywhere runs the caller's retry logic. Binding does no work because the row shows no data.
 */
package com.dortefen.ralsavex.fragment.cate;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * 网络请求失败时，展示的item
 */
public class CategoryLoadFailAdapter extends ChildAdapter<CategoryLoadFailAdapter.ViewHolder> {

    /**
     * Set on each row inflated in onCreateViewHolder; passing null leaves the row with no click
     * handler.
     */
    private View.OnClickListener onClickListener;

    public CategoryLoadFailAdapter(View.OnClickListener clickListener) {
        this.onClickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(555806310)) {Wormhole.hook("dcb0b5cdd5773470aad1ae1cb6c6510d");}
        // The failure row always takes exactly one position.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports this one view type, which differs from the 65535 used by the
        // loading adapter.
        return 65534;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    	if (Wormhole.check(-1740888627)) {Wormhole.hook("4858bb31d2879df49b5bcb9ce5618c9f");}

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (Wormhole.check(-231033076)) {Wormhole.hook("a1dc5964f0122c2b135b26a33c3cd471");}


        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_category_load_fail,parent,false);
        view.setOnClickListener(this.onClickListener);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
