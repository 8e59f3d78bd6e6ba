/*
 * Base for list adapters backed by a List of items, shared with subclasses through the protected
 * context and items fields. It supplies the count, item lookup and position-as-id, and lets
 * callers append to the list or replace it, each followed by a redraw. A subclass supplies
 * getView.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.dortefen.ralsavex.hackdex.Hack;

import java.util.List;

public abstract class ListBaseAdapter<T> extends BaseAdapter {

	protected Context context;
	protected List<T> items;

	public ListBaseAdapter(Context context) {
		this.context = context;
		Class<Hack> hack = Hack.class; // class reference only
	}

	public ListBaseAdapter(Context context, List<T> items) {
		this.context = context;
		this.items = items;
		Class<Hack> hack = Hack.class; // class reference only
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so an adapter built with the context-only constructor shows
		// nothing until items are given.
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Appends only non-empty lists and reports whether anything was added. For example, adding
	 * three items while items is null makes the given list itself the backing list. Adding an
	 * empty list returns false and skips the redraw. addAll on an existing list needs that list to
	 * support adding.
	 */
	public boolean addItems(List<T> list) {
		boolean added = false;
		if (isNotEmpty(list)) {
			if (items == null) {
				items = list;
			} else {
				items.addAll(list);
			}
			
			notifyDataSetChanged();
			added = true;
		}
		return added;
	}
	
	public void setItems(List<T> list) {
		items = list;
		notifyDataSetChanged();
	}
	
	public List<T> getItems() {
		return items;
	}
	
	@SuppressWarnings("rawtypes") 
	protected boolean isNotEmpty(List list) {
		return list != null && list.size() > 0;
	}
}
