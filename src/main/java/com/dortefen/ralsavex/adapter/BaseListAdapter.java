package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dortefen.ralsavex.view.IMpwItemListener;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over a list of items. Subclasses supply getView; the adapter is also the click
 * listener its rows may use: onClick passes the view, its getViewPosition code and its Integer tag
 * to the listener, if one is set. Each row's id is its position.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter implements View.OnClickListener {

    protected Context context;

    protected List<T> items = new ArrayList<>();

    protected IMpwItemListener listener;

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list is stored as an empty one. The list is kept as given, without a copy.
     */
    public void setItems(List<T> items) {
        this.items = items == null ? new ArrayList<T>() : items;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Positions outside the list give null.
     */
    @Override
    public Object getItem(int position) {
        if (position < 0 || position >= getCount()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setListener(IMpwItemListener listener) {
        this.listener = listener;
    }

    /**
     * Maps a clicked view to the code passed to the listener; subclasses override it, and by
     * default every view reports 0.
     */
    protected int getViewPosition(View view) {
        return 0;
    }

    /**
     * Views without an Integer tag are ignored.
     */
    @Override
    public void onClick(View v) {
        if (listener != null && v.getTag() instanceof Integer) {
            listener.onItemClick(v, getViewPosition(v), (Integer) v.getTag());
        }
    }

    /**
     * Puts drawable leftRes on the left of the text and rightRes on its right; 0 leaves a side empty.
     */
    protected void setCompoundDrawableRes(TextView textView, int leftRes, int rightRes) {
        textView.setCompoundDrawablesWithIntrinsicBounds(leftRes, 0, rightRes, 0);
    }
}
