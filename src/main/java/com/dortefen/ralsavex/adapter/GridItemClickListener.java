/*
 * Item click listener placed on each page's grid by SubCateGridAdapter; its onItemClick body is
 * empty, so cell taps reach the app through SubCateAdapter's own view listeners instead.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {

	final SubCateGridAdapter owner;

	GridItemClickListener(SubCateGridAdapter owner) {
		this.owner = owner;
	}
		
	@Override
	public void onItemClick(AdapterView<?> gridView, View view, int p,
			long id) {
	}
	
}
