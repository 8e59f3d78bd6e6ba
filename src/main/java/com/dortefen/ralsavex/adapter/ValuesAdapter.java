/*
 * Shows ValuesInfo entries as text rows whose background marks the selected ones; an item counts
 * as selected when its state flag is true. The selectable flag gates the selected look:
 * clearSelection turns it off and may also clear every state, and setItems turns it back on.
 * getSelectedItems returns items whose state is true whatever selectable is.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.ValuesInfo;
import com.dortefen.ralsavex.hackdex.Hack;

import java.util.ArrayList;
import java.util.List;

public class ValuesAdapter extends ListBaseAdapter<ValuesInfo>{

	private String keyword;
	/**
	 * When false, every row is drawn with the unselected background even if its state is true.
	 */
	public boolean selectable = true;
	public boolean highlighted = false;
	
	public ValuesAdapter(Context context,List<ValuesInfo> valueList) {
		super(context,valueList);
		selectable = true;
		Class<Hack> hack = Hack.class; // class reference only
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ValuesViewHolder holder = null;
		
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.cm, parent, false);
			holder = new ValuesViewHolder(this, convertView);
			convertView.setTag(holder);
		}else {
			holder = (ValuesViewHolder) convertView.getTag();
		}
			
		ValuesInfo info = items.get(position);
		// Only when both state and selectable are true is the selected background used. For
		// example, after clearSelection(false) the states are kept but every row looks unselected.
		if(info.state&&selectable){
			holder.textView.setBackgroundResource(R.drawable.dc);
			
		}else{
			holder.textView.setBackgroundResource(R.drawable.db);
		}
		
		holder.textView.setText(info.getVName());
		return convertView;
	}
	
	/**
	 * With clearState false only the look is reset, so getSelectedItems still returns the earlier
	 * picks. changed becomes true as soon as one non-null item exists, so a list of only nulls or
	 * an empty list skips the redraw.
	 */
	public void clearSelection(boolean clearState) {
		selectable = false;
		
		boolean changed = false;
		for (ValuesInfo info : items) {
			if (info != null) {
				if (clearState) {
					info.state = false;
				}
				changed = true;
			}
		}
		
		if (changed) {
			notifyDataSetChanged();
		}
	}
	
	@Override
	public void setItems(List<ValuesInfo> list) {
		super.setItems(list);
		selectable = true;
	}

	/**
	 * Builds a new list on each call, so the caller can change it without touching items; null
	 * entries are skipped.
	 */
	public List<ValuesInfo> getSelectedItems() {
		List<ValuesInfo> results = new ArrayList<ValuesInfo>();
		
		for (ValuesInfo v : items) {
			if (v != null && v.state) {
				results.add(v);
			}
		}
		
		return results;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
}
