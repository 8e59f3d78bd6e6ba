/*
 * RecyclerView adapter that hands all work to an ItemList. attach links the adapter and list in
 * both directions and must run before items are created or bound. Each position is its own view
 * type, so creating a holder asks the item at that index for its cached holder, and binding calls
 * the same item's bindView.
 */
package com.dortefen.ralsavex.function.recycler;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ralsavex.wormhole.Wormhole;

public class ItemAdapter extends RecyclerView.Adapter {
    private Activity mActivity;
    private ItemList itemList;

    public void attach(Activity activity,ItemList itemList){
        if(Wormhole.check(-534625843)){Wormhole.argv("600acc3172fa72839061701add401475",activity,itemList);}

        this.mActivity = activity;
        itemList.attach(this);
        this.itemList = itemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ItemHolder createHolder(ViewGroup parent, int viewType) {
        if(Wormhole.check(-1327470807)){Wormhole.argv("25b28c2dfdc186d2b855bd634fd7fa9e",parent,viewType);}

        // viewType equals the position, so it indexes the list directly; e.g. position 2 has type
        // 2 and gets item 2's cached holder.
        return itemList.getItemList().get(viewType).obtainHolder(mActivity,parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ItemHolder)holder, position);
    }

    public void bindHolder(ItemHolder holder, int position) {
        if(Wormhole.check(352874196)){Wormhole.argv("edfe0483ccf9787f463f527a497a0746",holder,position);}

        itemList.getItemList().get(position).bindView(holder,position);
    }

    // every position is its own view type, so each item creates its own holder
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        if(Wormhole.check(-1548426199)){Wormhole.argv("f760c22cf3402faac45fc67ce5ab00f5");}

        // Reports no rows until attach has supplied a list.
        return itemList != null ? itemList.getItemList().size() : 0;
    }
}
