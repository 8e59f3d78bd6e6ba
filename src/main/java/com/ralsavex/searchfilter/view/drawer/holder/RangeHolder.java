/*
 * Caches the views of a range-filter row: a title, a value layout, min and max edit fields and a
 * flexbox grid. The constructor fixes the grid to three columns with equal column and row gaps, so
 * every row bound to this holder shares that layout.
 */
package com.ralsavex.searchfilter.view.drawer.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.FixColumnsFlexboxLayout;
import com.dortefen.ralsavex.view.edittext.TextChangedListenerHolderEditText;

import lib.base.ui.core.UiUtil;

public class RangeHolder extends BaseHolder {
	/**
	 * Converted from 12dp to pixels once when the class loads, then shared by all instances.
	 */
	public static final int gridMargin = UiUtil.getDimensionUtil().dp2px(12.0F);
	public TextView titleText;
	public LinearLayout valueLayout;
	public TextChangedListenerHolderEditText minEdit;
	public TextChangedListenerHolderEditText maxEdit;
	public FixColumnsFlexboxLayout flexLayout;
	
	public RangeHolder(View itemView) {
		super(itemView);
		titleText = itemView.findViewById(R.id.elz);
		valueLayout = itemView.findViewById(R.id.bvj);
		minEdit = itemView.findViewById(R.id.aar);
		maxEdit = itemView.findViewById(R.id.aaq);
		flexLayout = itemView.findViewById(R.id.ae5);
		flexLayout.setColumnsNumber(3);
		flexLayout.setColumnsMargin(gridMargin);
		flexLayout.setRowsMargin(gridMargin);
	}
}
