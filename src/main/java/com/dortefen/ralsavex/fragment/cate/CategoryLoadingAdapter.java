/*
 * Supplies a single list row shown while category data is loading. The row is inflated from the
 * loading layout with no listener and no bound data, so onBindViewHolder has nothing to fill in.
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
 * 加载中时，展示的item
 */
public class CategoryLoadingAdapter extends ChildAdapter<CategoryLoadingAdapter.ViewHolder> {

    @Override
    public int getItemCount() {
        if (Wormhole.check(-1106113362)) {Wormhole.hook("7c51d36f62fe8e41a966c09384e29531");}
        // The placeholder always takes exactly one position.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports this constant view type, which is one above the 65534 used by the
        // failure adapter.
        return 65535;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
		if (Wormhole.check(161178314)) {Wormhole.hook("a6a3f3361ead4885d27e04df51c2ce6b");}


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (Wormhole.check(-1401143868)) {Wormhole.hook("734cbb4d0cdaa7a3bd783482bcd3c74c");}


        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_category_loading,parent,false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
