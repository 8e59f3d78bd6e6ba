/*
 * Generic base for list adapters that stores a list of items and answers count and
 * position-checked lookup from it, while subclasses override getView to draw rows. Subclasses are
 * expected to call setItems before the list is shown. A listener for item events can be attached
 * through setItemListener.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.components.swipemenulistview.SwipeAdapter;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.IMpwItemListener;

import java.util.ArrayList;
import java.util.List;

public class BaseListAdapter2<T> extends SwipeAdapter implements View.OnClickListener {
	protected Context context;
	protected IMpwItemListener listener;
	protected List<T> items;

	/**
	 * A null context leaves the field null; otherwise only the application context is kept, so the
	 * adapter does not hold on to an activity passed in.
	 */
	public BaseListAdapter2(Context context) {
		if (context != null) {
			this.context = context.getApplicationContext();
		}
		Class<Hack> hackClass = Hack.class;
	}

	/**
	 * A null list becomes an empty one so getCount returns 0; a non-null list is kept by
	 * reference, so later changes by the caller show through.
	 */
	public void setItems(List<T> list) {
		if (list == null) {
			this.items = new ArrayList<T>();
		} else {
			this.items = list;
		}
	}

	@Override
	public int getItemViewType(int position) {
		return 1;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	/**
	 * Reads items directly, so setItems must have run before the view asks for the count.
	 */
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// Out-of-range positions, e.g. -1 or getCount(), give null instead of throwing.
		return isValidPosition(position) ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return null;
	}

	private boolean isValidPosition(int position) {
		return position >= 0 && position < getCount();
	}


	public void setItemListener(IMpwItemListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {

	}
}
