/*
 * Ordered list of AdapterItems that links items to their ItemAdapter: addItem records each item's
 * index and back-reference, row refreshes are passed on to the adapter, and subclasses handle item
 * events in onReceiveEvent.
 */
package com.dortefen.ralsavex.function.recycler;

import java.util.ArrayList;
import java.util.List;

import com.ralsavex.wormhole.Wormhole;

public abstract class ItemList {
    private List<AdapterItem> mItemList;
    private ItemAdapter adapter;

    public ItemList() {
        mItemList = new ArrayList<>();
    }

    void attach(ItemAdapter adapter) {
        if(Wormhole.check(1703096168)){Wormhole.argv("22e4635cff5d1f932af09493ec055125",adapter);}

        this.adapter = adapter;
    }

    public List<AdapterItem> getItemList() {
        if(Wormhole.check(621443343)){Wormhole.argv("d3abb06cf2763bf364a1bd32b89f5b31");}

        return mItemList;
    }

    public void addItem(AdapterItem item) {
        if(Wormhole.check(-159925198)){Wormhole.argv("539507bb18d90bb3d7f16692ea1a576c",item);}

        // The position is taken before adding, so it equals the new index: the first item gets 0,
        // the second 1.
        item.setPosition(mItemList.size());
        mItemList.add(item);
        item.attach(this);
    }

    public void notifyItemChangedAt(int position) {
        if(Wormhole.check(1998981013)){Wormhole.argv("d49abe5826bb6fec57a97deec1ea1dcd",position);}

        // The adapter must already be attached through ItemAdapter.attach, or adapter is still
        // null.
        adapter.notifyItemChanged(position);
    }

    public abstract void onReceiveEvent(int eventId, Object data);
}
