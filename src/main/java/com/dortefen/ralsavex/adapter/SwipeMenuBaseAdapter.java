/*
 * Base adapter for swipe-menu lists that holds a generic data list, the application context and an
 * item listener for subclasses. The list stays null until setDataList runs, and getCount reads it
 * directly, so setDataList must be called before the adapter is attached or queried; a null
 * argument there becomes an empty list. getItem returns null for positions outside the list. In
 * this class getView returns null, onClick does no item work, and every row reports view type 1
 * out of a count of 2.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.components.swipemenulistview.SwipeAdapter;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.view.IMpwItemListener;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenuBaseAdapter<T> extends SwipeAdapter implements View.OnClickListener {

    protected List<T> mDataList;
    protected Context mContext;
    protected IMpwItemListener mListener;

    public SwipeMenuBaseAdapter(Context context) {
        if (context != null) {
            // Only the application context is kept, so the adapter does not hold on to an
            // activity; a null context leaves mContext null.
            mContext = context.getApplicationContext();
        }
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return isPositionValid(position) ? mDataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Example: with three items, positions 0 to 2 pass, while -1 and 3 fail and make getItem
     * return null.
     */
    private boolean isPositionValid(int position) {
        if (Wormhole.check(-1760388237)) {
            Wormhole.hook("252624d30640c5238e917c252e116104");
        }
        return position >= 0 && position < getCount();
    }

    @Override
    public void onClick(View view) {
        if (Wormhole.check(-1683476795)) {
            Wormhole.hook("cfda42ee8c5cfc0b986b980c19cfc428");
        }
    }

    public void setDataList(List<T> data) {
        if (Wormhole.check(241606414)) {
            Wormhole.hook("8362e25bb77dc6c5b09fe65ba481b6da");
        }
        if (data == null) {
            mDataList = new ArrayList<T>();
        } else {
            mDataList = data;
        }
    }

    public void setItemListener(IMpwItemListener listener) {
        if (Wormhole.check(-450520600)) {
            Wormhole.hook("fd520f06e166fc88a74173d31f3eaeba");
        }
        mListener = listener;
    }
}
