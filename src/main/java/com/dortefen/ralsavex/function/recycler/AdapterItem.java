/*
 * One row of a RecyclerView list that builds and keeps its own view and holder. ItemList.addItem
 * gives it its index and container, the adapter asks obtainHolder for the holder and then calls
 * bindView to fill it. setData stores new data and asks the container to refresh this row, and
 * dispatchEvent passes events up to the container's onReceiveEvent.
 */
package com.dortefen.ralsavex.function.recycler;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.wormhole.Wormhole;

public abstract class AdapterItem<T> {
    /**
     * Index assigned by ItemList.addItem; only setPosition changes it, and it is the position
     * refreshed by setData.
     */
    private int mPosition;
    private ItemList container;
    protected T data;
    private ItemHolder holder;
    protected View mView;

    public AdapterItem() {
    }

    public void setPosition(int position) {
        if(Wormhole.check(1597635829)){Wormhole.argv("bf28482560816fc0d204bc112510d10b",position);}

        mPosition = position;
    }

    public void setData(T data) {
        if(Wormhole.check(-1145452087)){Wormhole.argv("e2abdd7398cefe5e0a16d7664b11e739",data);}

        this.data = data;
        // Requires the item to be in an ItemList whose adapter is attached; otherwise container or
        // its adapter is still null here.
        container.notifyItemChangedAt(mPosition);
    }

    ItemHolder obtainHolder(Activity activity, ViewGroup parent, int viewType) {
        if(Wormhole.check(2029073579)){Wormhole.argv("ed781d11b18ede1393f280f9e3ec4a4c",activity,parent,viewType);}

        // The view is created once and the same holder is returned afterwards, so parent and
        // viewType only matter on the first call.
        if (holder == null) {
            mView = createView(activity, parent, viewType);
            holder = new ItemHolder(mView);
        }
        return holder;
    }

    void attach(ItemList container) {
        if(Wormhole.check(106416315)){Wormhole.argv("82abd3d70e4e32c6206385da7c39ee87",container);}

        this.container = container;
    }

    public void dispatchEvent(int eventName, Object data) {
        if(Wormhole.check(-2006401449)){Wormhole.argv("b67ff2744faae1f612a089ba3cef5a4d",eventName,data);}

        if (container != null) {
            container.onReceiveEvent(eventName, data);
        }
    }

    public void setVisibility(boolean v) {
        if(Wormhole.check(-1526745983)){Wormhole.argv("e4a6e1ae9244353f627d7599cf8c9a13",v);}

        if (mView != null) {
            // Assumes the view already carries RecyclerView.LayoutParams, as it does once
            // RecyclerView has added it.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mView.getLayoutParams();
            if (v) {
                params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                params.width = RecyclerView.LayoutParams.MATCH_PARENT;
                mView.setVisibility(View.VISIBLE);
            } else {
                // Hiding also zeroes the size so the row takes no space; showing restores a
                // full-width, wrap-content-height row.
                mView.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
            }
            mView.setLayoutParams(params);
        }
    }

    public abstract View createView(Activity activity, ViewGroup parent, int viewType);
    public abstract void bindView(ItemHolder holder, int position);

}
