package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over a list of items. Subclasses supply getView; the adapter is also the click
 * listener its rows may use (onClick does nothing here). Each row's id is its position.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter implements View.OnClickListener {

    protected Context context;

    protected List<T> items = new ArrayList<>();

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

    @Override
    public void onClick(View v) {
    }

    /**
     * Puts drawable leftRes on the left of the text and rightRes on its right; 0 leaves a side empty.
     */
    protected void setCompoundDrawableRes(TextView textView, int leftRes, int rightRes) {
        textView.setCompoundDrawablesWithIntrinsicBounds(leftRes, 0, rightRes, 0);
    }
}
