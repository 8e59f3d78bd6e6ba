/*
 * Fills a list with twenty placeholder strings, "title0" through "title19", in the constructor and
 * binds each one to the single TextView of an inflated item layout. Nothing replaces or changes
 * the list afterwards, so the item count stays at 20.
 */
package com.dortefen.ralsavex.lanrotix.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.ArrayList;
import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder> {
    List<String> goodsList = new ArrayList<>();

    /**
     * Indices 0 to 19 give entries such as "title0" and "title19".
     */
    public GoodsAdapter() {
        for (int i = 0; i < 20; i++) {
            goodsList.add("title" + i);
        }
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(-601659426)) {
            Wormhole.hook("03270ee2769261b6cbd645fcf654bcf4");
        }
        return goodsList.size();
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder viewHolder, int i) {
        if (Wormhole.check(-1564217054)) {
            Wormhole.hook("90dce13337f5132a236ad11ce50f007b");
        }
        viewHolder.title.setText(goodsList.get(i));
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (Wormhole.check(256247212)) {
            Wormhole.hook("82d551c3fad4968d38c2ac4aca3b048e");
        }
        // Passing the parent with attachToRoot false gives the row layout params from the parent
        // while leaving it to RecyclerView to add the view.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item, viewGroup, false);
        return new GoodsViewHolder(v);
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.item_text);
        }
    }
}
